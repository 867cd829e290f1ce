/*
 * Server-side skeleton that turns incoming TmsSystem requests into calls on the abstract
 * initialize, destroy and isInitialized methods that a subclass supplies. _invoke looks up the
 * operation name in a static table to get a case index and calls the matching method. It then
 * writes the result into a reply stream created from the response handler. The id array answers
 * interface queries, and the _this overloads return this servant's object reference narrowed to
 * TmsSystem through TmsSystemHelper.
 */
package com.zenlabex.qnes.tms2.RTC.api;

import org.omg.PortableServer.Servant;

public abstract class TmsSystemPOA extends Servant
    implements TmsSystemOperations, org.omg.CORBA.portable.InvokeHandler {

    /**
     * Maps each operation name to the case index used by the switch in _invoke; a request whose
     * name is not a key here gets BAD_OPERATION.
     */
    private static java.util.Hashtable methods = new java.util.Hashtable();
    static {
        methods.put("initialize", new java.lang.Integer(0));
        methods.put("destroy", new java.lang.Integer(1));
        methods.put("isInitialized", new java.lang.Integer(2));

    }
    private static String[] ids = {	"IDL:com/zenlabex/qnes/tms2/RTC/api/TmsSystem:1.0"};

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        java.lang.Integer call = (java.lang.Integer)methods.get(method);
        // An unknown operation name is rejected before any servant code runs.
        if ( call == null ) {
            throw new org.omg.CORBA.BAD_OPERATION
                (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        switch( call.intValue() ) {
            case 0: /*initialize*/
                {
                    int _ret = (int)0;
                    _ret = (int)initialize();
                    // The reply stream is created only after the servant method has returned
                    // normally.
                    _output = handler.createReply();
                    // write_long carries a 32-bit IDL long, matching the Java int result.
                    _output.write_long(_ret);
                }
                break;

            case 1: /*destroy*/
                {
                    int _ret = (int)0;
                    _ret = (int)destroy();
                    _output = handler.createReply();
                    _output.write_long(_ret);
                }
                break;

            case 2: /*isInitialized*/
                {
                    boolean _ret = (boolean)false;
                    _ret = (boolean)isInitialized();
                    _output = handler.createReply();
                    _output.write_boolean(_ret);
                }
                break;

            // Reached only if the table maps a name to an index with no case here.
            default:
                throw new org.omg.CORBA.BAD_OPERATION
                    (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        return _output;
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        // Returns a copy so callers cannot change the shared static id array.
        return (String[]) ids.clone();
    }

    public TmsSystem _this() {
        return TmsSystemHelper.narrow( super._this_object() );
    }

    public TmsSystem _this(org.omg.CORBA.ORB orb) {
        return TmsSystemHelper.narrow( super._this_object(orb) );
    }
}
