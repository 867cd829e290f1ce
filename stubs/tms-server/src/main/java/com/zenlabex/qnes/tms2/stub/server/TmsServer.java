/*
 * Stand-in for the management server that the device library (003_api) calls: a small working
 * server on 127.0.0.1 that takes the library's SOAP 1.1 posts under /axis2/services/<Service>,
 * keeps what it is sent in memory and searches it, and sends the notifications (events, tasks,
 * module events) to the TmsService endpoint that each device gave at login. Users, the defined
 * events and the module table come from tms-server.properties beside this class.
 */
package com.zenlabex.qnes.tms2.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TmsServer {

	static final String NS = "http://axis2/test/namespace1";
	static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	/** Target namespace of the library's JAX-WS endpoint ws.TmsService (RPC style). */
	static final String WS_NS = "http://ws.api.tms2.qnes.zenlabex.com/";

	// Status codes, the values of the constants of the library's TmsSystem.
	static final int OK = 0;
	static final int ERROR_TMS = -200;
	static final int ERROR_TMS_PARAM = -201;
	static final int NG_TMS_AUTH_DUPLEX_LOGIN = -202;
	static final int NG_TMS_AUTH_ATTENSION = -203;
	static final int NG_TMS_AUTH_NO_LOGIN = -204;
	static final int NG_TMS_EVENT_NO_REGIST = -206;
	static final int NG_TMS_EVENT_NO_NOTIFY = -207;
	static final int NG_TMS_EVENT_NO_SUBSCRIBE = -208;
	static final int NG_TMS_NO_RESULT = -209;
	static final int NG_TMS_UPDATE_NOT_FOUND = -210;
	static final int ERROR_TMS_MODULE_METHOD = -249;
	static final int ERROR_TMS_MODULE_NOT_FOUND = -250;
	static final int ERROR_TMS_MODULE_NO_METHOD = -251;
	static final int ERROR_TMS_NOT_EXECUTABLE = -252;
	static final int ERROR_TMS_NOT_FOUND_CLASS = -253;
	static final int ERROR_TMS_NOT_INSTANCE = -254;
	static final int ERROR_TMS_NOT_FOUND_METHOD = -255;
	static final int ERROR_TMS_NOT_ACCESS = -256;
	static final int ERROR_TMS_RESULT = -257;

	static final int TASK_EVENT = -1;
	static final int MODULE_EVENT = -2;

	/** The LocationInfo fields, which a VisionInfo starts with. */
	static final List<String> LOCATION_FIELDS = Arrays.asList("ADD_INFO", "TIME", "COORD_X", "COORD_Y",
			"COORD_Z", "ORIENT_P", "ORIENT_R", "ORIENT_Y", "VEL_X", "VEL_Y", "VEL_Z");

	interface Handler {
		int handle(Call c) throws Exception;
	}

	/** One logged-in device and user: where its notifications go and what it asked for. */
	static final class Session {
		final String device, user, ip;
		final int port;
		final Set<Integer> registered = new HashSet<>(), subscribed = new HashSet<>();
		final Set<String> modules = new HashSet<>();
		boolean tasks;

		Session(String device, String user, String ip, int port) {
			this.device = device;
			this.user = user;
			this.ip = ip;
			this.port = port;
		}
	}

	/** One request: its element, the reply element to fill, the caller's session. */
	final class Call {
		final Element req, res;
		final Session s;
		final List<Runnable> after = new ArrayList<>();

		Call(Element req, Element res, Session s) {
			this.req = req;
			this.res = res;
			this.s = s;
		}

		String text(String name) {
			Element e = first(req, name);
			return e == null ? null : e.getTextContent().trim();
		}

		String need(String name) {
			String t = text(name);
			if (t == null) throw new IllegalArgumentException("no " + name);
			return t;
		}

		Element el(String name) {
			Element e = first(req, name);
			if (e == null) throw new IllegalArgumentException("no " + name);
			return e;
		}

		Element add(Element parent, String name, String text) {
			Element e = parent.getOwnerDocument().createElementNS(NS, "ns1:" + name);
			if (text != null) e.setTextContent(text);
			parent.appendChild(e);
			return e;
		}

		void copy(Element parent, Element stored) {
			parent.appendChild(parent.getOwnerDocument().importNode(stored, true));
		}

		/** Sends op(eventid, arg1) to the session's endpoint after the handler, before the reply goes out. */
		void later(Session to, String op, int eventid, String... attrs) {
			after.add(() -> send(to, op, eventid, attrs));
		}
	}

	private final Map<String, Map<String, Handler>> services = new HashMap<>();
	private final Properties settings = new Properties();
	private final TreeMap<Integer, String> events = new TreeMap<>();
	private final Object lock = new Object();
	private final Document store = newDocument();
	private final Map<String, Session> sessions = new LinkedHashMap<>();
	private final Map<String, Element> robots = new LinkedHashMap<>(), robotInfos = new LinkedHashMap<>(),
			visions = new LinkedHashMap<>(), tags = new LinkedHashMap<>(), shapes = new HashMap<>(),
			textures = new HashMap<>(), jans = new LinkedHashMap<>(), maps = new LinkedHashMap<>(),
			graphMaps = new HashMap<>(), transforms = new HashMap<>();
	private final Map<String, String> tagJan = new HashMap<>(), robotVision = new HashMap<>(),
			visionRobot = new HashMap<>();
	private final List<Element> actions = new ArrayList<>();
	private int nextVision = 1;
	private HttpServer http;
	private ExecutorService pool;

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		start(port);
		System.out.println("tms-server (stand-in) listening on http://127.0.0.1:" + port + "/axis2/services/");
	}

	/** Starts a server with fresh state on 127.0.0.1:port. */
	public static TmsServer start(int port) throws Exception {
		TmsServer server = new TmsServer();
		server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.pool = Executors.newCachedThreadPool();
		server.http.setExecutor(server.pool);
		server.http.createContext("/axis2/services/", server::serve);
		server.http.start();
		return server;
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	private TmsServer() throws Exception {
		try (InputStream in = TmsServer.class.getResourceAsStream("tms-server.properties")) {
			settings.load(in);
		}
		for (String name : settings.stringPropertyNames()) {
			if (name.startsWith("event.")) events.put(Integer.valueOf(name.substring(6)), settings.getProperty(name));
		}
		auth();
		location();
		tag();
		mapsAndLogs();
		eventsTasksModules();
	}

	private void on(String service, String op, Handler h) {
		services.computeIfAbsent(service, k -> new HashMap<>()).put(op, h);
	}

	// ---------------------------------------------------------------- services

	private void auth() {
		on("AuthService", "login", c -> {
			String device = c.need("DeviceId"), user = c.need("UserId"), password = c.need("Password");
			int port = Integer.parseInt(c.need("Port"));
			if (!password.equals(settings.getProperty("user." + user))) return NG_TMS_AUTH_ATTENSION;
			if (sessions.containsKey(key(device, user))) return NG_TMS_AUTH_DUPLEX_LOGIN;
			sessions.put(key(device, user), new Session(device, user, loopback(c.text("Ip")), port));
			return OK;
		});
		on("AuthService", "logout", c -> {
			if (!c.need("Password").equals(settings.getProperty("user." + c.s.user))) return NG_TMS_AUTH_ATTENSION;
			sessions.remove(key(c.s.device, c.s.user)); // its subscriptions and handlers go with it
			return OK;
		});
	}

	private void location() {
		String svc = "LocationService";
		on(svc, "setLocationInfoByRobotID", c -> {
			robots.put(c.need("RobotId"), keep(c.el("LocationInfo")));
			return OK;
		});
		on(svc, "getLocationInfoByRobotID", c -> reply(c, robots.get(c.need("RobotId"))));
		on(svc, "getLocationInfoByVisionID", c -> {
			Element v = visions.get(c.need("VisionId"));
			if (v == null) return NG_TMS_NO_RESULT;
			c.copy(c.res, locationOf(v));
			return OK;
		});
		on(svc, "getVisionInfoByVisionID", c -> reply(c, visions.get(c.need("VisionId"))));
		on(svc, "setVisionInfoByVisionID", c -> {
			for (Element e : kids(c.req, "VID_VisionInfo")) {
				Element info = first(e, "VisionInfo");
				String id = text(e, "VisionId");
				if (id == null || info == null) return ERROR_TMS_PARAM;
				visions.put(id, keep(info));
			}
			return OK;
		});
		on(svc, "getSurroundingInfo", c -> {
			double radius = Double.parseDouble(c.need("Radius"));
			Element me = robots.get(c.s.device);
			if (me == null) return NG_TMS_NO_RESULT;
			Element list = c.add(c.res, "VID_LocationInfos", null);
			for (Map.Entry<String, Element> v : visions.entrySet()) {
				if (distance(me, v.getValue()) > radius) continue;
				Element item = c.add(list, "VID_LocationInfo", null);
				c.add(item, "VisionId", v.getKey());
				c.copy(item, locationOf(v.getValue()));
			}
			return OK;
		});
		on(svc, "getVisionIDByVisionInfo", c -> search(c, visions, "VisionInfo_Keys", "Vision", false));
		on(svc, "getRobotIDByVisionID", c -> replyText(c, "RobotId", visionRobot.get(c.need("VisionId"))));
		on(svc, "getVisionIDByRobotID", c -> replyText(c, "VisionId", robotVision.get(c.need("RobotID"))));
		on(svc, "createVisionID", c -> {
			Element info = c.el("VisionInfo");
			if (bool(c.need("EnableExistCheck"))) {
				for (Map.Entry<String, Element> v : visions.entrySet()) {
					if (sameFields(v.getValue(), info)) return replyText(c, "VisionId", v.getKey());
				}
			}
			String vid;
			do {
				vid = "V" + nextVision++;
			} while (visions.containsKey(vid));
			visions.put(vid, keep(info));
			return replyText(c, "VisionId", vid);
		});
		on(svc, "deleteVisionID", c -> {
			String vid = c.need("VisionId");
			if (visions.remove(vid) == null) return NG_TMS_UPDATE_NOT_FOUND;
			String robot = visionRobot.remove(vid);
			if (robot != null) robotVision.remove(robot);
			return OK;
		});
		on("RobotExtendService", "sendInfo", c -> {
			Element info = c.el("RobotInfo");
			String robot = text(info, "ROBOTID");
			if (robot == null) return ERROR_TMS_PARAM;
			robotInfos.put(robot, keep(info));
			Element loc = first(info, "LocationInfo");
			if (loc != null) robots.put(robot, keep(loc));
			return OK;
		});
		on("RobotExtendService", "linkVision", c -> {
			Element loc = keep(c.el("LocationInfo"));
			robots.put(c.s.device, loc);
			String nearest = null;
			for (Map.Entry<String, Element> v : visions.entrySet()) {
				if (nearest == null || distance(loc, v.getValue()) < distance(loc, visions.get(nearest))) nearest = v.getKey();
			}
			if (nearest == null) return NG_TMS_NO_RESULT;
			visionRobot.remove(robotVision.remove(c.s.device));
			robotVision.remove(visionRobot.remove(nearest));
			robotVision.put(c.s.device, nearest);
			visionRobot.put(nearest, c.s.device);
			return replyText(c, "VisionId", nearest);
		});
	}

	private void tag() {
		String svc = "TagService";
		on(svc, "setTagInfo", c -> {
			for (Element e : kids(c.req, "TagInfo")) {
				String id = text(e, "TagId");
				if (id == null) return ERROR_TMS_PARAM;
				tags.put(id, keep(e));
			}
			return OK;
		});
		on(svc, "getTagInfo", c -> {
			boolean found = false;
			for (Element id : kids(c.req, "TagId")) {
				Element t = tags.get(id.getTextContent().trim());
				if (t != null) c.copy(c.res, t);
				found |= t != null;
			}
			return found ? OK : NG_TMS_NO_RESULT;
		});
		on(svc, "getTagIDByObjectInfo", c -> search(c, tags, "TagObjectInfo_Keys", "Tag", false));
		on(svc, "getTagIDByObjectInfoWithBM", c -> search(c, tags, "TagObjectInfo_Keys", "Tag", true));
		on(svc, "getTagIDByLocationInfo", c -> search(c, tags, "TagLocationInfo_Keys", "Tag", false));
		on(svc, "getTagIDByTaskInfo", c -> search(c, tags, "TagTaskInfo_Keys", "Tag", false));
		on(svc, "getTagIDByObjectJanInfo", c -> search(c, janByTag(), "ObjectJanInfo_Keys", "Tag", false));
		on(svc, "getTagIDByObjectJanInfoWithBM", c -> search(c, janByTag(), "ObjectJanInfo_Keys", "Tag", true));
		on(svc, "setObjectShapeInfo", c -> {
			shapes.put(c.need("TagId"), keep(c.el("ObjectShapeInfo")));
			return OK;
		});
		on(svc, "getObjectShapeInfo", c -> reply(c, shapes.get(c.need("TagId"))));
		on(svc, "setObjectTextureInfo", c -> {
			textures.put(c.need("TagId"), keep(c.el("ObjectTextureInfo")));
			return OK;
		});
		on(svc, "getObjectTextureInfo", c -> reply(c, textures.get(c.need("TagId"))));
		on(svc, "setObjectJanInfo", c -> {
			jans.put(c.need("JanCode"), keep(c.el("ObjectJanInfo")));
			return OK;
		});
		on(svc, "getObjectJanInfo", c -> reply(c, jans.get(c.need("JanCode"))));
		on(svc, "setLinkJanTagID", c -> {
			tagJan.put(c.need("TagId"), c.need("JanCd"));
			return OK;
		});
		on(svc, "getObjectJanInfoByTagID", c -> {
			String jan = tagJan.get(c.need("TagId"));
			return reply(c, jan == null ? null : jans.get(jan));
		});
	}

	private void mapsAndLogs() {
		on("MapService", "setMapInfo", c -> putById(maps, c.el("MapInfo"), "MAP_ID"));
		on("MapService", "getMapInfo", c -> reply(c, maps.get(c.need("MapId"))));
		on("MapService", "getMapList", c -> {
			Element list = c.add(c.res, "MapInfos", null);
			for (Element m : maps.values()) c.copy(list, m);
			return OK;
		});
		on("GraphMapService", "setGraphMapInfo", c -> putById(graphMaps, c.el("GraphMapInfo"), "GRAPHMAP_ID"));
		on("GraphMapService", "getGraphMapInfo", c -> reply(c, graphMaps.get(c.need("GraphMapId"))));
		on("GraphMapService", "setTransformInfo", c -> {
			Element info = c.el("TransformInfo");
			String cid = text(info, "CID");
			if (cid == null) return ERROR_TMS_PARAM;
			transforms.put(String.valueOf(Integer.parseInt(cid)), keep(info));
			return OK;
		});
		on("GraphMapService", "getTransformInfo",
				c -> reply(c, transforms.get(String.valueOf(Integer.parseInt(c.need("cid"))))));
		on("LogService", "setActionInfo", c -> {
			Element entry = store.createElementNS(NS, "ns1:LogActionInfo");
			c.add(entry, "ROBOTID", c.need("RobotId"));
			entry.appendChild(keep(c.el("ActionInfo")));
			actions.add(entry);
			return OK;
		});
		on("LogService", "getActionInfo", c -> {
			int number = Integer.parseInt(c.need("Number"));
			Element result = c.add(c.res, "ResultHistories", null);
			for (Element key : kids(c.el("LogActionInfo_Keys"), null)) {
				Element histories = c.add(result, "Histories", null);
				int n = 0;
				for (int i = actions.size() - 1; i >= 0 && n < number; i--) { // newest first
					if (matches(actions.get(i), key)) {
						c.copy(histories, actions.get(i));
						n++;
					}
				}
			}
			return OK;
		});
	}

	private void eventsTasksModules() {
		String svc = "EventService";
		on(svc, "getEventList", c -> {
			Element list = c.add(c.res, "EventInfos", null);
			for (Map.Entry<Integer, String> e : events.entrySet()) {
				Element info = c.add(list, "EventInfo", null);
				c.add(info, "EVENT_ID", String.valueOf(e.getKey()));
				c.add(info, "COMMENT", e.getValue());
				// STATUS: 1 = this device registered the event, 2 = subscribed to it, 3 = both
				int status = (c.s.registered.contains(e.getKey()) ? 1 : 0) + (c.s.subscribed.contains(e.getKey()) ? 2 : 0);
				c.add(info, "STATUS", String.valueOf(status));
			}
			return OK;
		});
		on(svc, "registerEvent", c -> setFlag(c, c.s.registered, "IsRegister", NG_TMS_EVENT_NO_REGIST));
		on(svc, "subscribeEvent", c -> setFlag(c, c.s.subscribed, "IsSubscribe", NG_TMS_EVENT_NO_SUBSCRIBE));
		on(svc, "notifyEvent", c -> {
			int id = Integer.parseInt(c.need("EventId"));
			if (!events.containsKey(id)) return ERROR_TMS_PARAM;
			if (!c.s.registered.contains(id)) return NG_TMS_EVENT_NO_REGIST;
			String content = c.text("Content");
			int sent = 0;
			for (Session to : sessions.values()) {
				if (!to.subscribed.contains(id)) continue;
				c.later(to, "notifyEvent", id, "eventid", String.valueOf(id), "deviceid", to.device, "userid", to.user,
						"content", content == null ? "" : content);
				sent++;
			}
			return sent == 0 ? NG_TMS_EVENT_NO_NOTIFY : OK;
		});
		on("TaskService", "setTaskHandler", c -> {
			c.s.tasks = bool(c.need("IsSubscribe"));
			return OK;
		});
		on("TaskService", "sendTask", c -> {
			String robot = c.need("RobotId"), task = c.need("Task");
			int sent = 0;
			for (Session to : sessions.values()) {
				if (!to.tasks || !to.device.equals(robot)) continue;
				c.later(to, "notifyTask", TASK_EVENT, "deviceid", to.device, "userid", to.user, "sender", c.s.device,
						"content", task, "accepted", "false");
				sent++;
			}
			return sent == 0 ? NG_TMS_EVENT_NO_NOTIFY : OK;
		});
		on("ModuleService", "setHandler", c -> {
			String module = c.need("ModuleId");
			if (settings.getProperty("module." + module) == null) return ERROR_TMS_MODULE_NOT_FOUND;
			if (bool(c.need("IsSubscribe"))) c.s.modules.add(module);
			else c.s.modules.remove(module);
			return OK;
		});
		on("ModuleService", "callFunction", this::callFunction);
	}

	/** Calls the module's function by reflection; the module's handlers get its output as an event. */
	private int callFunction(Call c) {
		String module = c.need("ModuleId"), function = c.need("FunctionName"), param = c.need("Parameter");
		String className = settings.getProperty("module." + module);
		if (className == null) return ERROR_TMS_MODULE_NOT_FOUND;
		if (function.isEmpty()) return ERROR_TMS_MODULE_NO_METHOD;
		Class<?> type;
		Object instance, output;
		Method method;
		try {
			type = Class.forName(className);
		} catch (ClassNotFoundException e) {
			return ERROR_TMS_NOT_FOUND_CLASS;
		}
		try {
			instance = type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			return ERROR_TMS_NOT_INSTANCE;
		}
		try {
			method = type.getMethod(function, String.class);
		} catch (NoSuchMethodException e) {
			return ERROR_TMS_NOT_FOUND_METHOD;
		}
		try {
			output = method.invoke(instance, param);
		} catch (IllegalAccessException e) {
			return ERROR_TMS_NOT_ACCESS;
		} catch (IllegalArgumentException e) {
			return ERROR_TMS_NOT_EXECUTABLE;
		} catch (InvocationTargetException e) {
			return ERROR_TMS_MODULE_METHOD;
		}
		if (!(output instanceof String)) return ERROR_TMS_RESULT;
		c.add(c.res, "Output", (String) output);
		for (Session to : sessions.values()) {
			if (to.modules.contains(module)) c.later(to, "notifyModuleEvent", MODULE_EVENT, "deviceid", to.device,
					"userid", to.user, "moduleid", module, "content", (String) output);
		}
		return OK;
	}

	// ---------------------------------------------------------------- service helpers

	private int setFlag(Call c, Set<Integer> set, String flagName, int notSet) {
		int id = Integer.parseInt(c.need("EventId"));
		if (!events.containsKey(id)) return ERROR_TMS_PARAM;
		String flag = c.need(flagName);
		if ("1".equals(flag)) set.add(id);
		else if (!"0".equals(flag)) return ERROR_TMS_PARAM;
		else if (!set.remove(id)) return notSet;
		return OK;
	}

	private int reply(Call c, Element stored) {
		if (stored == null) return NG_TMS_NO_RESULT;
		c.copy(c.res, stored);
		return OK;
	}

	private int replyText(Call c, String name, String value) {
		if (value == null) return NG_TMS_NO_RESULT;
		c.add(c.res, name, value);
		return OK;
	}

	private int putById(Map<String, Element> map, Element info, String idName) {
		String id = text(info, idName);
		if (id == null) return ERROR_TMS_PARAM;
		map.put(id, keep(info));
		return OK;
	}

	/**
	 * Answers one id list per key object (Result<What>Ids/<What>Ids/<What>Id); with bm, one list
	 * that holds the ids matching every key object (flag 0) or any of them (flag 1). No id at all
	 * answers NG_TMS_NO_RESULT.
	 */
	private int search(Call c, Map<String, Element> entries, String keysName, String what, boolean bm) {
		List<Set<String>> found = new ArrayList<>();
		for (Element key : kids(c.el(keysName), null)) {
			Set<String> ids = new LinkedHashSet<>();
			entries.forEach((id, entry) -> {
				if (matches(entry, key)) ids.add(id);
			});
			found.add(ids);
		}
		if (bm) {
			int flag = Integer.parseInt(c.need("flag"));
			if (flag != 0 && flag != 1) return ERROR_TMS_PARAM;
			Set<String> all = new LinkedHashSet<>();
			for (int i = 0; i < found.size(); i++) {
				if (i == 0 || flag == 1) all.addAll(found.get(i));
				else all.retainAll(found.get(i));
			}
			found = List.of(all);
		}
		Element result = c.add(c.res, "Result" + what + "Ids", null);
		for (Set<String> ids : found) {
			Element list = c.add(result, what + "Ids", null);
			for (String id : ids) c.add(list, what + "Id", id);
		}
		return found.stream().allMatch(Set::isEmpty) ? NG_TMS_NO_RESULT : OK;
	}

	private Map<String, Element> janByTag() {
		Map<String, Element> map = new LinkedHashMap<>();
		tagJan.forEach((tag, jan) -> {
			if (jans.containsKey(jan)) map.put(tag, jans.get(jan));
		});
		return map;
	}

	private Element locationOf(Element vision) {
		Element loc = store.createElementNS(NS, "ns1:LocationInfo");
		for (Element f : kids(vision, null)) {
			if (LOCATION_FIELDS.contains(f.getLocalName())) loc.appendChild(f.cloneNode(true));
		}
		return loc;
	}

	private Element keep(Element e) {
		return (Element) store.importNode(e, true);
	}

	private static String key(String device, String user) {
		return device + "\n" + user;
	}

	private static boolean bool(String s) {
		return "true".equalsIgnoreCase(s) || "1".equals(s);
	}

	/** Notifications never leave this machine: a device's address is kept only if it is loopback. */
	private static String loopback(String ip) {
		try {
			if (ip != null && InetAddress.getByName(ip).isLoopbackAddress()) return ip;
		} catch (Exception e) {
			// not an address: fall through
		}
		return "127.0.0.1";
	}

	// ---------------------------------------------------------------- search rule

	/**
	 * The contract's search rule: the entry matches a *_Key element when, for every Key K, the
	 * first descendant named K of the entry (inside its part named like the key's info element)
	 * has the same text as that of the key's info element; numbers are compared as numbers.
	 */
	static boolean matches(Element entry, Element keyObject) {
		Element info = null;
		for (Element e : kids(keyObject, null)) {
			if (!"Key".equals(e.getLocalName())) {
				info = e;
				break;
			}
		}
		if (info == null) return false;
		Element scope = info.getLocalName().equals(entry.getLocalName()) ? entry : descendant(entry, info.getLocalName());
		if (scope == null) return false;
		for (Element k : kids(keyObject, "Key")) {
			String name = k.getTextContent().trim();
			if (!same(textOf(descendant(scope, name)), textOf(descendant(info, name)))) return false;
		}
		return true;
	}

	/** Whether both elements have the same fields with the same values. */
	static boolean sameFields(Element a, Element b) {
		List<Element> fa = kids(a, null), fb = kids(b, null);
		if (fa.size() != fb.size()) return false;
		for (Element f : fb) {
			if (!same(text(a, f.getLocalName()), f.getTextContent().trim())) return false;
		}
		return true;
	}

	static boolean same(String a, String b) {
		if (a == null || b == null) return a == b;
		try {
			return Double.parseDouble(a) == Double.parseDouble(b);
		} catch (NumberFormatException e) {
			return a.equals(b);
		}
	}

	static double distance(Element a, Element b) {
		double d = 0;
		for (String axis : new String[] {"COORD_X", "COORD_Y", "COORD_Z"}) {
			double x = number(a, axis) - number(b, axis);
			d += x * x;
		}
		return Math.sqrt(d);
	}

	static double number(Element e, String name) {
		String t = textOf(descendant(e, name));
		return t == null ? 0 : Double.parseDouble(t);
	}

	// ---------------------------------------------------------------- DOM helpers

	static Element first(Element parent, String name) {
		List<Element> l = kids(parent, name);
		return l.isEmpty() ? null : l.get(0);
	}

	/** Child elements named name (any namespace), or all of them when name is null. */
	static List<Element> kids(Element parent, String name) {
		List<Element> l = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (name == null || name.equals(n.getLocalName()))) l.add((Element) n);
		}
		return l;
	}

	static Element descendant(Element e, String name) {
		return (Element) e.getElementsByTagNameNS("*", name).item(0);
	}

	static String text(Element parent, String name) {
		return textOf(first(parent, name));
	}

	static String textOf(Element e) {
		return e == null ? null : e.getTextContent().trim();
	}

	static Document newDocument() {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			return f.newDocumentBuilder().newDocument();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static Document parse(InputStream in) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(in);
	}

	static byte[] serialize(Document doc) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
		return out.toByteArray();
	}

	/** A SOAP 1.1 envelope; returns its Body. */
	static Element envelope(Document doc) {
		Element env = doc.createElementNS(SOAP_NS, "soapenv:Envelope");
		doc.appendChild(env);
		Element body = doc.createElementNS(SOAP_NS, "soapenv:Body");
		env.appendChild(body);
		return body;
	}

	// ---------------------------------------------------------------- HTTP

	private void serve(HttpExchange ex) {
		int code = 200;
		byte[] reply;
		try {
			Document out = newDocument();
			Element body = envelope(out);
			try (InputStream in = ex.getRequestBody()) {
				String path = ex.getRequestURI().getPath();
				String service = path.substring(path.lastIndexOf('/') + 1);
				Element reqBody = first(parse(in).getDocumentElement(), "Body");
				Element req = reqBody == null ? null : first(reqBody, null);
				Handler h = req == null ? null : services.getOrDefault(service, Map.of()).get(req.getLocalName());
				if (h == null) throw new IllegalArgumentException("no such operation in " + service);
				Element res = out.createElementNS(NS, "ns1:" + req.getLocalName() + "Response");
				body.appendChild(res);
				Call c;
				int status;
				synchronized (lock) {
					c = new Call(req, res, sessions.get(key(text(req, "DeviceId"), text(req, "UserId"))));
					status = c.s == null && !"login".equals(req.getLocalName()) ? NG_TMS_AUTH_NO_LOGIN : run(h, c);
				}
				Element st = out.createElementNS(NS, "ns1:Status");
				st.setTextContent(String.valueOf(status));
				res.insertBefore(st, res.getFirstChild());
				// notifications go out before the reply, so a caller's next request cannot overtake them
				if (status >= 0) for (Runnable r : c.after) r.run();
			} catch (Exception e) {
				code = 500;
				while (body.getFirstChild() != null) body.removeChild(body.getFirstChild());
				Element fault = out.createElementNS(SOAP_NS, "soapenv:Fault");
				body.appendChild(fault);
				fault.appendChild(out.createElement("faultcode")).setTextContent("soapenv:Client");
				fault.appendChild(out.createElement("faultstring")).setTextContent(String.valueOf(e.getMessage()));
			}
			reply = serialize(out);
			ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
			// no kept connections: a client would otherwise reuse one that a stop() has closed
			ex.getResponseHeaders().set("Connection", "close");
			ex.sendResponseHeaders(code, reply.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(reply);
			}
		} catch (Exception e) {
			System.err.println("tms-server: " + e);
		} finally {
			ex.close();
		}
	}

	private int run(Handler h, Call c) {
		try {
			return h.handle(c);
		} catch (IllegalArgumentException e) { // a missing element or a number that is none
			return ERROR_TMS_PARAM;
		} catch (Exception e) {
			System.err.println("tms-server: " + e);
			return ERROR_TMS;
		}
	}

	/** Posts op(arg0 = eventid, arg1 = attributes) to the session's TmsService endpoint (RPC style). */
	private static void send(Session to, String op, int eventid, String... attrs) {
		String host = to.ip.contains(":") ? "[" + to.ip + "]" : to.ip;
		try {
			Document doc = newDocument();
			Element call = doc.createElementNS(WS_NS, "ns:" + op);
			envelope(doc).appendChild(call);
			call.appendChild(doc.createElementNS(null, "arg0")).setTextContent(String.valueOf(eventid));
			Element arg1 = (Element) call.appendChild(doc.createElementNS(null, "arg1"));
			for (int i = 0; i + 1 < attrs.length; i += 2) arg1.setAttribute(attrs[i], attrs[i + 1]);
			byte[] data = serialize(doc);
			HttpURLConnection con = (HttpURLConnection) new URL("http://" + host + ":" + to.port + "/TmsService").openConnection();
			con.setConnectTimeout(3000);
			con.setReadTimeout(3000);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "\"\"");
			try (OutputStream os = con.getOutputStream()) {
				os.write(data);
			}
			int code = con.getResponseCode();
			if (code >= 300) System.err.println("tms-server: " + op + " to " + host + ":" + to.port + " answered " + code);
			con.disconnect();
		} catch (Exception e) {
			System.err.println("tms-server: " + op + " to " + host + ":" + to.port + " failed: " + e);
		}
	}
}
