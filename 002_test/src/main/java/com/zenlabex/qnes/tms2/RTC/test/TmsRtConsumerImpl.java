/*
 * Test consumer component that repeats a full sequence on each execution cycle. It resolves seven
 * CORBA service ports and initializes the TMS system if needed. It then obtains an Auth object
 * from the configured device id, user id and password, logs in, and runs the tag and location
 * checks in execTest with the resulting token. Finally it logs out, destroys the system and
 * releases the Auth object. Ports and parameters are created in the constructor and registered in
 * onInitialize, which must run before onExecute.
 */
package com.zenlabex.qnes.tms2.RTC.test;

import RTC.ReturnCode_t;

import com.zenlabex.qnes.tms2.RTC.api.Auth;
import com.zenlabex.qnes.tms2.RTC.api.Event;
import com.zenlabex.qnes.tms2.RTC.api.Location;
import com.zenlabex.qnes.tms2.RTC.api.Log;
import com.zenlabex.qnes.tms2.RTC.api.Tag;
import com.zenlabex.qnes.tms2.RTC.api.TmsMap;
import com.zenlabex.qnes.tms2.RTC.api.TmsSystem;
import com.zenlabex.qnes.tms2.RTC.data.AuthToken;
import com.zenlabex.qnes.tms2.RTC.data.NotifyEventType;
import com.zenlabex.qnes.tms2.RTC.test.module.NullTest;
import com.zenlabex.qnes.tms2.RTC.test.module.TagTest;

import jp.go.aist.rtm.RTC.DataFlowComponentBase;
import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.port.CorbaConsumer;
import jp.go.aist.rtm.RTC.port.CorbaPort;
import jp.go.aist.rtm.RTC.port.InPort;
import jp.go.aist.rtm.RTC.util.DataRef;
import jp.go.aist.rtm.RTC.util.StringHolder;

public class TmsRtConsumerImpl extends DataFlowComponentBase{

    /**
     * Creates the event InPort over m_event, which wraps m_event_val, and the seven service ports.
     * None of them is registered with the component until onInitialize.
     */
    public TmsRtConsumerImpl(Manager manager) {
        super(manager);
        m_event_val = new NotifyEventType();
        m_event = new DataRef(m_event_val);
        m_eventIn = new InPort("event", m_event);

        // Set CORBA Consumer ports
        m_sv_tmssystemPort = new CorbaPort("sv_tmssystem");
        m_sv_authPort      = new CorbaPort("sv_auth"     );
        m_sv_locationPort  = new CorbaPort("sv_location" );
        m_sv_tagPort       = new CorbaPort("sv_tag"      );
        m_sv_tmsmapPort    = new CorbaPort("sv_tmsmap"   );
        m_sv_logPort       = new CorbaPort("sv_log"      );
        m_sv_eventPort     = new CorbaPort("sv_event"    );
    }

    /**
     *
     * The initialize action (on CREATED->ALIVE transition)
     *
     * @return ReturnCode_t
     *
     *
     */
    @Override
    protected ReturnCode_t onInitialize()  {
        // Set InPort buffers
        addInPort("event",m_eventIn);

        // Set CORBA Service Ports
        m_sv_tmssystemPort.registerConsumer("tmssystem", "com::nec::qnes::tms2::RTC::api::TmsSystem", m_tmssystemBase);
        // Each consumer is registered on its own port under an instance name and an interface
        // type. The CorbaConsumer fields receive the remote object once the port is connected.
        m_sv_authPort     .registerConsumer("auth"     , "com::nec::qnes::tms2::RTC::api::Auth"     , m_authBase     );
        m_sv_locationPort .registerConsumer("location" , "com::nec::qnes::tms2::RTC::api::Location" , m_locationBase );
        m_sv_tagPort      .registerConsumer("tag"      , "com::nec::qnes::tms2::RTC::api::Tag"      , m_tagBase      );
        m_sv_tmsmapPort   .registerConsumer("tmsmap"   , "com::nec::qnes::tms2::RTC::api::TmsMap"   , m_tmsmapBase   );
        m_sv_logPort      .registerConsumer("log"      , "com::nec::qnes::tms2::RTC::api::Log"      , m_logBase      );
        m_sv_eventPort    .registerConsumer("event"    , "com.zenlabex.qnes.tms2.RTC.api.Event"          , m_eventBase    );

        addPort(m_sv_tmssystemPort);
        addPort(m_sv_authPort     );
        addPort(m_sv_locationPort );
        addPort(m_sv_tagPort      );
        addPort(m_sv_tmsmapPort   );
        addPort(m_sv_logPort      );
        addPort(m_sv_eventPort    );

        // Bind variables and configuration variable
        bindParameter("userid"  , m_userid  , "user1" );
        // The bound StringHolder fields follow the active configuration set and fall back to these
        // defaults. The defaults match the conf.default entries in the component profile.
        bindParameter("deviceid", m_deviceid, "robot1");
        bindParameter("password", m_password, "abc"   );

        return super.onInitialize();
    }

    /**
     * Runs the whole login, test and logout sequence on every call, so each execution-context
     * cycle repeats it from scratch.
     */
    @Override
    protected ReturnCode_t onExecute(final int ec_id) {

        try {
            System.out.println(">>> onExecute() Start");
            int ret = 0;
            // References are read again from the consumers on each cycle. If a port has no
            // connection, the first call made through its reference fails and is handled by the
            // outer catch.
            m_tmssystem = m_tmssystemBase._ptr();
            m_auth      = m_authBase     ._ptr();
            m_location  = m_locationBase ._ptr();
            m_tag       = m_tagBase      ._ptr();
            m_tmsmap    = m_tmsmapBase   ._ptr();
            m_log       = m_logBase      ._ptr();
            m_event_ins = m_eventBase    ._ptr();

            // config
            String userid   = m_userid  .value;
            String deviceid = m_deviceid.value;
            String password = m_password.value;
            System.out.println("config: " + deviceid + "/" + userid + "/" + "********");

            // call :: isInitialized()
            System.out.println("CALL TmsSystem.isInitialized()");
            boolean binit = m_tmssystem.isInitialized();
            System.out.println("return result: " + binit);
            // initialize is called only when the system reports it is not yet initialized. A
            // negative return code ends the cycle before any authentication.
            if (binit == false) {

                // call :: initialize()
                System.out.println("CALL TmsSystem.initialize()");
                ret = m_tmssystem.initialize();
                System.out.println("return code: " + ret);
                if (ret < 0) {
                    return ReturnCode_t.RTC_ERROR;
                }
            }

            // call :: getInstance()
            System.out.println("CALL Auth.getInstance()");
            // The Auth object is built from the configuration values read above. On null, nothing
            // has been acquired yet, so there is nothing to release.
            Auth auth = m_auth.getInstance(deviceid, userid, password);
            if (auth == null) {
                System.out.println("failed");
                return ReturnCode_t.RTC_ERROR;
            }
            System.out.println("auth deviceid/userid: " + auth.deviceid() + "/" + auth.userid());

            // call :: login()
            System.out.println("CALL Auth.login()");
            AuthToken local_token = auth.login();
            if (local_token == null) {
                System.out.println("failed");
                // Released here because login failed and no logout will follow.
                auth._release();
                return ReturnCode_t.RTC_ERROR;
            }
            System.out.println("local_token deviceid/userid: " + local_token.deviceid() + "/" + local_token.userid());

            // main exec
            // An exception from the tests is thrown again once logout, destroy and release have run.
            RuntimeException failure = null;
            try {
                // The ReturnCode_t from execTest is not inspected, so only a RuntimeException from
                // it changes the outcome of this cycle.
                execTest(local_token);
            } catch (RuntimeException e) {
                failure = e;
            }

            // call :: logout()
            System.out.println("CALL Auth.logout()");
            // Logout and destroy run whether or not the tests threw. Their return codes are
            // printed, not checked.
            ret = auth.logout();
            System.out.println("return code: " + ret);

            // call :: destroy()
            System.out.println("CALL TmsSystem.destroy()");
            ret = m_tmssystem.destroy();
            System.out.println("return code: " + ret);

            auth._release();
            if (failure != null) {
                // Rethrown after cleanup so that the outer catch prints it and reports RTC_ERROR.
                throw failure;
            }

            System.out.println("<<< onExecute() End");
            // Reached only when every step succeeded. The result is whatever the base class
            // returns.
            return super.onExecute(ec_id);

        } catch (Exception e) {
            // Covers runtime exceptions, including CORBA system exceptions from remote calls and a
            // rethrown test failure. The stack trace goes to standard error.
            e.printStackTrace();
            return ReturnCode_t.RTC_ERROR;
        }
    }

    // configuration data
    protected StringHolder m_userid   = new StringHolder();
    protected StringHolder m_deviceid = new StringHolder();
    protected StringHolder m_password = new StringHolder();

    // event
    protected NotifyEventType m_event_val;
    /**
     * The InPort named event delivers received NotifyEventType data into m_event_val through this
     * DataRef. onExecute never reads it.
     */
    protected DataRef<NotifyEventType> m_event;
    protected InPort<NotifyEventType> m_eventIn;

    // CORBA Service Ports
    protected CorbaPort  m_sv_tmssystemPort;
    protected CorbaPort  m_sv_authPort;
    protected CorbaPort  m_sv_locationPort;
    protected CorbaPort  m_sv_tagPort;
    protected CorbaPort  m_sv_tmsmapPort;
    protected CorbaPort  m_sv_logPort;
    protected CorbaPort  m_sv_eventPort;

    // CORBA Consumer
    protected CorbaConsumer<TmsSystem> m_tmssystemBase = new CorbaConsumer<TmsSystem>(TmsSystem.class);
    /**
     * Each service field is filled from the CorbaConsumer beside it at the start of onExecute and
     * is meaningful only after that.
     */
    protected TmsSystem m_tmssystem;
    protected CorbaConsumer<Auth> m_authBase = new CorbaConsumer<Auth>(Auth.class);
    protected Auth m_auth;
    protected CorbaConsumer<Location> m_locationBase = new CorbaConsumer<Location>(Location.class);
    protected Location m_location;
    protected CorbaConsumer<Tag> m_tagBase = new CorbaConsumer<Tag>(Tag.class);
    protected Tag m_tag;
    protected CorbaConsumer<TmsMap> m_tmsmapBase = new CorbaConsumer<TmsMap>(TmsMap.class);
    protected TmsMap m_tmsmap;
    protected CorbaConsumer<Log> m_logBase = new CorbaConsumer<Log>(Log.class);
    protected Log m_log;
    protected CorbaConsumer<Event> m_eventBase = new CorbaConsumer<Event>(Event.class);
    protected Event m_event_ins;


    // main exec
    protected ReturnCode_t execTest(AuthToken local_token){

        // call :: getInstance()
        System.out.println("CALL Tag.getInstance()");
        // get TagInstance
        Tag tag = m_tag.getInstance(local_token);
        // If no Tag instance is returned, the tests stop with RTC_ERROR and Location is never
        // requested. onExecute does not check this return code.
        if (tag == null) {
            System.out.println("failed");
            return ReturnCode_t.RTC_ERROR;
        }

        // call :: getInstance()
        System.out.println("CALL Location.getInstance()");
        // Location is obtained with the same login token as Tag.
        Location location = m_location.getInstance(local_token);
        if (location == null) {
            System.out.println("failed");
            return ReturnCode_t.RTC_ERROR;
        }

        // call :: getTagIDByObjectInfoWithBM
        TagTest.getTagIDByObjectInfoWithBM(tag);

        // call :: getTagIDByObjectJanInfoWithBM
        TagTest.getTagIDByObjectJanInfoWithBM(tag);

        // call :: setTagInfo
        TagTest.setTagInfo(tag);

        // call :: setObjectShapeInfo
        TagTest.setObjectShapeInfo(tag);

        // call :: setObjectTextureInfo
        TagTest.setObjectTextureInfo(tag);

        // call :: setObjectJanInfo
        TagTest.setObjectJanInfo(tag);

        // ---- null test ----
        NullTest.getLocationInfoByVisionID(location);
        // The null tests query ids such as "99", "id_null_01" and "jannull" and print whatever
        // comes back. Each returns early on a negative code.
        NullTest.getVisionInfoByVisionID(location);
        NullTest.getTagInfo(tag);
        NullTest.getObjectJanInfo(tag);
        NullTest.getObjectShapeInfo(tag);
        NullTest.getObjectTextureInfo(tag);

        // call :: release
        tag._release();
        // Both instances are released only on this path. An exception thrown by any test above
        // skips these releases and propagates to onExecute.
        location._release();

        return ReturnCode_t.RTC_OK;
    }

}
