/*
 * Marshals the eleven-member LocationInfo struct for CORBA. write and read stream its fields in a
 * fixed order, and type builds and caches the matching struct TypeCode. insert and extract route
 * values through an Any using those streams. The member order in type, read and write must agree,
 * since the encoding is positional. The time member is a TimeVal handled by TimeValHelper and
 * described under the Date alias.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class LocationInfoHelper {
    //
    // The repository ID for this IDL definition
    //
	private static String repositoryId = "IDL:com/zenlabex/qnes/tms2/RTC/data/LocationInfo:1.0";

    //
    // Insert LocationInfo structure into a Any
    //
    public static void insert (Any any, LocationInfo bstruct) {
		// Writes into a scratch stream; read_value then loads those bytes into the Any together
		// with this TypeCode, so the encoding must match type() member for member.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, bstruct);
		any.read_value(out.create_input_stream(),type());
    }

    //
    // Extract LocationInfo structure from an Any
    //
    public static LocationInfo extract( Any any ) {
		// No TypeCode check happens, so the Any must already hold a LocationInfo in write's order.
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
					// active is true only while the TypeCode is being built; a nested call then
					// gets a recursive TypeCode by repositoryId instead of looping.
					if ( active ) return ORB.init().create_recursive_tc( repositoryId );
					active = true;
					// Eleven slots, one per member, in the order read and write use.
					org.omg.CORBA.StructMember[] str_mem = new org.omg.CORBA.StructMember[11];
					org.omg.CORBA.TypeCode temp = null;
					temp = ORB.init().create_wstring_tc (0);
					str_mem[0] = new org.omg.CORBA.StructMember("additionalInfo", temp, null);
					temp = com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.type();
					// The alias only renames TimeVal's type for type descriptions; the bytes are
					// still the ones TimeValHelper writes.
					temp = ORB.init().create_alias_tc(DateHelper.id(), "Date", temp);
					str_mem[1] = new org.omg.CORBA.StructMember("time", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[2] = new org.omg.CORBA.StructMember("coordinateX", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[3] = new org.omg.CORBA.StructMember("coordinateY", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[4] = new org.omg.CORBA.StructMember("coordinateZ", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[5] = new org.omg.CORBA.StructMember("orientP", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[6] = new org.omg.CORBA.StructMember("orientR", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[7] = new org.omg.CORBA.StructMember("orientY", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[8] = new org.omg.CORBA.StructMember("velocityX", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[9] = new org.omg.CORBA.StructMember("velocityY", temp, null);
					temp = ORB.init().get_primitive_tc(TCKind.tk_double);
					str_mem[10] = new org.omg.CORBA.StructMember("velocityZ", temp, null);
					typeCode = ORB.init().create_struct_tc(id(),"LocationInfo", str_mem );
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
    // Read LocationInfo from a marshalled stream
    //
    public static LocationInfo read( InputStream istream ) {
		// The default constructor's empty note and new TimeVal are overwritten below; each field
		// is read in wire order, so a swapped line shifts every later value.
		LocationInfo new_one = new LocationInfo();

		new_one.additionalInfo = istream.read_wstring ();
		new_one.time = com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.read(istream);
		new_one.coordinateX = istream.read_double ();
		new_one.coordinateY = istream.read_double ();
		new_one.coordinateZ = istream.read_double ();
		new_one.orientP = istream.read_double ();
		new_one.orientR = istream.read_double ();
		new_one.orientY = istream.read_double ();
		new_one.velocityX = istream.read_double ();
		new_one.velocityY = istream.read_double ();
		new_one.velocityZ = istream.read_double ();

		return new_one;
    }

    //
    // Write LocationInfo into a marshalled stream
    //
    public static void write (OutputStream ostream, LocationInfo value ) {
		// Fields go out in the order read consumes them; a null additionalInfo or time is passed
		// to the stream calls unchanged.
		ostream.write_wstring (value.additionalInfo);
		com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.write(ostream, value.time);
		ostream.write_double (value.coordinateX);
		ostream.write_double (value.coordinateY);
		ostream.write_double (value.coordinateZ);
		ostream.write_double (value.orientP);
		ostream.write_double (value.orientR);
		ostream.write_double (value.orientY);
		ostream.write_double (value.velocityX);
		ostream.write_double (value.velocityY);
		ostream.write_double (value.velocityZ);
    }

}
