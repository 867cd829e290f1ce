/*
 * Runs as a data-flow component that exercises a set of remote services through consumer ports.
 * The constructor builds one event InPort and seven service ports. onInitialize registers a typed
 * consumer on each service port, adds all the ports and binds the device, user and password
 * settings. onActivated resolves the consumers to typed references, initializes the system service
 * if it needs it and logs in, storing the Auth instance and token in fields that onExecute and
 * onDeactivated use later. Each onExecute passes that token to the location, tag, map, log and
 * event routines in turn, and onDeactivated logs out and destroys the system service.
 */
package com.zenlabex.qnes.tms2.RTC.demo;

import RTC.ReturnCode_t;

import com.zenlabex.qnes.tms2.RTC.api.Auth;
import com.zenlabex.qnes.tms2.RTC.api.Event;
import com.zenlabex.qnes.tms2.RTC.api.Location;
import com.zenlabex.qnes.tms2.RTC.api.Log;
import com.zenlabex.qnes.tms2.RTC.api.Tag;
import com.zenlabex.qnes.tms2.RTC.api.TmsMap;
import com.zenlabex.qnes.tms2.RTC.api.TmsSystem;
import com.zenlabex.qnes.tms2.RTC.data.ActionInfo;
import com.zenlabex.qnes.tms2.RTC.data.ActionInfoListListHolder;
import com.zenlabex.qnes.tms2.RTC.data.AuthToken;
import com.zenlabex.qnes.tms2.RTC.data.CabinetObjectInfo;
import com.zenlabex.qnes.tms2.RTC.data.ContentObjectInfo;
import com.zenlabex.qnes.tms2.RTC.data.EventInfoListHolder;
import com.zenlabex.qnes.tms2.RTC.data.LocationInfo;
import com.zenlabex.qnes.tms2.RTC.data.LocationInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.LogActionInfo;
import com.zenlabex.qnes.tms2.RTC.data.LogActionInfo_Key;
import com.zenlabex.qnes.tms2.RTC.data.MapInfo;
import com.zenlabex.qnes.tms2.RTC.data.MapInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.MapInfoListHolder;
import com.zenlabex.qnes.tms2.RTC.data.NotifyEventType;
import com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_Key;
import com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.StringBufferHolder;
import com.zenlabex.qnes.tms2.RTC.data.StringListListHolder;
import com.zenlabex.qnes.tms2.RTC.data.TagInfo;
import com.zenlabex.qnes.tms2.RTC.data.TagInfoListHolder;
import com.zenlabex.qnes.tms2.RTC.data.TagLocationInfo;
import com.zenlabex.qnes.tms2.RTC.data.TagLocationInfo_Key;
import com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo;
import com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedType;
import com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoSuper;
import com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_Key;
import com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo;
import com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo_Key;
import com.zenlabex.qnes.tms2.RTC.data.TimeVal;
import com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfo;
import com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfoListHolder;
import com.zenlabex.qnes.tms2.RTC.data.VID_VisionInfo;
import com.zenlabex.qnes.tms2.RTC.data.VisionInfo;
import com.zenlabex.qnes.tms2.RTC.data.VisionInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.VisionInfo_Key;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import jp.go.aist.rtm.RTC.DataFlowComponentBase;
import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.port.CorbaConsumer;
import jp.go.aist.rtm.RTC.port.CorbaPort;
import jp.go.aist.rtm.RTC.port.InPort;
import jp.go.aist.rtm.RTC.util.DataRef;
import jp.go.aist.rtm.RTC.util.StringHolder;

import sun.security.util.HexDumpEncoder;

/**
 * Keeps every port, consumer and typed reference in fields so the lifecycle callbacks can share
 * them. The framework's call order (construct, initialize, activate, then execute repeatedly, then
 * deactivate) is what makes each field valid by the time a method reads it.
 */
public class TmsRtConsumerImpl extends DataFlowComponentBase
{
    /**
     * Only creates the port objects. The framework sees them once onInitialize adds them, so a new
     * port also needs a matching addPort call there.
     */
    public TmsRtConsumerImpl(Manager manager)
    {
        super(manager);

        // The InPort is given the DataRef wrapper, not the bare value, so received data is reached
        // through this shared wrapper.
        m_event_val = new NotifyEventType();
        m_event = new DataRef<NotifyEventType>(m_event_val);
        // <rtc-template block="port_init">
        m_eventIn = new InPort<NotifyEventType>("event", m_event);
        // These strings are the port names other components see when they connect. Each port
        // carries exactly one consumer, registered in onInitialize.
        m_sv_tmssystemPort = new CorbaPort("sv_tmssystem");
        m_sv_authPort = new CorbaPort("sv_auth");
        m_sv_locationPort = new CorbaPort("sv_location");
        m_sv_tagPort = new CorbaPort("sv_tag");
        m_sv_tmsmapPort = new CorbaPort("sv_tmsmap");
        m_sv_logPort = new CorbaPort("sv_log");
        m_sv_eventPort = new CorbaPort("sv_event");
        // </rtc-template>


    }

	/**
	 *
	 * The initialize action (on CREATED->ALIVE transition)
	 *
     * @return ReturnCode_t
	 */
    @Override
	protected ReturnCode_t onInitialize()
	{
        // <rtc-template block="add_inport">
        // Set InPort buffer
        addInPort("event", m_eventIn);
        // </rtc-template>

        // Set CORBA Consumer port
        m_sv_tmssystemPort.registerConsumer("tmssystem", "com::nec::qnes::tms2::RTC::api::TmsSystem", m_tmssystemBase);
        // Each call ties a consumer object to its port under an instance name and an interface
        // type string. The consumer holds no remote object until a provider is connected to the
        // port.
        m_sv_authPort.registerConsumer("auth", "com::nec::qnes::tms2::RTC::api::Auth", m_authBase);
        m_sv_locationPort.registerConsumer("location", "com::nec::qnes::tms2::RTC::api::Location", m_locationBase);
        m_sv_tagPort.registerConsumer("tag", "com::nec::qnes::tms2::RTC::api::Tag", m_tagBase);
        m_sv_tmsmapPort.registerConsumer("tmsmap", "com::nec::qnes::tms2::RTC::api::TmsMap", m_tmsmapBase);
        m_sv_logPort.registerConsumer("log", "com::nec::qnes::tms2::RTC::api::Log", m_logBase);
        m_sv_eventPort.registerConsumer("event", "com.zenlabex.qnes.tms2.RTC.api.Event", m_eventBase);

        // Set service consumers to Ports
        addPort(m_sv_tmssystemPort);
        // Adding the ports makes them part of the component's profile so connections to them can
        // be made. The consumers were registered just above, before the ports were added.
        addPort(m_sv_authPort);
        addPort(m_sv_locationPort);
        addPort(m_sv_tagPort);
        addPort(m_sv_tmsmapPort);
        addPort(m_sv_logPort);
        addPort(m_sv_eventPort);

        // <rtc-template block="bind_config">
        // Bind variables and configuration variable
        bindParameter("userid", m_userid, "user1");
        bindParameter("deviceid", m_deviceid, "robot1");
        bindParameter("password", m_password, "abc");
        
        // </rtc-template>

        MyDataListener myDataListener =
            new MyDataListener(NotifyEventType.class);
        // 6: ON_RECEIVED
        m_eventIn.addConnectorDataListener(6, myDataListener);
		return super.onInitialize();
	}

 	/**
	 *
	 * The activated action (Active state entry action)
	 *
     * @param ec_id target ExecutionContext Id
     *
     * @return ReturnCode_t
	 */
    @Override
	protected ReturnCode_t onActivated(int ec_id)
	{
        // The typed references are taken on activation because the consumers only point at a
        // remote object once the ports are connected.
        m_tmssystem = m_tmssystemBase._ptr();
        m_auth = m_authBase._ptr();
        m_location = m_locationBase._ptr();
        m_tag = m_tagBase._ptr();
        m_tmsmap = m_tmsmapBase._ptr();
        m_log = m_logBase._ptr();
        m_event_ins = m_eventBase._ptr();
        
        // Prints the device and user settings but a fixed mask instead of the password value.
        System.out.println("config: " +m_deviceid.value +"/" +m_userid.value +"/" +"****");

        System.out.println("CALL TmsSystem.isInitialized()");
        // The system service is initialized only when it reports that it is not yet initialized. A
        // negative code from initialize ends activation with RTC_ERROR; a code of zero or more
        // goes on to authentication.
        boolean binit = m_tmssystem.isInitialized();
        System.out.println("return result: " +binit);
        if (binit == false) {
            System.out.println("CALL TmsSystem.initialize()");
            int ret = m_tmssystem.initialize();
            System.out.println("return code: " +ret);
            if ( ret < 0 ) {
                return ReturnCode_t.RTC_ERROR;
            }
        } 
        
        
        System.out.println("CALL Auth.getInstance()");
        // getInstance builds an Auth object from the device ID, user ID and password settings. A
        // null result ends activation before login is attempted.
        auth =  m_auth.getInstance(m_deviceid.value, m_userid.value, m_password.value);
        if(auth==null){
            System.out.println("failed");
            return ReturnCode_t.RTC_ERROR;
        }    
        System.out.println("auth deviceid/userid: " +auth.deviceid() +"/" +auth.userid());
        
        System.out.println("CALL Auth.login()");
        // The token stored here is what onExecute hands to every use* method, and each of them
        // obtains its own service instance with it. A null token fails activation.
        local_token= auth.login();
        if(local_token==null){
            System.out.println("failed");
            return ReturnCode_t.RTC_ERROR;
        } 
        System.out.println("local_token deviceid/userid: " +local_token.deviceid() +"/" +local_token.userid());
		return super.onActivated(ec_id);
    }

	/**
	 *
	 * The deactivated action (Active state exit action)
	 *
     * @param ec_id target ExecutionContext Id
     *
     * @return ReturnCode_t
	 */
    @Override
	protected ReturnCode_t onDeactivated(int ec_id)
	{
        // Runs logout, then destroy of the system service, then release of the Auth reference.
        // Their return codes are printed but do not change this method's result, which comes from
        // the base class.
        int ret;
        System.out.println("CALL Auth.logout()");
        ret = auth.logout();
        System.out.println("return code: " +ret);
        System.out.println("CALL TmsSystem.destroy()");
        ret = m_tmssystem.destroy();
        System.out.println("return code: " +ret);
        // Releases the remote Auth reference obtained in onActivated; the local_token field is not
        // cleared here.
        auth._release();
		return super.onDeactivated(ec_id);
	}

	/**
	 *
	 * The execution action that is invoked periodically
	 *
     * @param ec_id target ExecutionContext Id
     *
     * @return ReturnCode_t
	 */
    @Override
	protected ReturnCode_t onExecute(int ec_id)
	{
	    // Runs the five service routines in a fixed order with the token from activation. Their
	    // ReturnCode_t results are not checked, so a routine that returns RTC_ERROR does not stop
	    // the ones after it. Only an exception thrown by any of them, including remote-call
	    // failures that surface as runtime exceptions, makes this method return RTC_ERROR after
	    // printing the stack trace.
	    try {
            System.out.println(">>> onExecute() Start");
            int ret = 0;
            
            useLocation(local_token);
            useTag(local_token);
            useTmsMap(local_token);
            useLog(local_token);
            useEvent(local_token);
            
            System.out.println("<<< onExecute() End");
            return super.onExecute(ec_id);
        } catch (Exception e) {
            e.printStackTrace();
            return ReturnCode_t.RTC_ERROR;
        }
    }

    //////////////////////////////////////////////////////////////
    //
    // declaration of configuration variables
    //
    protected StringHolder m_userid = new StringHolder();
    protected StringHolder m_deviceid = new StringHolder();
    protected StringHolder m_password = new StringHolder();

    //////////////////////////////////////////////////////////////
    //
    // declaration of InPort
    //
    protected NotifyEventType m_event_val;
    protected DataRef<NotifyEventType> m_event;
    protected InPort<NotifyEventType> m_eventIn;

    /**
     * One service port per remote interface. Each receives its consumer in onInitialize and is
     * added to the component there.
     */
    protected CorbaPort m_sv_tmssystemPort;
    protected CorbaPort m_sv_authPort;
    protected CorbaPort m_sv_locationPort;
    protected CorbaPort m_sv_tagPort;
    protected CorbaPort m_sv_tmsmapPort;
    protected CorbaPort m_sv_logPort;
    protected CorbaPort m_sv_eventPort;

    /**
     * Each CorbaConsumer below is paired with a typed field filled from _ptr() in onActivated. The
     * use* methods call getInstance on those typed fields, so they depend on activation having run
     * first.
     */
    protected CorbaConsumer<TmsSystem> m_tmssystemBase = new CorbaConsumer(TmsSystem.class);
    protected TmsSystem m_tmssystem;

    protected CorbaConsumer<Auth> m_authBase = new CorbaConsumer(Auth.class);
    protected Auth m_auth;

    protected CorbaConsumer<Location> m_locationBase = new CorbaConsumer(Location.class);
    protected Location m_location;

    protected CorbaConsumer<Tag> m_tagBase = new CorbaConsumer(Tag.class);
    protected Tag m_tag;

    protected CorbaConsumer<TmsMap> m_tmsmapBase = new CorbaConsumer(TmsMap.class);
    protected TmsMap m_tmsmap;

    protected CorbaConsumer<Log> m_logBase = new CorbaConsumer(Log.class);
    protected Log m_log;

    protected CorbaConsumer<Event> m_eventBase = new CorbaConsumer(Event.class);
    protected Event m_event_ins;

    /**
     * Exercises the location service in a fixed sequence: a robot position is written and read
     * back, a vision record is written and read, IDs are searched by key fields, then
     * robot-to-vision ID lookups, a surrounding query, and a create followed by a delete. Some
     * calls go through the shared m_location reference and others through the token-bound
     * instance. Each return code is printed, and a holder's value is read only when its code is
     * zero or more.
     */
    protected ReturnCode_t useLocation(AuthToken local_token)
    {    
        int ret = 0;
        System.out.println("CALL Location.getInstance()");
        
        // Gets a Location bound to the token. A null result returns RTC_ERROR before any other
        // call is made.
        Location location = m_location.getInstance(local_token);
        if(location==null){
            System.out.println("failed");
            return ReturnCode_t.RTC_ERROR;
        }        
        System.out.println("location id:" +location.deviceid() +"/" +location.userid());
        // Prints the ids of both the token-bound instance and the shared reference from
        // activation, so the two can be compared in the output.
        System.out.println("m_location id: " +m_location.deviceid() +"/" +m_location.userid());

        
        System.out.println("CALL Location.setLocationInfoByRobotID()");
        // The get below uses the same robot ID as this set, so the printed coordinates show what
        // the service holds for robot1 right after the write.
        LocationInfo info = new LocationInfo();
        info.coordinateX=1.5;
        info.coordinateY=2.0;
        info.coordinateZ=1.0;
        ret = m_location.setLocationInfoByRobotID("robot1", info);
        System.out.println("return code: " +ret);
        
        System.out.println("CALL Location.getLocationInfoByRobotID()");
        LocationInfoHolder info1 = new LocationInfoHolder();
        ret = m_location.getLocationInfoByRobotID("robot1", info1);
        System.out.println("return code: " +ret);
        if(ret >=0){
            System.out.println(info1.value.coordinateX +"," +info1.value.coordinateY +"," +info1.value.coordinateZ);
        }
        
        System.out.println("CALL Location.setVisionInfoByVisionID()");
        Date date = new Date();
        // The record carries the current time in milliseconds and a 1024-byte zero-filled image.
        // It is stored under vision ID "1" through a one-element array of ID/record pairs.
        VisionInfo info2 = new VisionInfo(
                "additional info", new TimeVal(date.getTime()), 0.1, 0.21, 0.321, 10.4321, 10.54321, 10.654321, 210.7654321, 210.87654321, 210.987654321, "action", new byte[1024], "name", "place", 1, 1);
        VID_VisionInfo[] vids_infos = new VID_VisionInfo[1];
        vids_infos[0]=new VID_VisionInfo("1",info2);
        
        ret = location.setVisionInfoByVisionID(vids_infos);
        System.out.println("return code: " +ret);
        
        System.out.println("CALL Location.getLocationInfoByVisionID()");
        LocationInfoHolder info3 = new LocationInfoHolder();
        info3.value = new LocationInfo();
        // Both reads here use vision ID "1", the same ID the set call above used.
        ret = location.getLocationInfoByVisionID("1", info3);
        System.out.println("return code: " +ret);
        if(ret >=0){
            System.out.println(info3.value.coordinateX +"," +info3.value.coordinateY +"," +info3.value.coordinateZ);
        }
        
        System.out.println("CALL Location.getVisionInfoByVisionID()");
        VisionInfoHolder info4 = new VisionInfoHolder();
        ret = location.getVisionInfoByVisionID("1", info4);
        System.out.println("return code: " +ret);
        if(ret >=0){
            System.out.println(info4.value.coordinateX +"," +info4.value.coordinateY +"," +info4.value.coordinateZ);
        }
        
        System.out.println("CALL Location.getVisionIDByVisionInfo()");
        // Builds a search sample and pairs it with the field names NAME and PLACE through
        // VisionInfo_Key. A one-element key array is sent.
        VisionInfo info5 = new VisionInfo();
        info5.action="run";
        info5.additionalInfo="something";
        info5.coordinateX=1;
        info5.coordinateY=2;
        info5.coordinateZ=3;
        info5.image=new byte[]{0x1e,0x1f,0x20};
        info5.place="car";
        info5.name="father";
        info5.time=new TimeVal(new Date().getTime());
        String[] keys = {"NAME","PLACE"};
        VisionInfo_Key info_key = new VisionInfo_Key(info5, keys);
        VisionInfo_Key[] infos_keys = {info_key};
        // The result is a list of ID lists. The nested loop prints every ID one per line, without
        // marking where one inner list ends and the next begins.
        StringListListHolder visionIds = new StringListListHolder();
        ret = m_location.getVisionIDByVisionInfo(infos_keys, visionIds);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            for (int i=0; i<visionIds.value.length; ++i) {
                String[] visionIdsForEachInfo = visionIds.value[i];
                for (int j=0; j<visionIdsForEachInfo.length; j++) {
                    String visionId = visionIdsForEachInfo[j];
                    System.out.println(visionId);
                }
            }
        }

        System.out.println("CALL Location.getVisionIDByRobotID()");
        // StringBufferHolder carries a char array, so the result is turned into a String with
        // String.valueOf. The empty array set first keeps value non-null going into the call.
        StringBufferHolder visionId = new StringBufferHolder();
        visionId.value = new char[0];
        ret = m_location.getVisionIDByRobotID("robot1", visionId);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            System.out.println("visionId: " +String.valueOf(visionId.value));
        }
        
        System.out.println("CALL Location.getRobotIDByVisionID()");
        StringBufferHolder robotId = new StringBufferHolder();
        robotId.value = new char[0];
        ret = m_location.getRobotIDByVisionID("1", robotId);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            System.out.println("robotId: " +String.valueOf(robotId.value));
        }
        
        System.out.println("CALL Location.getSurroundingInfo()");
        VID_LocationInfoListHolder vids_infos_holder = new VID_LocationInfoListHolder();
        // Passes 100 as the only query argument. Each result pairs a vision ID with a location,
        // and only X and Y are printed.
        ret =location.getSurroundingInfo(100, vids_infos_holder);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            VID_LocationInfo[] vids_infos1 = vids_infos_holder.value;
            for(int i=0; i<vids_infos1.length; i++){
                VID_LocationInfo vid_info = vids_infos1[i];
                String vid = vid_info.vid;
                LocationInfo info6 = vid_info.locinfo;
                System.out.println(vid +"," +info6.coordinateX +"," +info6.coordinateY);
            }
        }
        
        // created_id starts as "1". If createVisionID returns a negative code, the delete below
        // targets vision ID "1", the record written earlier in this method. If it succeeds, the
        // newly created ID is deleted instead.
        String created_id = "1";
        System.out.println("CALL Location.createVisionID()");
        Date date1 = new Date();
        VisionInfo info6 = new VisionInfo(
                "additional info", new TimeVal(date1.getTime()), 0.1, 0.21, 0.321, 10.4321, 10.54321, 10.654321, 210.7654321, 210.87654321, 210.987654321, "action", new byte[1], "name", "place", 0, 1);
        // This out-parameter uses the CORBA StringHolder, not the RTM StringHolder imported for
        // the configuration fields, so it is written with its full name.
        org.omg.CORBA.StringHolder visionid = new org.omg.CORBA.StringHolder();
        visionid.value = "";
        ret = location.createVisionID(info6, false, visionid);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            System.out.println("created vision ID: " +visionid.value);
            created_id = visionid.value;
        }
        
        System.out.println("CALL Location.deleteVisionID()");
        ret = location.deleteVisionID(created_id);
        System.out.println("return code: " +ret);

        // Releases only the token-bound instance; m_location stays in place for the next
        // onExecute.
        location._release();
        return ReturnCode_t.RTC_OK;
	}

	/**
	 * Exercises the tag service. It writes three tags covering each branch of the object union,
	 * reads them back and walks the union by discriminator, then runs key searches by location,
	 * object, object with flags and task. After that come JAN record set and get, shape and
	 * texture set and get, JAN key searches, and a link call. Return codes are printed, and
	 * holders are read only on a zero or positive code.
	 */
	protected ReturnCode_t useTag(AuthToken local_token)
	{	    
        int ret = 0;
        System.out.println("CALL Tag.getInstance()");
        Tag tag = m_tag.getInstance(local_token);
        if(tag == null) {
            System.out.println("failed");
            return ReturnCode_t.RTC_ERROR;
        }
        System.out.println("CALL Tag.setTagInfo()");
        // Three tags, one for each branch of the TagObjectInfo union. id1 uses the base object
        // branch plus a location and a task, id2 the cabinet branch listing content IDs id16 and
        // id23, and id3 the content branch pointing back to cabinet id2. Each setter, such as
        // m_tagObjectInfo, stores the value and selects the branch that discriminator() later
        // reports.
        TagInfo taginfo1 = new TagInfo();
        taginfo1.tagid = "id1";
        TagObjectInfoSuper _obj1 = new TagObjectInfoSuper();
        _obj1.name = "obj1";
        _obj1.color = 1;
        _obj1.size = "1";
        TagObjectInfo obj1 = new TagObjectInfo();
        obj1.m_tagObjectInfo(_obj1);
        taginfo1.obj = obj1;
        TagLocationInfo loc1 = new TagLocationInfo();
        loc1.coordinateX = 1.0;
        loc1.orientP = 1.0;
        loc1.velocityX = 1.0;
        taginfo1.loc = loc1;
        TagTaskInfo tsk1 = new TagTaskInfo();
        tsk1.task = "tsk1";
        taginfo1.task = tsk1;
        TagInfo taginfo2 = new TagInfo();
        taginfo2.tagid = "id2";
        CabinetObjectInfo _obj2 = new CabinetObjectInfo();
        _obj2.type = 2;
        _obj2.contentids = new String[2];
        _obj2.contentids[0]="id16";
        _obj2.contentids[1]="id23";
        TagObjectInfo obj2 = new TagObjectInfo();
        obj2.m_cabinetObjectInfo(_obj2);
        taginfo2.obj = obj2;
        TagInfo taginfo3 = new TagInfo();
        taginfo3.tagid = "id3";
        ContentObjectInfo _obj3 = new ContentObjectInfo();
        _obj3.cabinetid = "id2";
        // Calendar months are zero-based, and set(year, month, day) keeps the current time of day,
        // so the registration stamp's time part changes from run to run.
        Calendar cal = Calendar.getInstance();
        cal.set(2007,11,31);
        TimeVal date = new TimeVal();
        date.msec = cal.getTimeInMillis();
        _obj3.registration = date;
        TagObjectInfo obj3 = new TagObjectInfo();
        obj3.m_contentObjectInfo(_obj3);
        taginfo3.obj = obj3;
        TagInfo[] taginfos={taginfo1,taginfo2,taginfo3};
        ret = tag.setTagInfo(taginfos);
        System.out.println("return code: " +ret);
        
        System.out.println("CALL Tag.getTagInfo()");
        // Asks for the three tags set above plus id16, id23 and id99, which this method never sets
        // itself. The number of records returned is printed before their details.
        String[] tagids={"id1","id2","id3","id16","id23","id99"};
        TagInfoListHolder taginfos1 = new TagInfoListHolder();
        taginfos1.value = new TagInfo[0];
        ret = tag.getTagInfo(tagids, taginfos1);
        System.out.println("return code: " +ret);
        if(ret >=0){
            System.out.println("taginfos.value.length: " +taginfos1.value.length);
            for(int i=0; i<taginfos1.value.length; i++){
                TagInfo taginfo = taginfos1.value[i];
                System.out.println(taginfo.tagid);
                TagObjectInfo obj = taginfo.obj;
                if(obj!=null){
                    // discriminator().value() prints the enum's integer. Each branch then reads
                    // only the member that matches the discriminator, because reading any other
                    // member of an IDL union throws.
                    System.out.println("discriminator: " +obj.discriminator().value());
                    if(obj.discriminator()==TagObjectInfoDerivedType.CONTENT_OBJECT_INFO){
                        ContentObjectInfo con = obj.m_contentObjectInfo();
                        System.out.println("Content name, cabinetid: " +con.name +", " +con.cabinetid);
                    }
                    else if(obj.discriminator()==TagObjectInfoDerivedType.CABINET_OBJECT_INFO){
                        CabinetObjectInfo cab = obj.m_cabinetObjectInfo();
                        System.out.println("Cabinet name, manufacturer: " +cab.name +", " +cab.manufacturer);
                        String[] contents = cab.contentids;
                        System.out.print("Contentids: ");
                        for(int j=0; j<contents.length; j++){
                            System.out.print(contents[j] +", ");
                        }
                        System.out.println();
                    }
                    else if(obj.discriminator()==TagObjectInfoDerivedType.TAG_OBJECT_INFO) {
                        TagObjectInfoSuper obj_super = obj.m_tagObjectInfo();
                        System.out.println("TagObjectInfo name, size, color: " +obj_super.name +", " +obj_super.size +"," +obj_super.color);
                    } else {
                        System.out.println("failed");
                        return ReturnCode_t.RTC_ERROR;
                    }
                }
                // Location and task are optional parts of a tag record and are printed only when
                // present.
                TagLocationInfo loc = taginfo.loc;
                if(loc!=null){
                    System.out.println("LocationInfo CoordinateX, OrientP, VelocityX: " +loc.coordinateX +", " +loc.orientP +", " +loc.velocityX);
                }
                TagTaskInfo tsk = taginfo.task;
                if(tsk!=null){
                    System.out.println("TaskInfo task: " +tsk.task);
                }
            }
        }
        
        System.out.println("CALL Tag.getTagIDByLocationInfo()");
        // The location sample is paired with the field names COORD_X, COORD_Y and COORD_Z, which
        // are also echoed before the call.
        TagLocationInfo locInfo=new TagLocationInfo();
        locInfo.coordinateX = 6.0;
        locInfo.coordinateY = 7.0;
        locInfo.coordinateZ = 8.0;
        String[] keys={"COORD_X", "COORD_Y", "COORD_Z"};
        for (String key : keys) {
            System.out.println("key: " +key);
        }
        TagLocationInfo_Key locInfo_key=new TagLocationInfo_Key(locInfo, keys);
        TagLocationInfo_Key[] locInfo_keys={locInfo_key};
        StringListListHolder tagIds=new StringListListHolder();
        ret = tag.getTagIDByLocationInfo(locInfo_keys, tagIds);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            for (int i=0; i<tagIds.value.length; ++i) {
                String[] tagIdsForEachInfo = tagIds.value[i];
                for (int j=0; j<tagIdsForEachInfo.length; j++) {
                    String tagId = tagIdsForEachInfo[j];
                    System.out.println(tagId);
                }
            }
        }
        
        System.out.println("CALL Tag.getTagIDByObjectInfo()");
        // Only height and width are set on the content branch, and the key list names HEIGHT and
        // WIDTH.
        ContentObjectInfo _objInfo=new ContentObjectInfo();
        _objInfo.height=2.5;
        _objInfo.width=3.5;
        TagObjectInfo objInfo=new TagObjectInfo();
        objInfo.m_contentObjectInfo(_objInfo);
        String[] keys1={"HEIGHT", "WIDTH"};
        TagObjectInfo_Key objInfo_key=new TagObjectInfo_Key(objInfo, keys1);
        TagObjectInfo_Key[] objInfo_keys={objInfo_key};
        StringListListHolder tagIds1=new StringListListHolder();
        ret = tag.getTagIDByObjectInfo(objInfo_keys, tagIds1);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            for (int i=0; i<tagIds1.value.length; ++i) {
                String[] tagIdsForEachInfo = tagIds1.value[i];
                for (int j=0; j<tagIdsForEachInfo.length; j++) {
                    String tagId = tagIdsForEachInfo[j];
                    System.out.println(tagId);
                }
            }
        }
        
        // Uses the same sample values and key names as the previous call, sent with flags 0 to the
        // WithBM variant.
        System.out.println("CALL Tag.getTagIDByObjectInfoWithBM()");
        ContentObjectInfo _objInfo1=new ContentObjectInfo();
        _objInfo1.height=2.5;
        _objInfo1.width=3.5;
        TagObjectInfo objInfo1=new TagObjectInfo();
        objInfo1.m_contentObjectInfo(_objInfo1);
        String[] keys2={"HEIGHT", "WIDTH"};
        TagObjectInfo_Key objInfo_key1=new TagObjectInfo_Key(objInfo1, keys2);
        TagObjectInfo_Key[] objInfo_keys1={objInfo_key1};
        StringListListHolder tagIds2=new StringListListHolder();
        int flags=0;
        ret = tag.getTagIDByObjectInfoWithBM(objInfo_keys1, flags, tagIds2);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            for (int i=0; i<tagIds2.value.length; ++i) {
                String[] tagIdsForEachInfo = tagIds2.value[i];
                for (int j=0; j<tagIdsForEachInfo.length; j++) {
                    String tagId = tagIdsForEachInfo[j];
                    System.out.println(tagId);
                }
            }
        }
        
        // Task search: the sample holds task1, paired with the single key TASK.
        System.out.println("CALL Tag.getTagIDByTaskInfo()");
        TagTaskInfo tskInfo=new TagTaskInfo();
        tskInfo.task="task1";
        String[] keys3={"TASK"};
        TagTaskInfo_Key tskInfo_key=new TagTaskInfo_Key(tskInfo, keys3);
        TagTaskInfo_Key[] tskInfo_keys={tskInfo_key};
        StringListListHolder tagIds3=new StringListListHolder();
        ret = tag.getTagIDByTaskInfo(tskInfo_keys, tagIds3);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            for (int i=0; i<tagIds3.value.length; ++i) {
                String[][] _tagIds3 = tagIds3.value.clone();
                String[] tagIdsForEachInfo = _tagIds3[i];
                for (int j=0; j<tagIdsForEachInfo.length; j++) {
                    String tagId = tagIdsForEachInfo[j];
                    System.out.println(tagId);
                }
            }
        }
        
        System.out.println("CALL Tag.setObjectJanInfo()");
        // The JAN code j2 is passed both as the first argument and inside the record.
        String jancode = "j2";
        ObjectJanInfo info = new ObjectJanInfo();
        Calendar date1=Calendar.getInstance();
        info.jancode = "j2";
        info.maker_kanji = "撫欄度B";
        info.maker_kana = "ブランドB";
        info.name_kanji = "商品B";
        info.name_kana = "ショウヒンB";
        info.type_kanji = "型番B";
        info.type_kana = "カタバンB";
        info.comment = "簡易商品説明テストB";
        info.price = 1.1;
        info.weight = 2.2;
        info.classification = 1;
        info.ex_im = 2;
        // Uses set(year, month, day, hour, minute, second) with a zero-based month. Milliseconds
        // keep their current value, so this stamp is not identical from run to run.
        date1.set(2009, 2, 22, 12, 10, 6);
        info.sale_start_date = new TimeVal(date1.getTimeInMillis());
        info.width = 10.1;
        info.height = 3.3;
        info.depth = 4.4;
        info.unit = "ミリ秒";
        date1.set(2009, 12, 10, 10, 2, 0);
        info.term_validity = new TimeVal(date1.getTimeInMillis());
        info.nation = 3;
        ret = tag.setObjectJanInfo(jancode, info);
        System.out.println("return code: " +ret);
        
        System.out.println("CALL Tag.getObjectJanInfo()");
        // Reads j2 back. Fields are printed only when the code is zero or more and the holder's
        // value is not null.
        ObjectJanInfoHolder info1 = new ObjectJanInfoHolder();
        info1.value = new ObjectJanInfo();
        ret = tag.getObjectJanInfo("j2", info1);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            ObjectJanInfo infoval=info1.value;
            if (infoval!=null) {
                System.out.println("jancode: " +infoval.jancode);
                System.out.println("maker_kanji: " +infoval.maker_kanji);
                System.out.println("maker_kana: " +infoval.maker_kana);
                System.out.println("name_kanji: " +infoval.name_kanji);
                System.out.println("name_kana: " +infoval.name_kana);
                System.out.println("type_kanji: " +infoval.type_kanji);
                System.out.println("type_kana: " +infoval.type_kana);
                System.out.println("comment: " +infoval.comment);
                System.out.println("price: " +infoval.price);
                System.out.println("weight: " +infoval.weight);
                System.out.println("classification: " +infoval.classification);
                System.out.println("ex_im: " +infoval.ex_im);
                System.out.println("sale_start_date: " +new Date(infoval.sale_start_date.msec));
                System.out.println("width: " +infoval.width);
                System.out.println("height: " +infoval.height);
                System.out.println("depth: " +infoval.depth);
                System.out.println("unit: " +infoval.unit);
                System.out.println("term_validity: " +new Date(infoval.term_validity.msec));
                System.out.println("nation: " +infoval.nation);
            }
        }
        
        System.out.println("CALL Tag.getObjectJanInfo()");
        ObjectJanInfoHolder info2 = new ObjectJanInfoHolder();
        info2.value = new ObjectJanInfo();
        // Looks up the JAN record linked to tag id3 and prints it the same way as above.
        ret = tag.getObjectJanInfoByTagID("id3", info2);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            ObjectJanInfo infoval=info2.value;
            if (infoval!=null) {
                System.out.println("jancode: " +infoval.jancode);
                System.out.println("maker_kanji: " +infoval.maker_kanji);
                System.out.println("maker_kana: " +infoval.maker_kana);
                System.out.println("name_kanji: " +infoval.name_kanji);
                System.out.println("name_kana: " +infoval.name_kana);
                System.out.println("type_kanji: " +infoval.type_kanji);
                System.out.println("type_kana: " +infoval.type_kana);
                System.out.println("comment: " +infoval.comment);
                System.out.println("price: " +infoval.price);
                System.out.println("weight: " +infoval.weight);
                System.out.println("classification: " +infoval.classification);
                System.out.println("ex_im: " +infoval.ex_im);
                System.out.println("sale_start_date: " +new Date(infoval.sale_start_date.msec));
                System.out.println("width: " +infoval.width);
                System.out.println("height: " +infoval.height);
                System.out.println("depth: " +infoval.depth);
                System.out.println("unit: " +infoval.unit);
                System.out.println("term_validity: " +new Date(infoval.term_validity.msec));
                System.out.println("nation: " +infoval.nation);
            }
        }
        System.out.println("return code: " +ret);
        
        System.out.println("CALL Tag.setObjectShapeInfo()");
        ObjectShapeInfo info3 = new ObjectShapeInfo();
        // Stores an 8-byte shape with object_id 2 under tag id2 and reads the same tag back below.
        info3.object_id=2;
        info3.shape=new byte[]{1, 2, 3, 1, 2, 3, 7, 8};
        ret = tag.setObjectShapeInfo("id2", info3);
        System.out.println("return code: " +ret);
        
        System.out.println("CALL Tag.getObjectShapeInfo()");
        ObjectShapeInfoHolder info4 = new ObjectShapeInfoHolder();
        info4.value = new ObjectShapeInfo();
        ret = tag.getObjectShapeInfo("id2", info4);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            ObjectShapeInfo infoval=info4.value;
            if (infoval!=null) {
                System.out.println("object_id: " +infoval.object_id);
            }
            System.out.print("shape: ");
            // Printing stops after 64 bytes and then adds the total length. An 8-byte shape prints
            // all 8 entries and no total; a 100-byte shape prints 64 entries and then "... (total
            // 100byte)".
            int count=0;
            for (byte pix : infoval.shape) {
                // Each byte widens to int before toHexString, so a negative byte prints as eight
                // hex digits (for example 0xffffffff for -1), while the small positive values
                // written above print as one digit.
                System.out.print("0x" +Integer.toHexString(pix) + ", ");
                count++;
                if (count==64) {
                    System.out.print("... (total " +infoval.shape.length + "byte)");
                    break;
                }
            }
            System.out.println();
        }
        
        System.out.println("CALL Tag.setObjectTextureInfo()");
        ObjectTextureInfo info5 = new ObjectTextureInfo();
        info5.object_id=4;
        // Stores the texture under id3 with object_id 4. The read below asks for id1, not id3.
        info5.images=new byte[]{1, 1, 2, 2, 1, 1, 2, 2};
        ret = tag.setObjectTextureInfo("id3", info5);
        System.out.println("return code: " +ret);
        
        System.out.println("CALL Tag.getObjectTextureInfo()");
        ObjectTextureInfoHolder info6 = new ObjectTextureInfoHolder();
        info6.value = new ObjectTextureInfo();
        ret = tag.getObjectTextureInfo("id1", info6);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            ObjectTextureInfo infoval=info6.value;
            if (infoval!=null) {
                System.out.println("object_id: " +infoval.object_id);
            }
            System.out.print("images: ");
            for (byte pix : infoval.images) {
                System.out.print("0x" +Integer.toHexString(pix) + ", ");
            }
            System.out.println();
        }
        
        System.out.println("CALL Tag.getTagIDByObjectJanInfo()");
        ObjectJanInfo jan = new ObjectJanInfo();
        Calendar date2=Calendar.getInstance();
        jan.jancode = "j2";
        jan.maker_kanji = "撫欄度B";
        jan.maker_kana = "ブランドB";
        jan.name_kanji = "商品B";
        jan.name_kana = "ショウヒンB";
        jan.type_kanji = "型番B";
        jan.type_kana = "カタバンB";
        jan.comment = "簡易商品説明テストB";
        jan.price = 1.1;
        jan.weight = 2.2;
        jan.classification = 1;
        jan.ex_im = 2;
        date2.set(2009, 2, 22, 12, 10, 6);
        jan.sale_start_date = new TimeVal(date2.getTimeInMillis());
        jan.width = 10.1;
        jan.height = 3.3;
        jan.depth = 4.4;
        jan.unit = "ミリ秒";
        date2.set(2009, 12, 10, 10, 2, 0);
        jan.term_validity = new TimeVal(date2.getTimeInMillis());
        jan.nation = 3;
        // keys4 has one key name for each of the 19 fields set on this sample. The second sample
        // carries only jancode j3 and nation 0 with a two-name key list, and both go out in one
        // array.
        String[] keys4 = new String[]{"JAN_CODE","MAKER_KANJI","MAKER_KANA","NAME_KANJI","NAME_KANA","TYPE_KANJI","TYPE_KANA","COMMENT","PRICE","WEIGHT","CLASSIFICATION","EX_IM","SALE_START_DATE","WIDTH","HEIGHT","DEPTH","UNIT","TERM_VALIDITY","NATION"};
        ObjectJanInfo_Key info7 = new ObjectJanInfo_Key(jan, keys4);
        ObjectJanInfo jan2 = new ObjectJanInfo();
        jan2.jancode="j3";
        jan2.nation=0;
        String[] keys21 = new String[]{"JAN_CODE","NATION"};
        ObjectJanInfo_Key info21 = new ObjectJanInfo_Key(jan2, keys21);
        ObjectJanInfo_Key[] infos = new ObjectJanInfo_Key[]{info7,info21};
        StringListListHolder tagids1=new StringListListHolder();
        tagids1.value=new String[0][];
        ret = tag.getTagIDByObjectJanInfo(infos, tagids1);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            System.out.println("tagids: ");
            String[][] tagidslist = tagids1.value;
            // The outer list and each inner list are checked for null. The loop prints one line
            // per inner list, with its IDs comma-separated.
            if (tagidslist!=null) {
                for (String[] _tagids : tagidslist) {
                    if (_tagids!=null) {
                        for (String tagid : _tagids) {
                            System.out.print(tagid + ", ");
                        }
                    }
                    System.out.println();
                }
            }
        }

        System.out.println("CALL Tag.getTagIDByObjectJanInfoWithBM()");
        // Builds the same two samples again with fresh objects and sends them with flag 0 to the
        // WithBM variant.
        ObjectJanInfo jan1 = new ObjectJanInfo();
        Calendar date3=Calendar.getInstance();
        jan1.jancode = "j2";
        jan1.maker_kanji = "撫欄度B";
        jan1.maker_kana = "ブランドB";
        jan1.name_kanji = "商品B";
        jan1.name_kana = "ショウヒンB";
        jan1.type_kanji = "型番B";
        jan1.type_kana = "カタバンB";
        jan1.comment = "簡易商品説明テストB";
        jan1.price = 1.1;
        jan1.weight = 2.2;
        jan1.classification = 1;
        jan1.ex_im = 2;
        date3.set(2009, 2, 22, 12, 10, 6);
        jan1.sale_start_date = new TimeVal(date3.getTimeInMillis());
        jan1.width = 10.1;
        jan1.height = 3.3;
        jan1.depth = 4.4;
        jan1.unit = "ミリ秒";
        date3.set(2009, 12, 10, 10, 2, 0);
        jan1.term_validity = new TimeVal(date3.getTimeInMillis());
        jan1.nation = 3;
        String[] keys5 = new String[]{"JAN_CODE","MAKER_KANJI","MAKER_KANA","NAME_KANJI","NAME_KANA","TYPE_KANJI","TYPE_KANA","COMMENT","PRICE","WEIGHT","CLASSIFICATION","EX_IM","SALE_START_DATE","WIDTH","HEIGHT","DEPTH","UNIT","TERM_VALIDITY","NATION"};
        ObjectJanInfo_Key info8 = new ObjectJanInfo_Key(jan1, keys5);
        ObjectJanInfo jan21 = new ObjectJanInfo();
        jan21.jancode="j3";
        jan21.nation=0;
        String[] keys22 = new String[]{"JAN_CODE","NATION"};
        ObjectJanInfo_Key info22 = new ObjectJanInfo_Key(jan21, keys22);
        ObjectJanInfo_Key[] infos1 = new ObjectJanInfo_Key[]{info8,info22};
        StringListListHolder tagids2=new StringListListHolder();
        tagids2.value=new String[0][];
        int flag=0;
        ret = tag.getTagIDByObjectJanInfoWithBM(infos1, flag, tagids2);
        System.out.println("return code: " +ret);
        if (ret >=0) {
            System.out.println("tagids: ");
            String[][] tagidslist = tagids2.value;
            if (tagidslist!=null) {
                for (String[] _tagids : tagidslist) {
                    if (_tagids!=null) {
                        for (String tagid : _tagids) {
                            System.out.print(tagid + ", ");
                        }
                    }
                    System.out.println();
                }
            }
        }
        
        System.out.println("CALL Tag.setLinkJanTagID()");
        // Links tag id4 to JAN code jtes and prints the return code.
        ret = tag.setLinkJanTagID("id4", "jtes");
        System.out.println("return code: " +ret);
        
        tag._release();
        return ReturnCode_t.RTC_OK;
	}

	/**
	 * Exercises the map service: writes map2 with a 3-byte content, reads map1 and map99, then
	 * lists every map ID. Results are printed only for zero or positive codes, and the token-bound
	 * instance is released at the end.
	 */
	protected ReturnCode_t useTmsMap(AuthToken localToken)
	{
	    int ret=0;
        System.out.println("CALL TmsMap.getInstance()");
        TmsMap tmsmap = m_tmsmap.getInstance(localToken);
        if(tmsmap==null){
            System.out.println("failed");
            return ReturnCode_t.RTC_ERROR;
        }
        
        System.out.println("CALLl TmsMap.setMapInfo()");
        MapInfo info = new MapInfo();
        info.mapid = "map2";
        info.content = new byte[]{1, 2, 4};
        ret = tmsmap.setMapInfo(info);
        System.out.println("ステータス情報 ret: " +ret);
        
        System.out.println("CALL TmsMap.getMapInfo()");
        MapInfoHolder info1 = new MapInfoHolder();
        info1.value = new MapInfo();
        // Reads map1 and then map99, neither of which is the map2 written above. Content is
        // printed as a hex dump only when the code is zero or more.
        ret = tmsmap.getMapInfo("map1", info1);
        System.out.println("ステータス情報 ret: " +ret);
        if (ret >=0) {
            // HexDumpEncoder is an internal JDK class from sun.security.util rather than part of the public
            // API.
            HexDumpEncoder hexdumpencoder = new HexDumpEncoder();
            System.out.println(info1.value.mapid +"," +hexdumpencoder.encodeBuffer(info1.value.content));
        }
        
        System.out.println("CALL TmsMap.getMapInfo()");
        MapInfoHolder info2 = new MapInfoHolder();
        info2.value = new MapInfo();
        ret = tmsmap.getMapInfo("map99", info2);
        System.out.println("ステータス情報 ret: " +ret);
        if (ret >=0) {
            HexDumpEncoder hexdumpencoder = new HexDumpEncoder();
            System.out.println(info2.value.mapid +"," +hexdumpencoder.encodeBuffer(info2.value.content));
        }
        
        System.out.println("CALL TmsMap.getMapList()");
        // Starts the holder with an empty array, then prints the mapid of every MapInfo returned.
        MapInfoListHolder mapInfos = new MapInfoListHolder();
        mapInfos.value = new MapInfo[0];
        ret = tmsmap.getMapList(mapInfos);
        System.out.println("ステータス情報 ret: " +ret);
        if (ret >=0) {
            for (int i=0; i<mapInfos.value.length; i++) {
                System.out.println(mapInfos.value[i].mapid);
            }
        }
        
        tmsmap._release();
        return ReturnCode_t.RTC_OK;
	}

	/**
	 * Exercises the log service: records one action with a full location under the instance's own
	 * device ID, then queries action records with two key samples and prints the returned robot
	 * IDs alongside their records.
	 */
	protected ReturnCode_t useLog(AuthToken localToken)
	{
	    int ret=0;
        System.out.println("CALL Log.getInstance()");
        Log log = m_log.getInstance(localToken);
        if(log==null){
            System.out.println("failed");
            return ReturnCode_t.RTC_ERROR;
        }
        
        System.out.println("CALL Log.setActionInfo()");
        LocationInfo info = new LocationInfo();
        info.coordinateX = 1.5;
        info.coordinateY = 2.5;
        info.coordinateZ = 3.0;
        info.orientP = 4.5;
        info.orientR = 5.0;
        info.orientY = 6.5;
        info.velocityX = 7.0;
        info.velocityY = 8.5;
        info.velocityZ = 9.0;
        ActionInfo actinfo = new ActionInfo();
        actinfo.action = "RTCアクション";
        actinfo.time = new TimeVal(Calendar.getInstance().getTimeInMillis());
        actinfo.location = info;
        actinfo.additional = "RTC付加情報";
        // The action is logged under the Log instance's own device ID, and the second query sample
        // below uses that same ID along with the same action text and coordinates.
        String rid = log.deviceid();
        ret = log.setActionInfo(rid, actinfo);
        System.out.println("ステータス情報 ret: " +ret);
                
        System.out.println("CALL Log.getActionInfo");
        LogActionInfo logactinfo1 = new LogActionInfo();
        LogActionInfo logactinfo2 = new LogActionInfo();
        logactinfo1.robotid = "r1";
        logactinfo1.actioninfo.action = "アクション";
        logactinfo2.robotid = log.deviceid();
        logactinfo2.actioninfo.action = "RTCアクション";
        logactinfo2.actioninfo.location.coordinateX = 1.5d;
        logactinfo2.actioninfo.location.coordinateY = 2.5d;
        logactinfo2.actioninfo.location.coordinateZ = 3.0d;
        // Two query samples are sent together. The first is paired with ACTION alone; the second
        // with robot ID, action and three coordinates copied from the record written above.
        String[] keys1 = {"ACTION"};
        String[] keys2 = {"ROBOTID","ACTION","COORD_X","COORD_Y","COORD_Z"};
        LogActionInfo_Key logactinfo_key1 = new LogActionInfo_Key(logactinfo1,keys1);
        LogActionInfo_Key logactinfo_key2 = new LogActionInfo_Key(logactinfo2,keys2);
        LogActionInfo_Key[] logactinfo_keys = {logactinfo_key1, logactinfo_key2};
        StringListListHolder robotids = new StringListListHolder();
        robotids.value = new String[0][];
        ActionInfoListListHolder actinfos = new ActionInfoListListHolder();
        actinfos.value = new ActionInfo[0][];
        // Passes 4 as the second argument. Results come back as two lists of lists, robot IDs and
        // action records, and the loop indexes both with the same i and j.
        ret = log.getActionInfo(logactinfo_keys, 4, robotids, actinfos);
        System.out.println("ステータス情報 ret: " +ret);
        if (ret >=0) {
            for (int i = 0; i < robotids.value.length; i++) {
                for (int j = 0; j < robotids.value[i].length; j++) {
                    System.out.println("robotid: " + robotids.value[i][j]);
                    System.out.println("actioninfo: " + actinfos.value[i][j]);
                }
            }
        }
        
        log._release();
        return ReturnCode_t.RTC_OK;
	}

	/**
	 * Drains one pending sample from the event InPort, if there is one, and then runs register,
	 * subscribe, notify, unsubscribe and unregister calls on a randomly chosen event ID.
	 */
	protected ReturnCode_t useEvent(AuthToken localToken)
	{
        int ret = 0;
        Random rnd = new Random();
        // Only one sample is taken per execute cycle, even if more are waiting. When isNew() is
        // false, the port is not read at all.
        if (m_eventIn.isNew()) {
            m_eventIn.read();

            System.out.println("event port read()");
            System.out.println(m_eventIn.extract());
        }
        
        System.out.println("CALL Event.getInstance()");
        // Gets an Event instance bound to the token; a null result returns RTC_ERROR before any
        // event call.
        Event event = m_event_ins.getInstance(localToken);
        if(event==null){
            System.out.println("failed");
            return ReturnCode_t.RTC_ERROR;
        }
        
        System.out.println("CALL Event.getEventList()");
        EventInfoListHolder infos = new EventInfoListHolder();
        ret = event.getEventList(infos);
        System.out.println("ステータス情報 ret: " +ret);
        if (ret >=0) {
            System.out.println("Event List: ");
            for (int i=0; i<infos.value.length; i++) {
                System.out.println(infos.value[i]);
            }
        }
        // Picks an event ID at random from the returned list. nextInt(length) gives an index from
        // 0 to length-1, so with three events index 2 selects the third one.
        int eventid = infos.value[rnd.nextInt(infos.value.length)].id;
        
        // The setup steps (register, subscribe) are followed by notify, and then the undo steps
        // run in reverse order (unsubscribe, unregister), all using the same random ID.
        System.out.println("CALL Event.registerEvent()");
        ret = event.registerEvent(eventid);
        System.out.println("ステータス情報 ret: " +ret);
        
        System.out.println("CALL Event.subscribeEvent()");
        ret = event.subscribeEvent(eventid);
        System.out.println("ステータス情報 ret: " +ret);
        
        System.out.println("CALL Event.notifyEvent()");
        // The notification text includes the event ID; for ID 5 it reads "event 5 occured".
        ret = event.notifyEvent(eventid, "event " +eventid +" occured");
        System.out.println("ステータス情報 ret: " +ret);
        
        System.out.println("CALL Event.unsubscribeEvent()");
        ret = event.unsubscribeEvent(eventid);
        System.out.println("ステータス情報 ret: " +ret);
        
        System.out.println("CALL Event.unregisterEvent()");
        ret = event.unregisterEvent(eventid);
        System.out.println("ステータス情報 ret: " +ret);
        
        // Releases the token-bound instance; m_event_ins stays in place for the next cycle.
        event._release();
        return ReturnCode_t.RTC_OK;
    }
	
    // private
    private Auth auth = null;
    private AuthToken local_token=null;
}
