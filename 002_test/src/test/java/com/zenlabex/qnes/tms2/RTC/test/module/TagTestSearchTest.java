/*
 * Runs TagTest's object-info and JAN-info searches, with their rows, through the provider's tag
 * port in one manager and checks what they print. The test starts the server, registers and
 * creates the provider and a small client whose three CorbaPorts receive the system, auth and tag
 * references, then runs the manager on a daemon thread so the ports get connected. It stores the
 * tags and JAN entries the searches expect, points System.out at a buffer while the searches run,
 * and matches the filtered output against the expected row sequence. stdout is restored and the
 * server stopped in finally, even when an assertion fails.
 */
package com.zenlabex.qnes.tms2.RTC.test.module;

import static org.junit.Assert.*;

import RTC.ReturnCode_t;

import com.zenlabex.qnes.tms2.RTC.api.Auth;
import com.zenlabex.qnes.tms2.RTC.api.Tag;
import com.zenlabex.qnes.tms2.RTC.api.TmsSystem;
import com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo;
import com.zenlabex.qnes.tms2.RTC.impl.TmsRtProvider;
import com.zenlabex.qnes.tms2.stub.server.TmsServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import jp.go.aist.rtm.RTC.DataFlowComponentBase;
import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.port.CorbaConsumer;
import jp.go.aist.rtm.RTC.port.CorbaPort;
import jp.go.aist.rtm.RTC.util.Properties;

import org.junit.Test;

/**
 * The spreadsheet rows of res/TMS3TestPattern.xls, searched by TagTest through the provider's
 * sv_tag port in one manager, against the stand-in server on 127.0.0.1:8080.
 */
public class TagTestSearchTest {

	/**
	 * Each consumer's interface type is this prefix plus the interface name, for example TYPE +
	 * "Tag".
	 */
	private static final String TYPE = "com::nec::qnes::tms2::RTC::api::";

	/** A consumer component with the test consumer's sv_tmssystem, sv_auth and sv_tag ports. */
	public static class Client extends DataFlowComponentBase {
		final CorbaConsumer<TmsSystem> system = new CorbaConsumer<TmsSystem>(TmsSystem.class);
		final CorbaConsumer<Auth> auth = new CorbaConsumer<Auth>(Auth.class);
		final CorbaConsumer<Tag> tag = new CorbaConsumer<Tag>(Tag.class);

		public Client(Manager manager) {
			super(manager);
		}

		/**
		 * One CorbaPort per service, each with one consumer registered under the given instance
		 * name and interface type.
		 */
		private void consume(String port, String name, String type, CorbaConsumer<?> consumer) {
			CorbaPort p = new CorbaPort(port);
			p.registerConsumer(name, TYPE + type, consumer);
			addPort(p);
		}

		@Override
		protected ReturnCode_t onInitialize() {
			consume("sv_tmssystem", "tmssystem", "TmsSystem", system);
			consume("sv_auth", "auth", "Auth", auth);
			consume("sv_tag", "tag", "Tag", tag);
			return ReturnCode_t.RTC_OK;
		}
	}

	@Test
	public void rowsFindWhatTheRunStoredAndOneRowFindsNone() throws Exception {
		TmsServer server = TmsServer.start(8080);
		PrintStream stdout = System.out;
		try {
			Manager manager = Manager.init(new String[0]);
			new TmsRtProvider().registerModule();
			manager.registerFactory(new Properties(new String[] {"implementation_id", "TestClient", ""}),
					mgr -> new Client(mgr), rtc -> { });
			assertNotNull(manager.createComponent("TmsRtProvider"));
			Client c = (Client) manager.createComponent("TestClient");
			Thread run = new Thread(manager::runManager); // connects the ports, then blocks
			run.setDaemon(true);
			run.start();
			// Polls every 10 ms, at most 1000 times (about 10 s), until the tag consumer holds a
			// reference.
			for (int i = 0; i < 1000 && c.tag._ptr() == null; i++) Thread.sleep(10);
			assertEquals(0, c.system._ptr().initialize());
			Auth auth = c.auth._ptr().getInstance("robot1", "user1", "abc");
			Tag tag = c.tag._ptr().getInstance(auth.login());

			// what a cycle stores: tags from setTagInfo; JAN entries like setObjectJanInfo's, linked to tags
			TagTest.setTagInfo(tag);
			ObjectJanInfo ins = new ObjectJanInfo();
			ins.maker_kana = "torattoria";
			ins.name_kana = "beatles";
			ins.ex_im = 1;
			ObjectJanInfo upd = new ObjectJanInfo();
			upd.unit = "2002";
			upd.nation = 1;
			// The two return codes are added together, so both are expected to be 0.
			assertEquals(0, tag.setObjectJanInfo("JI", ins) + tag.setObjectJanInfo("JU", upd));
			assertEquals(0, tag.setLinkJanTagID("TI", "JI") + tag.setLinkJanTagID("TU", "JU"));

			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			// Captured as UTF-8 so the non-ASCII lines can be matched after decoding with the same
			// charset.
			System.setOut(new PrintStream(buf, true, "UTF-8"));
			TagTest.getTagIDByObjectInfoWithBM(tag);
			TagTest.getTagIDByObjectJanInfoWithBM(tag);
			System.setOut(stdout);
			// Removes every line that does not start with one of the four kept prefixes; \R takes
			// the line break with it, so the kept lines stay joined by newlines.
			String rows = buf.toString("UTF-8").replaceAll("(?m)^(?!Excel row|TestTag|検索|ステータス).*\\R", "");
			String none = "ステータス情報 ret: " + TmsSystem.NG_TMS_NO_RESULT + "\n";
			// Rows 4 to 6 of the object search each print two generated TestTagTA ids, row 7
			// prints the NG_TMS_NO_RESULT status and row 8 prints nothing; in the JAN search rows
			// 4 and 5 find TI and TU, row 6 fails with NG_TMS_NO_RESULT and row 7 prints nothing.
			assertTrue(rows, rows.matches("Excel row: 4\n(TestTagTA0-\\S+\n){2}Excel row: 5\n(TestTagTA1-\\S+\n){2}"
					+ "Excel row: 6\n(TestTagTA2-\\S+\n){2}Excel row: 7\n" + none + "Excel row: 8\n"
					+ "Excel row: 4\n検索成功 tagid: TI\nExcel row: 5\n検索成功 tagid: TU\nExcel row: 6\n"
					+ "検索失敗 ステータスコード: " + TmsSystem.NG_TMS_NO_RESULT + "\nExcel row: 7\n"));
			assertEquals(0, auth.logout());
			assertEquals(0, c.system._ptr().destroy());
		} finally {
			System.setOut(stdout);
			server.stop();
		}
	}
}
