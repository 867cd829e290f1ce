/*
 * Marshals CabinetObjectInfo values for CORBA. write and read move the 17 fields through a stream
 * in one fixed order, and insert and extract route a value through an Any. type builds a struct
 * TypeCode listing the same fields in the same order and caches it. Strings travel as unbounded
 * wide strings, int fields as IDL long, and dimensions and sensing values as double. Registration
 * travels as a TimeVal under the Date alias, and contentids as a StringList sequence of wide
 * strings.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class CabinetObjectInfoHelper {
    private static String _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/CabinetObjectInfo:1.0";

    /**
     * Sets the Any's type, writes the value into a scratch stream created by the Any, then loads
     * that stream back as the Any's value.
     */
    public static void insert(Any a, CabinetObjectInfo that) {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,that);
        a.read_value(out.create_input_stream(),type());
    }

    /**
     * Decodes the Any's stream with read, so it expects the layout that write produces.
     */
    public static CabinetObjectInfo extract(Any a) {
        return read(a.create_input_stream());
    }

    /**
     * Filled by the first call to type that completes, then returned as is.
     */
    private static TypeCode __typeCode = null;
    /**
     * True only while the TypeCode is being built, so a re-entrant call on the same thread gets a
     * recursive TypeCode for this id instead of recursing forever.
     */
    private static boolean __active = false;
    /**
     * Checks the cache, then checks again under the TypeCode.class lock that ActionInfoHelper.type
     * also takes, so only one thread builds the TypeCode.
     */
    synchronized public static TypeCode type() {
        if (__typeCode == null) {
            synchronized (TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) {
                        return ORB.init().create_recursive_tc(_id);
                    }
                    __active = true;
                    // One entry per field; reordering entries here without changing read and write
                    // would make the TypeCode disagree with the data on the wire.
                    StructMember[] _members = new StructMember[17];

                    TypeCode _tcOf_members0 = null;
                    // A bound of 0 means the wide string has no length limit.
                    _tcOf_members0 = ORB.init().create_wstring_tc(0);
                    _members[0] = new StructMember("name",_tcOf_members0,null);
                    TypeCode _tcOf_members1 = null;
                    // An IDL long is 32 bits, matching the Java int fields color, type, capacity
                    // and space.
                    _tcOf_members1 = ORB.init().get_primitive_tc(TCKind.tk_long);
                    _members[1] = new StructMember("color",_tcOf_members1,null);
                    TypeCode _tcOf_members2 = null;
                    _tcOf_members2 = ORB.init().create_wstring_tc(0);
                    _members[2] = new StructMember("size",_tcOf_members2,null);
                    TypeCode _tcOf_members3 = null;
                    _tcOf_members3 = ORB.init().get_primitive_tc(TCKind.tk_long);
                    _members[3] = new StructMember("type",_tcOf_members3,null);
                    TypeCode _tcOf_members4 = null;
                    _tcOf_members4 = ORB.init().create_wstring_tc(0);
                    _members[4] = new StructMember("manufacturer",_tcOf_members4,null);
                    TypeCode _tcOf_members5 = null;
                    _tcOf_members5 = TimeValHelper.type();
                    // Registration is typed as the Date alias over the TimeVal struct.
                    _tcOf_members5 = ORB.init().create_alias_tc(DateHelper.id(),"Date",_tcOf_members5);
                    _members[5] = new StructMember("registration",_tcOf_members5,null);
                    TypeCode _tcOf_members6 = null;
                    _tcOf_members6 = ORB.init().create_wstring_tc(0);
                    _members[6] = new StructMember("additionalinfo",_tcOf_members6,null);
                    TypeCode _tcOf_members7 = null;
                    // IDL double maps directly to the Java double dimension and sensing fields.
                    _tcOf_members7 = ORB.init().get_primitive_tc(TCKind.tk_double);
                    _members[7] = new StructMember("width",_tcOf_members7,null);
                    TypeCode _tcOf_members8 = null;
                    _tcOf_members8 = ORB.init().get_primitive_tc(TCKind.tk_double);
                    _members[8] = new StructMember("depth",_tcOf_members8,null);
                    TypeCode _tcOf_members9 = null;
                    _tcOf_members9 = ORB.init().get_primitive_tc(TCKind.tk_double);
                    _members[9] = new StructMember("height",_tcOf_members9,null);
                    TypeCode _tcOf_members10 = null;
                    _tcOf_members10 = ORB.init().get_primitive_tc(TCKind.tk_long);
                    _members[10] = new StructMember("capacity",_tcOf_members10,null);
                    TypeCode _tcOf_members11 = null;
                    _tcOf_members11 = ORB.init().get_primitive_tc(TCKind.tk_long);
                    _members[11] = new StructMember("space",_tcOf_members11,null);
                    TypeCode _tcOf_members12 = null;
                    _tcOf_members12 = ORB.init().get_primitive_tc(TCKind.tk_double);
                    _members[12] = new StructMember("sens_start_x",_tcOf_members12,null);
                    TypeCode _tcOf_members13 = null;
                    _tcOf_members13 = ORB.init().get_primitive_tc(TCKind.tk_double);
                    _members[13] = new StructMember("sens_start_y",_tcOf_members13,null);
                    TypeCode _tcOf_members14 = null;
                    _tcOf_members14 = ORB.init().get_primitive_tc(TCKind.tk_double);
                    _members[14] = new StructMember("sens_start_z",_tcOf_members14,null);
                    TypeCode _tcOf_members15 = null;
                    _tcOf_members15 = ORB.init().get_primitive_tc(TCKind.tk_double);
                    _members[15] = new StructMember("sens_width",_tcOf_members15,null);
                    TypeCode _tcOf_members16 = null;
                    // contentids is built in three steps: an unbounded wide string, then an
                    // unbounded sequence of it (bound 0), then an alias named StringList under
                    // StringListHelper's id.
                    _tcOf_members16 = ORB.init().create_wstring_tc(0);
                    _tcOf_members16 = ORB.init().create_sequence_tc(0,_tcOf_members16);
                    _tcOf_members16 = ORB.init().create_alias_tc(StringListHelper.id(),"StringList",_tcOf_members16);
                    _members[16] = new StructMember("contentids",_tcOf_members16,null);
                    // Struct TypeCode under this helper's repository id, with members in field
                    // order.
                    __typeCode = ORB.init().create_struct_tc(CabinetObjectInfoHelper.id(),"CabinetObjectInfo",_members);
                    // Cleared after the cache is set, so later calls return the cached value.
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    /**
     * Reads the fields in exactly the order that write emits them; any change to one order must be
     * made in the other and in the TypeCode.
     */
    public static CabinetObjectInfo read(InputStream istream) {
        // The default instance's starting values are all overwritten below, so they never reach
        // the caller.
        CabinetObjectInfo value = new CabinetObjectInfo();
        value.name = istream.read_wstring();
        value.color = istream.read_long();
        value.size = istream.read_wstring();
        value.type = istream.read_long();
        value.manufacturer = istream.read_wstring();
        value.registration = TimeValHelper.read(istream);
        value.additionalinfo = istream.read_wstring();
        value.width = istream.read_double();
        value.depth = istream.read_double();
        value.height = istream.read_double();
        value.capacity = istream.read_long();
        value.space = istream.read_long();
        value.sens_start_x = istream.read_double();
        value.sens_start_y = istream.read_double();
        value.sens_start_z = istream.read_double();
        value.sens_width = istream.read_double();
        // contentids is decoded as one whole sequence by StringListHelper.
        value.contentids = StringListHelper.read(istream);
        return value;
    }

    /**
     * Emits the fields in the order they are declared in CabinetObjectInfo and listed in the
     * TypeCode.
     */
    public static void write(OutputStream ostream, CabinetObjectInfo value) {
        ostream.write_wstring(value.name);
        ostream.write_long(value.color);
        ostream.write_wstring(value.size);
        ostream.write_long(value.type);
        ostream.write_wstring(value.manufacturer);
        // registration is written by TimeValHelper, so its layout is defined there.
        TimeValHelper.write(ostream,value.registration);
        ostream.write_wstring(value.additionalinfo);
        ostream.write_double(value.width);
        ostream.write_double(value.depth);
        ostream.write_double(value.height);
        ostream.write_long(value.capacity);
        ostream.write_long(value.space);
        ostream.write_double(value.sens_start_x);
        ostream.write_double(value.sens_start_y);
        ostream.write_double(value.sens_start_z);
        ostream.write_double(value.sens_width);
        StringListHelper.write(ostream,value.contentids);
    }
}
