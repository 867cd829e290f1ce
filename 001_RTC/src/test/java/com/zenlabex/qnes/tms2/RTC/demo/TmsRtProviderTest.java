/*
 * Runs the provider and a test consumer in one manager, and calls every service through the CORBA
 * references that the consumer's ports receive. start() starts the server, registers both
 * factories and creates both components, then lets runManager connect the ports on a daemon
 * thread; after that it initializes the system and logs in. stop() logs out and destroys. auth and
 * token are static and shared, so a test that logs out must call login() again before it ends, or
 * the tests after it run with a dead token. Out values come back in holders, whose value field is
 * read after each call.
 */
package com.zenlabex.qnes.tms2.RTC.demo;

import static com.zenlabex.qnes.tms2.api.TmsSystem.NG_TMS_EVENT_NO_REGIST;
import static com.zenlabex.qnes.tms2.api.TmsSystem.NG_TMS_NO_RESULT;
import static com.zenlabex.qnes.tms2.api.TmsSystem.NG_TMS_UPDATE_NOT_FOUND;
import static org.junit.Assert.*;

import RTC.ReturnCode_t;

import com.zenlabex.qnes.tms2.RTC.api.*;
import com.zenlabex.qnes.tms2.RTC.data.*;
import com.zenlabex.qnes.tms2.RTC.impl.TmsRtProvider;
import com.zenlabex.qnes.tms2.stub.server.TmsServer;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.port.ConnectorBase;
import jp.go.aist.rtm.RTC.port.ConnectorDataListenerT;
import jp.go.aist.rtm.RTC.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.StringHolder;

/**
 * The provider as the manager creates it, called through the references that a consumer
 * component gets from the manager's port connections, against the stand-in server on
 * 127.0.0.1:8080 (the tmsport of 003_api/device/cfg/tmsapi.properties). robot1/user1 is logged in
 * for every test; tests that log out log in again.
 */
public class TmsRtProviderTest {

	private static TmsServer server;
	/**
	 * Set once in start(); its consumer fields give the references to every service.
	 */
	private static Client c;
	private static Auth auth;
	/**
	 * Replaced on each login(); every getInstance(token) call binds a service instance to
	 * robot1/user1 through it.
	 */
	private static AuthToken token;

	/** The demo consumer's ports, consumers and InPort, without its cycles: the tests make the calls. */
	public static class Client extends TmsRtConsumerImpl {
		/**
		 * Filled by the InPort's connector listener and polled by the event test; being a blocking
		 * queue, it lets that test wait with a timeout.
		 */
		final BlockingQueue<NotifyEventType> received = new LinkedBlockingQueue<NotifyEventType>();

		public Client(Manager manager) {
			super(manager);
		}

		@Override
		protected ReturnCode_t onInitialize() {
			// The listener is added before the superclass initialization runs, so it is in place
			// before any event can arrive.
			m_eventIn.addConnectorDataListener(6, new ConnectorDataListenerT<NotifyEventType>(NotifyEventType.class) {
				public void operator(ConnectorBase.ConnectorInfo info, NotifyEventType data) {
					received.add(data);
				}
			});
			return super.onInitialize();
		}

		/**
		 * Activation, deactivation and execution all return RTC_OK without calling the superclass,
		 * so the consumer's cycle does no work and the calls come only from the tests.
		 */
		@Override
		protected ReturnCode_t onActivated(int ec_id) {
			return ReturnCode_t.RTC_OK;
		}

		@Override
		protected ReturnCode_t onDeactivated(int ec_id) {
			return ReturnCode_t.RTC_OK;
		}

		@Override
		protected ReturnCode_t onExecute(int ec_id) {
			return ReturnCode_t.RTC_OK;
		}
	}

	@BeforeClass
	public static void start() throws Exception {
		// The server must be listening before any service call; it is stopped in stop().
		server = TmsServer.start(8080);
		Manager manager = Manager.init(new String[0]);
		new TmsRtProvider().registerModule();
		// Only implementation_id is given; createComponent("TestConsumer") finds the factory by
		// it, and the delete function does nothing.
		manager.registerFactory(new Properties(new String[] {"implementation_id", "TestConsumer", ""}),
				mgr -> new Client(mgr), rtc -> { });
		// The provider is created before the consumer.
		assertNotNull(manager.createComponent("TmsRtProvider"));
		c = (Client) manager.createComponent("TestConsumer");
		// runManager does not return, so a daemon thread keeps it from holding the JVM open when
		// the tests end.
		Thread run = new Thread(manager::runManager); // connects the ports, then blocks
		run.setDaemon(true);
		run.start();
		// Polls every 10 ms, at most 1000 times (about 10 s), until the event consumer holds a
		// reference; after that it goes on whether the connection came or not.
		for (int i = 0; i < 1000 && c.m_eventBase._ptr() == null; i++) Thread.sleep(10);
		// The system must not be initialized yet, so this holds only in a fresh server and
		// manager.
		assertFalse(c.m_tmssystemBase._ptr().isInitialized());
		assertEquals(0, c.m_tmssystemBase._ptr().initialize());
		login();
	}

	@AfterClass
	public static void stop() {
		try {
			// Runs against the shared session, so the last test must have left robot1/user1 logged
			// in.
			assertEquals(0, auth.logout());
			assertEquals(0, c.m_tmssystemBase._ptr().destroy());
			assertFalse(c.m_tmssystemBase._ptr().isInitialized());
			// After destroy, getInstance with the old token gives null.
			assertNull("destroy ends the sessions", c.m_locationBase._ptr().getInstance(token));
		} finally {
			// In finally, so the port is freed even if an assertion above fails.
			server.stop();
		}
	}

	private static void login() {
		// robot1/user1 with password "abc" is the login the server accepts;
		// authLogsOutAndRefusesAWrongPassword shows that another password is refused.
		auth = c.m_authBase._ptr().getInstance("robot1", "user1", "abc");
		token = auth.login();
		assertTrue(token.isLogin());
	}

	private static LocationInfo at(double x, double y, double z) {
		LocationInfo info = new LocationInfo();
		info.coordinateX = x;
		info.coordinateY = y;
		info.coordinateZ = z;
		return info;
	}

	/**
	 * Sets the union branch from the argument's runtime class: a cabinet or content struct picks
	 * its own branch, and anything else must be a TagObjectInfoSuper or the cast throws
	 * ClassCastException.
	 */
	private static TagObjectInfo union(Object branch) {
		TagObjectInfo obj = new TagObjectInfo();
		if (branch instanceof CabinetObjectInfo) obj.m_cabinetObjectInfo((CabinetObjectInfo) branch);
		else if (branch instanceof ContentObjectInfo) obj.m_contentObjectInfo((ContentObjectInfo) branch);
		else obj.m_tagObjectInfo((TagObjectInfoSuper) branch);
		return obj;
	}

	// ---------------------------------------------------------------- one test per job

	/** The fixture initializes the system; stop() destroys it. */
	@Test
	public void systemInitializesOnce() {
		assertTrue(c.m_tmssystemBase._ptr().isInitialized());
		// A second initialize also returns 0.
		assertEquals("a second initialize leaves the system as it is", 0, c.m_tmssystemBase._ptr().initialize());
	}

	@Test
	public void authLogsOutAndRefusesAWrongPassword() {
		assertEquals(0, auth.logout());
		// A login with a wrong password still returns a token; it is just not logged in, and it
		// keeps the device id.
		AuthToken refused = c.m_authBase._ptr().getInstance("robot1", "user1", "wrong").login();
		assertFalse(refused.isLogin());
		assertEquals("robot1", refused.deviceid());
		// Restores the shared login that the first line ended.
		login();
	}

	@Test
	public void locationAndVisionInfo() {
		Location location = c.m_locationBase._ptr().getInstance(token);
		assertEquals("robot1", location.deviceid());
		assertEquals(0, location.setLocationInfoByRobotID("robot1", at(1.5, 2.0, 1.0)));
		LocationInfoHolder where = new LocationInfoHolder();
		assertEquals(0, location.getLocationInfoByRobotID("robot1", where));
		// The holder is filled by the call; the three doubles come back as 1.5, 2.0 and 1.0.
		assertEquals("1.5,2.0,1.0", where.value.coordinateX + "," + where.value.coordinateY + "," + where.value.coordinateZ);

		// The arguments go in this order: additionalInfo, time, coordinates 1,2,3, orientations
		// 0.1,0.2,0.3, velocities 4,5,6, action, image, name, place, property, status, so the
		// assertion below reads orientY 0.3 and velocityZ 6.0.
		VisionInfo cup = new VisionInfo("seen", new TimeVal(1234L), 1, 2, 3, 0.1, 0.2, 0.3, 4, 5, 6, "look",
				new byte[] {7, -8}, "cup", "desk", 5, 6);
		assertEquals(0, location.setVisionInfoByVisionID(new VID_VisionInfo[] {new VID_VisionInfo("VT", cup)}));
		VisionInfoHolder seen = new VisionInfoHolder();
		assertEquals(0, location.getVisionInfoByVisionID("VT", seen));
		assertEquals("seen/1234/0.3/6.0/look/cup/desk/5/6", seen.value.additionalInfo + "/" + seen.value.time.msec + "/"
				+ seen.value.orientY + "/" + seen.value.velocityZ + "/" + seen.value.action + "/" + seen.value.name + "/"
				+ seen.value.place + "/" + seen.value.property + "/" + seen.value.status);
		assertArrayEquals(new byte[] {7, -8}, seen.value.image);
		assertEquals(0, location.getLocationInfoByVisionID("VT", where));
		// The location kept for a vision id is its coordinates, so Z is the 3 given at
		// construction.
		assertEquals(3.0, where.value.coordinateZ, 0);

		StringListListHolder found = new StringListListHolder();
		VisionInfo_Key byName = new VisionInfo_Key(cup, new String[] {"NAME", "PLACE"});
		// One key entry matches on NAME and PLACE; the result holds one list of ids per key entry,
		// here [["VT"]].
		assertEquals(0, location.getVisionIDByVisionInfo(new VisionInfo_Key[] {byName}, found));
		assertArrayEquals(new String[][] {{"VT"}}, found.value);
		VID_LocationInfoListHolder around = new VID_LocationInfoListHolder();
		assertEquals(0, location.getSurroundingInfo(10, around));
		// Within radius 10 the first entry found is VT.
		assertEquals("VT", around.value[0].vid);

		StringHolder id = new StringHolder("");
		// With the exist check on, a vision that matches an existing one gives back that id and
		// does not create a new one.
		assertEquals(0, location.createVisionID(cup, true, id));
		assertEquals("the existing id, by the exist check", "VT", id.value);
		assertEquals(0, location.createVisionID(cup, false, id));
		assertNotEquals("VT", id.value);
		assertEquals(0, location.deleteVisionID(id.value));
		// A second delete of the same id fails with NG_TMS_UPDATE_NOT_FOUND.
		assertEquals(NG_TMS_UPDATE_NOT_FOUND, location.deleteVisionID(id.value));
	}

	@Test
	public void tagsSetGetAndSearches() {
		Tag tag = c.m_tagBase._ptr().getInstance(token);
		// T1 uses the plain branch, T2 the cabinet branch and T3 the content branch, so one set
		// call round-trips all three union cases.
		TagInfo box = new TagInfo("T1", union(new TagObjectInfoSuper("box", 3, "L")), new TagLocationInfo(), new TagTaskInfo("carry"));
		box.loc.coordinateX = 6.0;
		CabinetObjectInfo shelf = new CabinetObjectInfo();
		shelf.name = "shelf";
		shelf.capacity = 4;
		shelf.contentids = new String[] {"T3", "T4"};
		ContentObjectInfo cup = new ContentObjectInfo();
		cup.cabinetid = "T2";
		cup.height = 2.5;
		cup.history = new TimeVal(99L);
		assertEquals(0, tag.setTagInfo(new TagInfo[] {box, new TagInfo("T2", union(shelf), new TagLocationInfo(), new TagTaskInfo("")),
				new TagInfo("T3", union(cup), new TagLocationInfo(), new TagTaskInfo(""))}));

		TagInfoListHolder got = new TagInfoListHolder();
		// Results come back in the order of the ids asked for, so index 0 is T1, index 1 T2 and
		// index 2 T3.
		assertEquals(0, tag.getTagInfo(new String[] {"T1", "T2", "T3"}, got));
		assertEquals(3, got.value.length);
		assertEquals("box/3/L/6.0/carry", got.value[0].obj.m_tagObjectInfo().name + "/" + got.value[0].obj.m_tagObjectInfo().color
				+ "/" + got.value[0].obj.m_tagObjectInfo().size + "/" + got.value[0].loc.coordinateX + "/" + got.value[0].task.task);
		assertEquals(4, got.value[1].obj.m_cabinetObjectInfo().capacity);
		assertArrayEquals(new String[] {"T3", "T4"}, got.value[1].obj.m_cabinetObjectInfo().contentids);
		assertEquals("T2", got.value[2].obj.m_contentObjectInfo().cabinetid);
		assertEquals(99L, got.value[2].obj.m_contentObjectInfo().history.msec);

		StringListListHolder ids = new StringListListHolder();
		assertEquals(0, tag.getTagIDByLocationInfo(new TagLocationInfo_Key[] {new TagLocationInfo_Key(box.loc, new String[] {"COORD_X"})}, ids));
		assertArrayEquals(new String[][] {{"T1"}}, ids.value);
		TagObjectInfo_Key byHeight = new TagObjectInfo_Key(union(cup), new String[] {"HEIGHT"});
		TagObjectInfo_Key byName = new TagObjectInfo_Key(box.obj, new String[] {"NAME"});
		// A search on HEIGHT with the cup's 2.5 finds only T3.
		assertEquals(0, tag.getTagIDByObjectInfo(new TagObjectInfo_Key[] {byHeight}, ids));
		assertArrayEquals(new String[][] {{"T3"}}, ids.value);
		assertEquals(0, tag.getTagIDByObjectInfoWithBM(new TagObjectInfo_Key[] {byHeight, byName}, 1, ids));
		// With flag 1 the result is one list holding the hits of either key, in key order: T3 from
		// HEIGHT, then T1 from NAME.
		assertArrayEquals("either key (flag 1)", new String[][] {{"T3", "T1"}}, ids.value);
		assertEquals(0, tag.getTagIDByTaskInfo(new TagTaskInfo_Key[] {new TagTaskInfo_Key(box.task, new String[] {"TASK"})}, ids));
		assertArrayEquals(new String[][] {{"T1"}}, ids.value);
	}

	@Test
	public void janShapeAndTexture() {
		Tag tag = c.m_tagBase._ptr().getInstance(token);
		ObjectJanInfo jan = new ObjectJanInfo();
		jan.jancode = "J9";
		// A non-ASCII name checks that the text survives the round trip unchanged.
		jan.name_kana = "カップ";
		jan.price = 1.5;
		jan.sale_start_date = new TimeVal(5000L);
		jan.nation = 81;
		assertEquals(0, tag.setObjectJanInfo("J9", jan));
		ObjectJanInfoHolder read = new ObjectJanInfoHolder();
		assertEquals(0, tag.getObjectJanInfo("J9", read));
		// The date comes back in milliseconds (5000), and the price and nation are kept.
		assertEquals("カップ/1.5/5000/81", read.value.name_kana + "/" + read.value.price + "/" + read.value.sale_start_date.msec + "/" + read.value.nation);
		assertEquals(0, tag.setLinkJanTagID("TJ", "J9"));
		// Reading by tag id works only once setLinkJanTagID has linked TJ to J9.
		assertEquals(0, tag.getObjectJanInfoByTagID("TJ", read));
		assertEquals("J9", read.value.jancode);
		StringListListHolder ids = new StringListListHolder();
		ObjectJanInfo_Key[] byCode = {new ObjectJanInfo_Key(jan, new String[] {"JAN_CODE", "NATION"})};
		assertEquals(0, tag.getTagIDByObjectJanInfo(byCode, ids));
		assertArrayEquals(new String[][] {{"TJ"}}, ids.value);
		// Flag 0 gives the same result as the plain search when only one key entry is passed.
		assertEquals(0, tag.getTagIDByObjectJanInfoWithBM(byCode, 0, ids));
		assertArrayEquals(new String[][] {{"TJ"}}, ids.value);

		assertEquals(0, tag.setObjectShapeInfo("TJ", new ObjectShapeInfo(7, new byte[] {1, -2, 3})));
		ObjectShapeInfoHolder shape = new ObjectShapeInfoHolder();
		assertEquals(0, tag.getObjectShapeInfo("TJ", shape));
		assertEquals(7, shape.value.object_id);
		// Negative bytes are included, so the byte arrays are checked as signed values end to end.
		assertArrayEquals(new byte[] {1, -2, 3}, shape.value.shape);
		assertEquals(0, tag.setObjectTextureInfo("TJ", new ObjectTextureInfo(8, new byte[] {4, 5})));
		ObjectTextureInfoHolder texture = new ObjectTextureInfoHolder();
		assertEquals(0, tag.getObjectTextureInfo("TJ", texture));
		assertEquals(8, texture.value.object_id);
		assertArrayEquals(new byte[] {4, 5}, texture.value.images);
	}

	@Test
	public void mapSetGetAndList() {
		TmsMap map = c.m_tmsmapBase._ptr().getInstance(token);
		MapInfo info = new MapInfo();
		info.mapid = "M7";
		info.scale = 0.5;
		info.grid_X_counts = 10;
		info.content = new byte[] {1, 2, 4};
		info.nodeid = "n1";
		assertEquals(0, map.setMapInfo(info));
		MapInfoHolder read = new MapInfoHolder();
		assertEquals(0, map.getMapInfo("M7", read));
		assertEquals("0.5/10/n1", read.value.scale + "/" + read.value.grid_X_counts + "/" + read.value.nodeid);
		assertArrayEquals(new byte[] {1, 2, 4}, read.value.content);
		MapInfoListHolder list = new MapInfoListHolder();
		assertEquals(0, map.getMapList(list));
		// The map just set is expected to be the last entry in the list.
		assertEquals("M7", list.value[list.value.length - 1].mapid);
	}

	@Test
	public void actionLogSetAndSearch() {
		Log log = c.m_logBase._ptr().getInstance(token);
		assertEquals(0, log.setActionInfo("robotL", new ActionInfo("grasp", new TimeVal(777L), at(1, 2, 3), "extra")));
		// The key's location has only X equal to the stored 1; as COORD_X is the only coordinate
		// key, Y and Z of 0 do not stop the match.
		LogActionInfo key = new LogActionInfo(new ActionInfo("grasp", new TimeVal(), at(1, 0, 0), ""), "robotL");
		StringListListHolder robots = new StringListListHolder();
		ActionInfoListListHolder actions = new ActionInfoListListHolder();
		assertEquals(0, log.getActionInfo(new LogActionInfo_Key[] {new LogActionInfo_Key(key, new String[] {"ROBOTID", "ACTION", "COORD_X"})},
				5, robots, actions));
		assertArrayEquals(new String[][] {{"robotL"}}, robots.value);
		ActionInfo found = actions.value[0][0];
		// coordinateY 2.0 comes from the stored record and not from the key, which had 0.
		assertEquals("grasp/777/2.0/extra", found.action + "/" + found.time.msec + "/" + found.location.coordinateY + "/" + found.additional);
	}

	@Test
	public void eventsNotifiedReachTheConnectedInPort() throws Exception {
		Event event = c.m_eventBase._ptr().getInstance(token);
		assertEquals(0, event.registerEvent(3));
		assertEquals(0, event.subscribeEvent(3));
		EventInfoListHolder list = new EventInfoListHolder();
		assertEquals(0, event.getEventList(list));
		// Index 2 is taken as event 3, so the list is expected in id order.
		EventInfo three = list.value[2];
		assertEquals("3/object moved/3", three.id + "/" + three.comment + "/" + three.status);
		// Cleared first so that only the event sent below is seen.
		c.received.clear();
		assertEquals(0, event.notifyEvent(3, "the cup moved"));
		// Waits up to 10 seconds, because delivery to the InPort happens apart from the
		// notifyEvent call.
		NotifyEventType got = c.received.poll(10, TimeUnit.SECONDS);
		assertNotNull("no event reached the InPort", got);
		// The event carries the sender's device and user ids, taken from the token's session.
		assertEquals("3/robot1/user1/the cup moved", got.eventid + "/" + got.deviceid + "/" + got.userid + "/" + got.content);
		assertTrue(c.m_eventIn.isNew());
		c.m_eventIn.read();
		// extract returns the same object the listener was given.
		assertSame(got, c.m_eventIn.extract());
		assertEquals(0, event.unsubscribeEvent(3));
		assertEquals(0, event.unregisterEvent(3));
		// Once the event is unregistered, a notify fails with NG_TMS_EVENT_NO_REGIST.
		assertEquals(NG_TMS_EVENT_NO_REGIST, event.notifyEvent(3, "again"));
	}

	// ---------------------------------------------------------------- rules over the wire

	@Test
	public void aFailedReadAnswersItsCodeWithAnEmptyValue() {
		MapInfoHolder map = new MapInfoHolder();
		assertEquals(NG_TMS_NO_RESULT, c.m_tmsmapBase._ptr().getInstance(token).getMapInfo("none", map));
		// Even on a failed read the holder gets a value whose mapid is "", not null.
		assertEquals("", map.value.mapid);
	}

	@Test
	public void eachUserGetsInstancesOfItsOwn() {
		Auth other = c.m_authBase._ptr().getInstance("robot2", "user2", "xyz");
		assertEquals("robot1", auth.deviceid());
		AuthToken otherToken = other.login();
		assertEquals("robot2", otherToken.deviceid());
		Location location = c.m_locationBase._ptr().getInstance(token);
		Tag tag = c.m_tagBase._ptr().getInstance(token);
		TmsMap map = c.m_tmsmapBase._ptr().getInstance(token);
		Log log = c.m_logBase._ptr().getInstance(token);
		Event event = c.m_eventBase._ptr().getInstance(token);
		// Instances from otherToken belong to robot2/user2, while those from token stay robot1.
		Log otherLog = c.m_logBase._ptr().getInstance(otherToken);
		c.m_locationBase._ptr().getInstance(otherToken);
		c.m_tagBase._ptr().getInstance(otherToken);
		c.m_tmsmapBase._ptr().getInstance(otherToken);
		c.m_eventBase._ptr().getInstance(otherToken);
		assertEquals("robot1/robot1/robot1/robot1/robot1", location.deviceid() + "/" + tag.deviceid() + "/" + map.deviceid() + "/"
				+ log.deviceid() + "/" + event.deviceid());
		assertEquals("user2", otherLog.userid());
		assertEquals(0, other.logout());

		// a new Auth.getInstance starts the user's session again, without the Log it had
		c.m_authBase._ptr().getInstance("robot2", "user2", "xyz");
		StringListListHolder robots = new StringListListHolder();
		ActionInfoListListHolder actions = new ActionInfoListListHolder();
		// The old Log answers -1 and fills both holders with empty arrays instead of leaving them
		// null.
		assertEquals(-1, otherLog.getActionInfo(new LogActionInfo_Key[0], 1, robots, actions));
		assertEquals(0, robots.value.length + actions.value.length);
	}

	/**
	 * A key name that the server side does not know ends the call with CORBA UNKNOWN on the
	 * client.
	 */
	@Test(expected = org.omg.CORBA.UNKNOWN.class)
	public void aKeyThatNamesNoFieldFailsTheCall() {
		TagTaskInfo_Key[] bad = {new TagTaskInfo_Key(new TagTaskInfo("carry"), new String[] {"NO_SUCH_KEY"})};
		c.m_tagBase._ptr().getInstance(token).getTagIDByTaskInfo(bad, new StringListListHolder());
	}
}
