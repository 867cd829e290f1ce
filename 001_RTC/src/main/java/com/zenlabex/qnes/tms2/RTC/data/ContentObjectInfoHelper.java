/*
 * Marshals the fifteen-member ContentObjectInfo struct for CORBA. write and read stream its fields
 * in one fixed order. type builds the matching struct TypeCode and caches it, and insert and
 * extract move a value into and out of an Any through those same streams. The member order in
 * type, read and write must stay identical, because the encoding is positional and carries no
 * field names. The two TimeVal members go through TimeValHelper, so their layout is defined there.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ContentObjectInfoHelper {
    //
    // The repository ID for this IDL definition
    //
	private static String repositoryId = "IDL:com/zenlabex/qnes/tms2/RTC/data/ContentObjectInfo:1.0";

    //
    // Insert ContentObjectInfo structure into a Any
    //
    public static void insert (Any any, ContentObjectInfo bstruct) {
		// Writes the value into a scratch stream first; read_value then loads those bytes into the
		// Any under this TypeCode, so the bytes must follow type() member for member.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, bstruct);
		any.read_value(out.create_input_stream(),type());
    }

    //
    // Extract ContentObjectInfo structure from an Any
    //
    public static ContentObjectInfo extract( Any any ) {
		// No TypeCode comparison happens here, so the Any must already hold a ContentObjectInfo
		// encoded in write's member order.
		return read(any.create_input_stream());
    }

    //
    // TypeCode structure
    //
	private static org.omg.CORBA.TypeCode typeCode = null;
	private static boolean active = false;
    public synchronized static org.omg.CORBA.TypeCode type () {
		if ( typeCode == null ) {
		    synchronized( org.omg.CORBA.TypeCode.class ) {
				if ( typeCode == null ) {
					// active is true only while the TypeCode is being built; if a nested type()
					// call comes back here, it gets a recursive TypeCode for repositoryId instead
					// of looping.
					if ( active ) return ORB.init().create_recursive_tc( repositoryId );
					active = true;
					// Fifteen slots, one per member, in the order read and write use.
					org.omg.CORBA.StructMember[] str_mem = new org.omg.CORBA.StructMember[15];
					org.omg.CORBA.TypeCode temp = null;
					// Bound 0 gives an unbounded wide-string TypeCode, matching read_wstring and
					// write_wstring.
					temp = ORB.init().create_wstring_tc (0);
					str_mem[0] = new org.omg.CORBA.StructMember("name", temp, null);
					// tk_long is the 32-bit IDL long, held in a Java int field.
					temp = ORB.init().get_primitive_tc(TCKind.tk_long);
					str_mem[1] = new org.omg.CORBA.StructMember("color", temp, null);
					temp = ORB.init().create_wstring_tc (0);
					str_mem[2] = new org.omg.CORBA.StructMember("size", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_long);
					str_mem[3] = new org.omg.CORBA.StructMember("type", temp, null);
					temp = ORB.init().create_wstring_tc (0);
					str_mem[4] = new org.omg.CORBA.StructMember("manufacturer", temp, null);
					temp = com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.type();
					// The alias only relabels TimeVal's type description as Date; the bytes are
					// still the ones TimeValHelper writes.
					temp = ORB.init().create_alias_tc(DateHelper.id(), "Date", temp);
					str_mem[5] = new org.omg.CORBA.StructMember("registration", temp, null);
					temp = ORB.init().create_wstring_tc (0);
					str_mem[6] = new org.omg.CORBA.StructMember("comment", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[7] = new org.omg.CORBA.StructMember("width", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[8] = new org.omg.CORBA.StructMember("depth", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[9] = new org.omg.CORBA.StructMember("height", temp, null);
					temp = com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.type();
					temp = ORB.init().create_alias_tc(DateHelper.id(), "Date", temp);
					str_mem[10] = new org.omg.CORBA.StructMember("history", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_long);
					str_mem[11] = new org.omg.CORBA.StructMember("status", temp, null);
					temp = ORB.init().create_wstring_tc (0);
					str_mem[12] = new org.omg.CORBA.StructMember("schedule", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_long);
					str_mem[13] = new org.omg.CORBA.StructMember("cabinettype", temp, null);
					temp = ORB.init().create_wstring_tc (0);
					str_mem[14] = new org.omg.CORBA.StructMember("cabinetid", temp, null);
					// Member names become part of the TypeCode, so renaming one here changes the
					// type description an Any carries.
					typeCode = ORB.init().create_struct_tc(id(),"ContentObjectInfo", str_mem );
					active = false;
				}
		    }
		}
		return typeCode;
    }

    //
    // Repository ID
    //
    public static String id() { return repositoryId; }

    //
    // Read ContentObjectInfo from a marshalled stream
    //
    public static ContentObjectInfo read( InputStream istream ) {
		// Fills members strictly in wire order; each call consumes bytes, so reordering these
		// lines shifts every later field.
		ContentObjectInfo new_one = new ContentObjectInfo();

		new_one.name = istream.read_wstring ();
		new_one.color = istream.read_long ();
		new_one.size = istream.read_wstring ();
		new_one.type = istream.read_long ();
		new_one.manufacturer = istream.read_wstring ();
		new_one.registration = com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.read(istream);
		new_one.comment = istream.read_wstring ();
		new_one.width = istream.read_double ();
		new_one.depth = istream.read_double ();
		new_one.height = istream.read_double ();
		new_one.history = com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.read(istream);
		new_one.status = istream.read_long ();
		new_one.schedule = istream.read_wstring ();
		new_one.cabinettype = istream.read_long ();
		new_one.cabinetid = istream.read_wstring ();

		return new_one;
    }

    //
    // Write ContentObjectInfo into a marshalled stream
    //
    public static void write (OutputStream ostream, ContentObjectInfo value ) {
		// Emits members in the order read consumes them; null string or TimeVal fields reach the
		// stream calls with no default applied.
		ostream.write_wstring (value.name);
		ostream.write_long (value.color);
		ostream.write_wstring (value.size);
		ostream.write_long (value.type);
		ostream.write_wstring (value.manufacturer);
		com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.write(ostream, value.registration);
		ostream.write_wstring (value.comment);
		ostream.write_double (value.width);
		ostream.write_double (value.depth);
		ostream.write_double (value.height);
		com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.write(ostream, value.history);
		ostream.write_long (value.status);
		ostream.write_wstring (value.schedule);
		ostream.write_long (value.cabinettype);
		ostream.write_wstring (value.cabinetid);
    }

}
