/*
 * Each test gets a new Console in the field c, which initializes RennoviaManager and fires
 * initialize and login for every registered event. The test then drives numbered commands through
 * Console.send, with ' for " in the JSON, and checks the reply's code, text or answer object.
 * Answers are often turned back into JSON with gson and sent again, so a command's output is
 * checked as another command's input. Tests that set system properties clear them in finally
 * blocks, and tests that need data first wait for a sample through Console.sampled.
 */
package rennovia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velnorel.eventCenter.EventDispatch;
import com.velnorel.webShareInterface.InterfaceCache;

import rmlanguage.RmLanguage;
import rmstruct.RmStructResMonitorItem;
import rmstruct.RmStructResRealTime;
import rmstruct.RmStructSysResEventItem;
import rmstruct.RmStructSysResEventList;
import rmstruct.RmStructSysResMonitor;
import rmutils.RmConst;
import rmutils.RmSys;

/**
 * One test a job of the plug-in, each through RennoviaManager as the stand-in console calls it.
 */
public class JobsTest {

	/**
	 * A memory item (monitorType 1, submit 81, interval 1 second); the monitor-item, real-time
	 * chart and item-compare tests all use it.
	 */
	private static final String MEMORY = "{'monitorType':1,'submit':81,'interval':1}";

	/**
	 * JUnit builds a new instance for each test method, so every test gets its own Console and
	 * server.
	 */
	private final Console c = new Console();
	private final Gson gson = new Gson();

	@Test
	public void startPutsTheCacheInSlot5ForLoginAndDisconnect() {
		// The plug-in's cache sits in slot 5 once the Console constructor has fired initialize.
		InterfaceCache cache = c.server.getCache(5);
		assertTrue(cache instanceof RennoviaCacheImpl);
		EventDispatch.fireInitialize(c.server, null);
		// Firing initialize a second time keeps the same cache instance rather than replacing it.
		assertSame(cache, c.server.getCache(5));
		assertTrue(RennoviaEvent.getInstance().login(c.server, null));
		assertTrue(RennoviaEvent.getInstance().disConnect(c.server, null));
	}

	@Test
	public void hostOs() {
		// Command 1 answers true exactly when the file separator is a backslash.
		assertEquals(File.separatorChar == '\\', c.send(1, null).answer);
	}

	@Test
	public void serverVersion() {
		System.setProperty("sysres.version", "1");
		try {
			// Command 36 and command 4 both answer true while sysres.version is "1"; command 4
			// turns false at "3".
			assertEquals(true, c.send(36, null).answer);
			assertEquals(true, c.send(4, null).answer);
			System.setProperty("sysres.version", "3");
			assertEquals(false, c.send(4, null).answer);
		} finally {
			// Cleared in finally so a failed assertion does not leave the version visible to later
			// tests.
			System.clearProperty("sysres.version");
		}
		// After the property is cleared, command 2 leaves RmSys.g_bSrvOldest false.
		c.send(2, null);
		assertFalse(RmSys.g_bSrvOldest);
	}

	@Test
	public void hostSettings() {
		System.setProperty("rennovia.haHome", "/opt/ha");
		System.setProperty("rennovia.jobNames", "db,web");
		try {
			ResMonConfigInstance cfg = (ResMonConfigInstance) c.send(3, null).answer;
			// The data path is the haHome value with "/sysres/data/" appended: "/opt/ha" gives
			// "/opt/ha/sysres/data/".
			assertEquals("/opt/ha/sysres/data/", cfg.getDefaultDataSavePath());
			assertEquals(File.listRoots()[0].getPath(), cfg.getMountpointList()[0]);
			// The comma-separated property "db,web" comes back as the JSON array jobNameArry.
			assertEquals("[\"db\",\"web\"]", gson.toJsonTree(cfg).getAsJsonObject().get("jobNameArry").toString());
		} finally {
			System.clearProperty("rennovia.haHome");
			System.clearProperty("rennovia.jobNames");
		}
		String[] roots = Arrays.stream(File.listRoots()).map(File::getPath).toArray(String[]::new);
		// Command 6 answers every file-system root path, in File.listRoots order.
		assertArrayEquals(roots, (String[]) c.send(6, null).answer);
	}

	@Test
	public void monitorConfiguration() {
		// Command 29 stores the settings, and command 5 reads them back in exactly the shape they
		// were sent.
		assertEquals(0, c.send(29, "{'monitor1':{'dataPath':'/d/','keepDays':3}}").ret);
		String got = gson.toJson(c.send(5, null).answer);
		assertEquals("{\"dataPath\":\"/d/\",\"keepDays\":3}", got);
		// Command 28 compares monitor1 with monitor2: identical settings give true, keepDays 3
		// against 4 gives false, and an empty payload gives true.
		assertEquals(true, c.send(28, "{'monitor1':" + got + ",'monitor2':{'dataPath':'/d/','keepDays':3}}").answer);
		assertEquals(false, c.send(28, "{'monitor1':" + got + ",'monitor2':{'dataPath':'/d/','keepDays':4}}").answer);
		assertEquals(true, c.send(28, "{}").answer);
		// Command 27's answer compares equal to a freshly built RmStructSysResMonitor.
		assertTrue(RmStructSysResMonitor.compare(new RmStructSysResMonitor(), (RmStructSysResMonitor) c.send(27, null).answer));
	}

	@Test
	public void monitorItems() {
		assertEquals(0, c.send(32, "{'item1':" + MEMORY + "}").ret);
		RmStructResMonitorItem item = c.items().get(0);
		// Setting the item through command 32 gives it a valid GUID and keeps its submit value of
		// 81.
		assertFalse(RmSys.isInvalidGuid(item.getGuid()));
		assertEquals(81, item.getSubmit());
		String json = gson.toJson(item);
		assertEquals(true, c.send(25, "{'item1':" + json + ",'item2':" + json + "}").answer);
		// Command 25 answers false when one item carries the assigned GUID and the other is the
		// bare MEMORY JSON.
		assertEquals(false, c.send(25, "{'item1':" + json + ",'item2':" + MEMORY + "}").answer);
		// Arrays.toString renders the GUID as "[b0, b1, ...]", which is valid JSON for a byte
		// array.
		assertEquals(0, c.send(30, "{'delMonitorItem':{'guid':" + Arrays.toString(item.getGuid()) + "}}").ret);
		assertTrue(c.items().isEmpty());
	}

	@Test
	public void supportedFunctions() {
		// Resets RmConst's static support flags, so command 9 answers false for type 6 until
		// command 8 has run.
		RmConst.convertSuppportMonitorType(0);
		assertEquals(false, c.send(9, "{'type':6}").answer);
		// Command 22 answers [1, 2, 4] for type 5 even before command 8.
		assertEquals(List.of(1, 2, 4), c.send(22, "{'type':5}").answer);
		c.send(8, null);
		assertEquals(true, c.send(9, "{'type':6}").answer);
		assertEquals(false, c.send(13, "{'type':6,'submit':4}").answer);
		c.send(32, "{'item1':{'monitorType':1,'submit':17,'interval':60}}");
		// Once a type-1 item with submit 17 is set, command 22 answers [32, 64] for type 1.
		assertEquals(List.of(32, 64), c.send(22, "{'type':1}").answer);
	}

	@Test
	public void conditionOperators() {
		// Type and submit sent as JSON strings are accepted just like numbers.
		assertArrayEquals(new String[] { ">", "<" }, (String[]) c.send(10, "{'type':'1','submit':'16'}").answer);
	}

	@Test
	public void units() {
		// 1536 for type 2 is scaled by 1024 to "1.5".
		assertEquals("1.5", c.send(14, "{'type':2,'value':'1536'}").answer);
		assertEquals("GB", c.send(17, "{'type':2,'num':'2048'}").answer);
		// With no num given, type 2 falls back to the MB unit.
		assertEquals("MB", c.send(17, "{'type':2}").answer);
		assertEquals("Kbps", c.send(18, "{'type':6,'submit':2}").answer);
	}

	@Test
	public void editionSwitches() {
		assertEquals(false, c.send(15, null).answer);
		c.locale = new Locale("ko");
		// Command 15 answers false under English and true once the request locale is Korean.
		assertEquals(true, c.send(15, null).answer);
		c.send(2, null);
		assertEquals(true, c.send(16, null).answer);
	}

	@Test
	public void names() {
		// The expected name begins with a space.
		assertEquals(" swap used", c.send(19, "{'type':1,'submit':32}").answer);
		assertEquals("Disk monitor", c.send(20, "{'type':3}").answer);
		assertEquals("Disk", c.send(21, "{'type':3}").answer);
	}

	@Test
	public void guids() {
		byte[] guid = (byte[]) c.send(31, null).answer;
		String json = Arrays.toString(guid);
		// Command 24 answers false for a GUID from command 31 and true for a new 16-byte array.
		assertEquals(false, c.send(24, "{'guid':" + json + "}").answer);
		assertEquals(true, c.send(24, "{'guid':" + Arrays.toString(new byte[16]) + "}").answer);
		assertEquals(true, c.send(26, "{'guid1':" + json + ",'guid2':" + json + "}").answer);
		assertEquals(false, c.send(26, "{'guid1':" + json + ",'guid2':" + Arrays.toString(RmSys.createGuid()) + "}").answer);
	}

	@Test
	public void events() {
		c.send(32, "{'item1':{'monitorType':0,'submit':1,'interval':60}}");
		// Both conditions point at the CPU item just set, so the event refers to an existing GUID.
		String cond = "{'guid':" + Arrays.toString(c.items().get(0).getGuid()) + ",'monitorType':0,'compType':0,'condValue':80}";
		String ops = "[{'type':0,'evtWarning':{'message':'busy'}},{'type':1,'evtHA':{'targetName':'db'}}]";
		String event = "{'name':'hot','condList':[" + cond + "," + cond + "],'evtOperateList':" + ops + "}";
		// Command 47 stores the event and answers it with a newly assigned valid GUID.
		RmStructSysResEventItem set = (RmStructSysResEventItem) c.send(47, "{'eventItem':" + event + "}").answer;
		assertFalse(RmSys.isInvalidGuid(set.getGuid()));
		List<RmStructSysResEventItem> list = ((RmStructSysResEventList) c.send(33, null).answer).getEventList();
		assertEquals(List.of(set), list);
		// Command 34 renders the event: its conditions are joined by AND, and its operations
		// follow "->", separated by commas.
		assertEquals("hot: CPU usage > 80% AND CPU usage > 80% -> Warning: busy, HA: db",
				c.send(34, "{'eventItem':" + event + "}").answer);
		assertEquals("db", c.send(37, "{'condition':{'targetName':'db'}}").answer);
		// The second operation has no evtHA, so command 38 judges the two operations unequal.
		assertEquals(false, c.send(38, "{'operation1':{'type':1,'evtHA':{'targetName':'db'}},'operation2':{'type':1}}").answer);
		// The stored event carries a GUID and the raw event JSON does not, so command 44 answers
		// false.
		assertEquals(false, c.send(44, "{'eventItem1':" + gson.toJson(set) + ",'eventItem2':" + event + "}").answer);
		assertEquals(0, c.send(46, "{'delItem':{'guid':" + Arrays.toString(set.getGuid()) + "}}").ret);
		assertTrue(((RmStructSysResEventList) c.send(33, null).answer).getEventList().isEmpty());
	}

	@Test
	public void languageStrings() {
		assertSame(RmLanguage.class, c.send(48, null).answer.getClass());
		assertEquals("Failed to set the monitor item {0}", RmLanguage.msgbox_set_monitor_item_failed.tag_s);
	}

	@Test
	public void realTimeChart() throws InterruptedException {
		// Waits up to five seconds until command 51 reports as many monitors as command 7 lists
		// items.
		c.sampled(MEMORY);
		JsonObject chart = c.send(49, "{'delayTime':1000,'total':3}").json().getAsJsonObject();
		assertEquals("[\"Memory usage\",\"Memory used\",\"Memory free\"]", chart.get("nameList").toString());
		assertEquals("[\"%\",\"MB\",\"MB\"]", chart.get("itemUnitList").toString());
		// A total of 3 yields three time strings.
		assertEquals(3, chart.get("timeStrList").getAsJsonArray().size());
		// The second entry of realMaxValueList, the one paired with MB, must be positive.
		long memSize = c.send(49, "{'delayTime':1000,'total':3}").json().getAsJsonObject().get("realMaxValueList")
				.getAsJsonArray().get(1).getAsLong();
		assertTrue(memSize > 0);
	}

	@Test
	public void historyOfToday() throws InterruptedException {
		c.sampled("{'monitorType':0,'submit':1,'interval':60}");
		JsonObject history = c.send(50, "{'data':{'queryType':0}}").json().getAsJsonObject();
		// A single sample gives one time entry in today's history, and recordMap is keyed by the
		// sub-item name.
		assertEquals(1, history.get("timeList").getAsJsonArray().size());
		String display = history.getAsJsonObject("recordMap").getAsJsonArray("CPU usage").get(0).getAsJsonObject()
				.get("displayValue").getAsString();
		// The display value is passed as the failure message, so a mismatch shows what came back.
		assertTrue(display, display.matches("\\d+%"));
	}

	@Test
	public void latestRecordedValues() throws InterruptedException {
		c.sampled("{'monitorType':3,'privateData':'/','submit':2,'interval':60}");
		RmStructResRealTime latest = (RmStructResRealTime) c.send(51, null).answer;
		assertEquals("/", latest.getMonitorList().get(0).getPrivateData());
		// A disk item with submit 2 reports its first value under subIndex 1.
		assertEquals(1, latest.getMonitorList().get(0).getResTimeValueArray().get(0).getSubIndex());
		assertNotEquals(0, latest.getMonitorList().get(0).getResTimeValueArray().get(0).getValue());
	}

	@Test
	public void nicList() throws Exception {
		List<String> names = Collections.list(NetworkInterface.getNetworkInterfaces()).stream()
				.map(NetworkInterface::getName).collect(java.util.stream.Collectors.toList());
		// Command 52 answers the interface names in the order NetworkInterface enumerates them.
		assertEquals(names, Arrays.asList((String[]) c.send(52, null).answer));
	}

	@Test
	public void errorTextInTheRequestsLanguage() {
		String unknown = "{'delMonitorItem':{'guid':" + Arrays.toString(RmSys.createGuid()) + "}}";
		Console.Reply reply = c.send(30, unknown);
		// Deleting a GUID that was never set gives code 2.
		assertEquals(2, reply.ret);
		assertEquals("No such monitor item or event", reply.text);
		// The same code 2 then comes back with Chinese text, so the error text follows each
		// request's locale.
		c.locale = Locale.CHINESE;
		assertEquals("监视项目或事件不存在", c.send(30, unknown).text);
	}
}
