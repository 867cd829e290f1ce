/*
 * Runs each public API against a TmsServer started in this process. The server starts and the
 * shared device logs in once before all tests, and the session ends and the server stops once
 * after them. JUnit runs the tests in no fixed order on that one server, so most tests use their
 * own ids, or coordinates far from the others' (around x 1000, 3000, 4000 and 5000), to keep
 * searches from seeing another test's data. Results are checked through the int codes the calls
 * return and the lists or buffers they fill.
 */
package com.zenlabex.qnes.tms2.api;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenlabex.qnes.tms2.api.ws.data.CallHandlerType;
import com.zenlabex.qnes.tms2.api.ws.data.NotifyEventType;
import com.zenlabex.qnes.tms2.api.ws.data.SendTaskType;
import com.zenlabex.qnes.tms2.data.*;
import com.zenlabex.qnes.tms2.stub.server.TmsServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The library's jobs against the stand-in server (stubs/tms-server), started here on
 * 127.0.0.1:8080, the tmsport of device/cfg/tmsapi.properties. Device robot1 / user1 is logged in
 * for all tests; each test uses its own ids.
 */
public class LibraryTest {

	private static final int PORT = 8080;
	private static TmsServer server;
	private static Auth auth;
	/**
	 * token is the shared login's session, which tests pass to each getInstance.
	 */
	private static Auth.Token token;

	@BeforeClass
	public static void startServerAndLogin() throws Exception {
		// Started first, because login below needs a listening server; it fails when the server is
		// down.
		server = TmsServer.start(PORT);
		assertEquals(0, TmsSystem.initialize());
		auth = Auth.getInstance("robot1", "user1", "abc");
		token = auth.login();
		assertTrue(token.isLogin());
	}

	@AfterClass
	public static void logoutAndStop() {
		// logout and destroy sit in the try block so that finally still stops the server when one
		// of their asserts fails.
		try {
			assertEquals(0, auth.logout());
			assertEquals(0, TmsSystem.destroy());
		} finally {
			server.stop();
		}
	}

	@SafeVarargs
	private static <T> List<T> list(T... items) {
		// Returns a fixed-size view; tests compare it with filled lists through List.equals, which
		// looks only at the elements and their order.
		return Arrays.asList(items);
	}

	private static LocationInfo loc(double x, double y) {
		LocationInfo info = new LocationInfo();
		info.setCoordinateX(x);
		info.setCoordinateY(y);
		return info;
	}

	private static VisionInfo vision(String name, double x, double y) {
		VisionInfo info = new VisionInfo();
		info.setName(name);
		info.setCoordinateX(x);
		info.setCoordinateY(y);
		return info;
	}

	private static VID_VisionInfo vid(String id, VisionInfo info) {
		VID_VisionInfo v = new VID_VisionInfo();
		v.setVid(id);
		v.setInfo(info);
		return v;
	}

	/**
	 * The object part is a ContentObjectInfo, so reading it back exercises the subclass choice in
	 * TagObjectInfo.create.
	 */
	private static TagInfo tagInfo(String id, String name, double height, double x, String task) {
		ContentObjectInfo obj = new ContentObjectInfo();
		obj.setName(name);
		obj.setHeight(height);
		TagLocationInfo loc = new TagLocationInfo();
		loc.setCoordinateX(x);
		TagTaskInfo taskInfo = new TagTaskInfo();
		taskInfo.setTask(task);
		TagInfo info = new TagInfo();
		info.setTagid(id);
		info.setObj(obj);
		info.setLoc(loc);
		info.setTask(taskInfo);
		return info;
	}

	/** Two tags for the searches: Q1 mug/1.25/x 10/wash, Q2 mug/2.25/x 20/dry. */
	private static Tag mugs() {
		Tag tag = Tag.getInstance(token);
		// Both tags share the name mug and differ in height, x and task, so each search below can
		// pick out one or both.
		assertEquals(0, tag.setTagInfo(list(tagInfo("Q1", "mug", 1.25, 10, "wash"), tagInfo("Q2", "mug", 2.25, 20, "dry"))));
		return tag;
	}

	private static TagObjectInfo_Key objectKey(String name, double height, TagObjectInfo.Key... keys) {
		ContentObjectInfo obj = new ContentObjectInfo();
		obj.setName(name);
		obj.setHeight(height);
		return new TagObjectInfo_Key(obj, list(keys));
	}

	@Test
	public void loginAndLogout() {
		Auth other = Auth.getInstance("robot2", "user2", "xyz");
		assertTrue(other.login().isLogin());
		// A second login for a device and user already logged in must fail while the first session
		// lasts.
		assertFalse("second login of the same device and user", Auth.getInstance("robot2", "user2", "xyz").login().isLogin());
		assertEquals(0, other.logout());
		// The token object held by Auth reports logged out after logout.
		assertFalse(other.token.isLogin());
	}

	@Test
	public void robotLocation() {
		Location location = Location.getInstance(token);
		assertEquals(0, location.setLocationInfoByRobotID("robotA", loc(1.5, 2)));
		LocationInfo back = new LocationInfo();
		assertEquals(0, location.getLocationInfoByRobotID("robotA", back));
		assertEquals(1.5, back.getCoordinateX(), 0);
		assertEquals(2, back.getCoordinateY(), 0);
		// An id that was never set answers -209 instead of 0.
		assertEquals(-209, location.getLocationInfoByRobotID("robot-none", new LocationInfo()));
	}

	@Test
	public void visionInfos() {
		Location location = Location.getInstance(token);
		VisionInfo info = vision("cup", 3.5, 0);
		// The Date and the image check that both survive the round trip; the Date set on the
		// VisionInfo also comes back through getLocationInfoByVisionID.
		info.setTime(new Date(1000));
		info.setImage(new byte[] {1, 2, 3});
		assertEquals(0, location.setVisionInfoByVisionID(list(vid("VI1", info))));
		VisionInfo back = new VisionInfo();
		assertEquals(0, location.getVisionInfoByVisionID("VI1", back));
		assertEquals("cup", back.getName());
		assertArrayEquals(new byte[] {1, 2, 3}, back.getImage());
		LocationInfo where = new LocationInfo();
		assertEquals(0, location.getLocationInfoByVisionID("VI1", where));
		assertEquals(3.5, where.getCoordinateX(), 0);
		assertEquals(new Date(1000), where.getTime());
	}

	@Test
	public void surroundingInfo() {
		Location location = Location.getInstance(token);
		assertEquals(0, location.setVisionInfoByVisionID(list(vid("near", vision("n", 1003, 4)), vid("far", vision("f", 1100, 0)))));
		assertEquals(0, location.setLocationInfoByRobotID("robot1", loc(1000, 0))); // the asking robot
		List<VID_LocationInfo> around = new ArrayList<VID_LocationInfo>();
		// Radius 5 around robot1 at (1000, 0): near, at (1003, 4), lies exactly sqrt(9 + 16) = 5
		// away and is returned, while far, at 1100, is 100 away and is not.
		assertEquals(0, location.getSurroundingInfo(5, around));
		assertEquals(1, around.size());
		assertEquals("near", around.get(0).getVid());
		assertEquals(1003, around.get(0).getLocinfo().getCoordinateX(), 0);
	}

	@Test
	public void visionIdSearch() {
		Location location = Location.getInstance(token);
		assertEquals(0, location.setVisionInfoByVisionID(list(vid("S1", vision("plate", 0, 7)), vid("S2", vision("plate", 0, 8)))));
		List<List<String>> ids = new ArrayList<List<String>>();
		VisionInfo key = vision("plate", 9, 8);
		// The first key matches on NAME alone, giving S1 and S2. The second also matches COORD_Y 8
		// and keeps only S2; x 9 is ignored because COORD_X is not listed.
		assertEquals(0, location.getVisionIDByVisionInfo(list(new VisionInfo_Key(key, list(VisionInfo.Key.NAME)),
				new VisionInfo_Key(key, list(VisionInfo.Key.NAME, VisionInfo.Key.COORD_Y))), ids));
		// One result list comes back per key, in key order.
		assertEquals(list(list("S1", "S2"), list("S2")), ids);
	}

	@Test
	public void robotAndVisionIdLookups() {
		Location location = Location.getInstance(token);
		assertEquals(0, location.setVisionInfoByVisionID(list(vid("L1", vision("door", 3000, 0)))));
		// linkVision links the logged-in robot, robot1, with the vision nearest the point 3000.5,
		// which is L1 at 3000; the lookups below then work in both directions.
		assertEquals(0, RobotExtend.getInstance(token).linkVision(loc(3000.5, 0), new StringBuffer()));
		StringBuffer found = new StringBuffer();
		assertEquals(0, location.getVisionIDByRobotID("robot1", found));
		assertEquals("L1", found.toString());
		assertEquals(0, location.getRobotIDByVisionID("L1", found));
		assertEquals("robot1", found.toString());
		// An unknown vision id answers -209.
		assertEquals(-209, location.getRobotIDByVisionID("unlinked", found));
	}

	@Test
	public void createAndDeleteVisionId() {
		Location location = Location.getInstance(token);
		VisionInfo info = vision("lamp", 5000, 0);
		StringBuffer id = new StringBuffer(), again = new StringBuffer();
		assertEquals(0, location.createVisionID(info, false, id));
		// With the flag true, the vision already created from the same info is found and its id
		// returned instead of a new one.
		assertEquals(0, location.createVisionID(info, true, again));
		assertEquals("the existing one is found", id.toString(), again.toString());
		assertEquals(0, location.deleteVisionID(id.toString()));
		assertEquals(-209, location.getVisionInfoByVisionID(id.toString(), new VisionInfo()));
		// Deleting the same id a second time answers -210, unlike the -209 of a lookup.
		assertEquals(-210, location.deleteVisionID(id.toString()));
	}

	@Test
	public void tagInfo() {
		Tag tag = Tag.getInstance(token);
		assertEquals(0, tag.setTagInfo(list(tagInfo("T1", "bottle", 2.5, 100, "carry"))));
		List<TagInfo> back = new ArrayList<TagInfo>();
		// T-none was never set, so only one TagInfo comes back, rather than an error code.
		assertEquals(0, tag.getTagInfo(list("T1", "T-none"), back));
		assertEquals(1, back.size());
		assertTrue(back.get(0).getObj() instanceof ContentObjectInfo);
		assertEquals(2.5, ((ContentObjectInfo) back.get(0).getObj()).getHeight(), 0);
		assertEquals(100, back.get(0).getLoc().getCoordinateX(), 0);
		assertEquals("carry", back.get(0).getTask().getTask());
	}

	@Test
	public void tagIdByObjectInfo() {
		List<List<String>> ids = new ArrayList<List<String>>();
		// NAME mug matches Q1 and Q2, and NAME with HEIGHT 2.25 leaves only Q2, giving one id list
		// per key.
		assertEquals(0, mugs().getTagIDByObjectInfo(list(objectKey("mug", 0, TagObjectInfo.Key.NAME),
				objectKey("mug", 2.25, TagObjectInfo.Key.NAME, TagObjectInfo.Key.HEIGHT)), ids));
		assertEquals(list(list("Q1", "Q2"), list("Q2")), ids);
	}

	@Test
	public void tagIdByObjectInfoWithBM() {
		Tag tag = mugs();
		// The first key matches Q1 and Q2 by name; the second matches only Q1 by height 1.25, its
		// name x being ignored.
		List<TagObjectInfo_Key> keys = list(objectKey("mug", 0, TagObjectInfo.Key.NAME), objectKey("x", 1.25, TagObjectInfo.Key.HEIGHT));
		List<List<String>> ids = new ArrayList<List<String>>();
		// Mode 0 joins the keys' results into a single list of their intersection, Q1, and mode 1
		// below gives the union, Q1 and Q2. ids is passed again and afterwards holds only the
		// second result.
		assertEquals(0, tag.getTagIDByObjectInfoWithBM(keys, 0, ids));
		assertEquals("AND", list(list("Q1")), ids);
		assertEquals(0, tag.getTagIDByObjectInfoWithBM(keys, 1, ids));
		assertEquals("OR", list(list("Q1", "Q2")), ids);
	}

	@Test
	public void tagIdByLocationInfo() {
		TagLocationInfo key = new TagLocationInfo();
		key.setCoordinateX(20);
		List<List<String>> ids = new ArrayList<List<String>>();
		// Only COORD_X 20 is matched, which is Q2's x.
		assertEquals(0, mugs().getTagIDByLocationInfo(list(new TagLocationInfo_Key(key, list(TagLocationInfo.Key.COORD_X))), ids));
		assertEquals(list(list("Q2")), ids);
	}

	@Test
	public void tagIdByTaskInfo() {
		TagTaskInfo key = new TagTaskInfo();
		key.setTask("wash");
		List<List<String>> ids = new ArrayList<List<String>>();
		// The task wash belongs to Q1 alone.
		assertEquals(0, mugs().getTagIDByTaskInfo(list(new TagTaskInfo_Key(key, list(TagTaskInfo.Key.TASK))), ids));
		assertEquals(list(list("Q1")), ids);
	}

	@Test
	public void janInfo() {
		Tag tag = Tag.getInstance(token);
		ObjectJanInfo jan = new ObjectJanInfo();
		jan.setJancode("4901");
		jan.setName_kanji("お茶");
		jan.setWeight(0.5);
		// The JAN code is passed as its own argument as well as inside the info.
		assertEquals(0, tag.setObjectJanInfo("4901", jan));
		ObjectJanInfo back = new ObjectJanInfo();
		assertEquals(0, tag.getObjectJanInfo("4901", back));
		assertEquals("お茶", back.getName_kanji());
		assertEquals(-209, tag.getObjectJanInfo("0000", new ObjectJanInfo()));
		// Links tag J1 to the JAN code, so the JAN data can be found from the tag and the tag from
		// the JAN data.
		assertEquals(0, tag.setLinkJanTagID("J1", "4901"));
		ObjectJanInfo byTag = new ObjectJanInfo();
		assertEquals(0, tag.getObjectJanInfoByTagID("J1", byTag));
		assertEquals("4901", byTag.getJancode());
		List<List<String>> ids = new ArrayList<List<String>>();
		ObjectJanInfo_Key byName = new ObjectJanInfo_Key(jan, list(ObjectJanInfo.Key.NAME_KANJI));
		assertEquals(0, tag.getTagIDByObjectJanInfo(list(byName), ids));
		assertEquals(list(list("J1")), ids);
		ObjectJanInfo other = new ObjectJanInfo();
		other.setWeight(9);
		// The AND of name (J1) and weight 9 (none) is empty: the call answers -209 and leaves ids
		// with one empty list.
		assertEquals(-209, tag.getTagIDByObjectJanInfoWithBM(list(byName, new ObjectJanInfo_Key(other, list(ObjectJanInfo.Key.WEIGHT))), 0, ids));
		assertEquals(list(list()), ids);
	}

	@Test
	public void shapeAndTexture() {
		Tag tag = Tag.getInstance(token);
		ObjectShapeInfo shape = new ObjectShapeInfo();
		shape.setObject_id(7);
		shape.setShape(new byte[] {9, 8, 7});
		// Shape and texture are stored and fetched by the tag id T1, not by object_id.
		assertEquals(0, tag.setObjectShapeInfo("T1", shape));
		ObjectShapeInfo shapeBack = new ObjectShapeInfo();
		assertEquals(0, tag.getObjectShapeInfo("T1", shapeBack));
		assertArrayEquals(new byte[] {9, 8, 7}, shapeBack.getShape());
		ObjectTextureInfo texture = new ObjectTextureInfo();
		// No object_id is set, so the texture keeps 0 and is still accepted, since check requires
		// only the images.
		texture.setImages(new byte[] {4, 5});
		assertEquals(0, tag.setObjectTextureInfo("T1", texture));
		ObjectTextureInfo textureBack = new ObjectTextureInfo();
		assertEquals(0, tag.getObjectTextureInfo("T1", textureBack));
		assertArrayEquals(new byte[] {4, 5}, textureBack.getImages());
	}

	@Test
	public void mapInfoAndList() {
		TmsMap map = TmsMap.getInstance(token);
		MapInfo info = new MapInfo();
		info.setMapid("M1");
		info.setScale(0.5);
		info.setContent(new byte[] {1, 2});
		assertEquals(0, map.setMapInfo(info));
		MapInfo back = new MapInfo();
		assertEquals(0, map.getMapInfo("M1", back));
		assertEquals(0.5, back.getScale(), 0);
		assertArrayEquals(new byte[] {1, 2}, back.getContent());
		List<MapInfo> all = new ArrayList<MapInfo>();
		assertEquals(0, map.getMapList(all));
		// M1 is the only map the tests store, so it is expected first in the list.
		assertEquals("M1", all.get(0).getMapid());
	}

	@Test
	public void actionLog() {
		Log log = Log.getInstance(token);
		for (String action : new String[] {"walk", "stop", "turn"}) {
			ActionInfo info = new ActionInfo();
			info.setAction(action);
			info.setLocation(loc(1, 1));
			assertEquals(0, log.setActionInfo("robotL", info));
		}
		LogActionInfo key = new LogActionInfo();
		key.setRobotid("robotL");
		List<List<String>> rids = new ArrayList<List<String>>();
		List<List<ActionInfo>> infos = new ArrayList<List<ActionInfo>>();
		// Asks for at most 2 entries for robotL. The three actions come back newest first and cut
		// to two, turn then stop, with one robot id per entry.
		assertEquals(0, log.getActionInfo(list(new LogActionInfo_Key(key, list(LogActionInfo.Key.ROBOTID))), 2, rids, infos));
		assertEquals(list(list("robotL", "robotL")), rids);
		assertEquals("newest first, at most 2", "turn", infos.get(0).get(0).getAction());
		assertEquals("stop", infos.get(0).get(1).getAction());
		assertEquals(1, infos.get(0).get(0).getLocation().getCoordinateY(), 0);
	}

	@Test
	public void eventListRegisterSubscribeNotify() throws Exception {
		// notifications still arrive after destroy and a new initialize in the same process
		assertEquals(0, auth.logout());
		assertEquals(0, TmsSystem.destroy());
		assertEquals(0, TmsSystem.initialize());
		assertTrue(auth.login().isLogin());
		// Created only after the new login above, with the shared token.
		Event event = Event.getInstance(token);
		BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
		assertEquals(0, event.registerEvent(2));
		// received::add collects each notification, so the test thread can wait for it on the
		// queue.
		assertEquals(0, event.subscribeEvent(2, received::add));
		List<EventInfo> infos = new ArrayList<EventInfo>();
		assertEquals(0, event.getEventList(infos));
		assertEquals(3, infos.size());
		assertEquals("battery low", infos.get(1).getComment());
		assertEquals("registered and subscribed", 3, infos.get(1).getStatus());
		assertEquals(0, event.notifyEvent(2, "10%"));
		// poll waits up to 10 seconds; a null on timeout makes the next assert fail with
		// NullPointerException.
		NotifyEventType note = (NotifyEventType) received.poll(10, SECONDS);
		assertEquals("2", note.getEventid());
		assertEquals("robot1", note.getDeviceid());
		assertEquals("10%", note.getContent());
		// Subscribe and register are undone in reverse order.
		assertEquals(0, event.unsubscribeEvent(2));
		assertEquals(0, event.unregisterEvent(2));
	}

	@Test
	public void graphMapAndTransform() {
		GraphMap graph = GraphMap.getInstance(token);
		GraphMapInfo info = new GraphMapInfo();
		info.setGraphmapid("G1");
		info.setContent(new byte[] {3, 1});
		assertEquals(0, graph.setGraphMapInfo(info));
		GraphMapInfo back = new GraphMapInfo();
		assertEquals(0, graph.getGraphMapInfo("G1", back));
		assertArrayEquals(new byte[] {3, 1}, back.getContent());
		TransformInfo transform = new TransformInfo();
		transform.setCid(3);
		transform.setOrientY(1.5);
		assertEquals(0, graph.setTransformInfo(transform));
		TransformInfo transformBack = new TransformInfo();
		assertEquals(0, graph.getTransformInfo(3, transformBack));
		assertEquals(1.5, transformBack.getOrientY(), 0);
	}

	@Test
	public void moduleCallAndHandler() throws Exception {
		Module module = Module.getInstance(token);
		BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
		assertEquals(0, module.setHandler("echo", received::add));
		StringBuffer output = new StringBuffer();
		// The upper function of module echo returns its input in upper case, abc becoming ABC, and
		// the same result also reaches the handler set above.
		assertEquals(0, module.callFunction("echo", "upper", "abc", output));
		assertEquals("ABC", output.toString());
		CallHandlerType note = (CallHandlerType) received.poll(10, SECONDS);
		assertEquals("echo", note.getModuleid());
		assertEquals("ABC", note.getContent());
		// Passing null as the handler answers 0 here, while subscribeEvent with null answers -101.
		assertEquals(0, module.setHandler("echo", null));
	}

	@Test
	public void taskSendAndHandler() throws Exception {
		Task task = Task.getInstance(token);
		BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
		assertEquals(0, task.setTaskHandler(received::add));
		// The task is sent to robot1, the logged-in device itself, so its own handler receives it
		// with robot1 as the sender.
		assertEquals(0, task.sendTask("robot1", "fetch cup"));
		SendTaskType note = (SendTaskType) received.poll(10, SECONDS);
		assertEquals("fetch cup", note.getContent());
		assertEquals("robot1", note.getSender());
		assertEquals(0, task.setTaskHandler(null));
	}

	@Test
	public void robotExtend() {
		RobotExtend extend = RobotExtend.getInstance(token);
		RobotInfo info = new RobotInfo();
		info.setRobotid("robotB");
		info.setLocation(loc(4000, 1));
		// sendInfo stores robotB's location, which is read back below through Location.
		assertEquals(0, extend.sendInfo(info));
		LocationInfo back = new LocationInfo();
		assertEquals(0, Location.getInstance(token).getLocationInfoByRobotID("robotB", back));
		assertEquals(4000, back.getCoordinateX(), 0);
		assertEquals(0, Location.getInstance(token).setVisionInfoByVisionID(list(vid("R1", vision("a", 4010, 0)), vid("R2", vision("b", 4020, 0)))));
		StringBuffer visionid = new StringBuffer();
		// 4018 is 2 from R2 at 4020 and 8 from R1 at 4010, so R2 is linked and its id is written
		// to visionid.
		assertEquals(0, extend.linkVision(loc(4018, 0), visionid));
		assertEquals("the nearest one", "R2", visionid.toString());
	}

	@Test
	public void argumentChecksAnswerMinus101() {
		// Each call gets a null, empty or zero argument, or an info missing its required id, and
		// must answer -101.
		assertEquals(-101, Location.getInstance(token).getLocationInfoByRobotID(null, new LocationInfo()));
		assertEquals(-101, Location.getInstance(token).setVisionInfoByVisionID(list(vid(null, vision("x", 0, 0)))));
		assertEquals(-101, Tag.getInstance(token).getTagInfo(list(""), new ArrayList<TagInfo>()));
		assertEquals(-101, TmsMap.getInstance(token).setMapInfo(new MapInfo()));
		assertEquals(-101, Log.getInstance(token).getActionInfo(new ArrayList<LogActionInfo_Key>(), 1, new ArrayList<List<String>>(),
				new ArrayList<List<ActionInfo>>()));
		assertEquals(-101, Event.getInstance(token).subscribeEvent(1, null));
		// cid 0 is refused here just as TransformInfo.Check refuses it.
		assertEquals(-101, GraphMap.getInstance(token).getTransformInfo(0, new TransformInfo()));
		assertEquals(-101, Module.getInstance(token).callFunction("echo", null, "", new StringBuffer()));
		assertEquals(-101, Task.getInstance(token).sendTask(null, "x"));
		assertEquals(-101, RobotExtend.getInstance(token).sendInfo(new RobotInfo()));
	}

	@Test
	public void notLoggedInAndWrongPassword() {
		assertFalse(Auth.getInstance("robot3", "user1", "wrong").login().isLogin());
		Auth other = Auth.getInstance("robot3", "user1", "abc");
		// login's token is passed straight to Location, so kept holds a session that the logout
		// below ends.
		Location kept = Location.getInstance(other.login());
		assertEquals(0, other.logout());
		// After logout, getInstance with that token returns null, and a second logout answers
		// -204.
		assertNull(Location.getInstance(other.token));
		assertEquals(-204, other.logout());
		assertEquals("kept past its logout", -204, kept.setLocationInfoByRobotID("robotA", loc(0, 0)));
	}

	@Test
	public void serverDownAnswersMinus110() throws Exception {
		// Stops the shared server; the tests that run after this one rely on finally starting it
		// again.
		server.stop();
		try {
			assertEquals(-110, Location.getInstance(token).getLocationInfoByRobotID("robotA", new LocationInfo()));
			assertEquals(-110, Event.getInstance(token).notifyEvent(1, "x"));
			assertFalse(Auth.getInstance("robot4", "user1", "abc").login().isLogin());
		} finally {
			// A new server starts with no sessions, so the shared auth logs in again to keep token
			// usable for the tests that follow.
			server = TmsServer.start(PORT);
			assertTrue("the new server knows nobody", auth.login().isLogin());
		}
	}
}
