/*
 * Runs the history command (50) of a Console against a scripted sysres. The instance initializer
 * answers commands 263, 267, 266 and 268 with fixed replies, and each test scripts the record
 * parts of 260. askedDays reads back the start day and span that the console sent with 268. The
 * tests cover the days of each query type, the merging of same-day records, NIC traffic as a
 * percent of its bandwidth, and memory history when the system-info command fails.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import rennovia.Console;
import standin.StandInServer;
import standin.SysResServer;

/**
 * The history job's rules: the days each query type asks for, and the merge of records of the
 * same day.
 */
public class HistoryTest {

	/**
	 * A sysres that answers each command from a script and keeps the last record query.
	 */
	private static class Scripted extends SysResServer {
		/**
		 * Holds, per command number, the replies still to give, in order.
		 */
		final Map<Integer, Deque<String>> replies = new HashMap<Integer, Deque<String>>();
		/**
		 * The data of the last command 268, which askedDays reads.
		 */
		JsonObject recordQuery;

		void reply(int cmd, String json) {
			// Turns single quotes into double quotes, so the test JSON needs no escapes.
			replies.computeIfAbsent(cmd, k -> new ArrayDeque<String>()).add(json.replace('\'', '"'));
		}

		@Override
		public synchronized byte[] execute(byte[] request) {
			JsonObject req = JsonParser.parseString(new String(request, StandardCharsets.UTF_8)).getAsJsonObject();
			int cmd = req.get("cmd").getAsInt();
			// Command 268 carries the record query, and keeping its data lets the tests check the
			// dates the console chose.
			if (cmd == 268) {
				recordQuery = req.getAsJsonObject("data");
			}
			Deque<String> script = replies.getOrDefault(cmd, new ArrayDeque<String>());
			// With more than one reply queued, each is consumed in turn, and the last one is
			// repeated for every later call. For example, with three 260 replies the first two are
			// polled and the third is peeked ever after. A command with no script gets a result of
			// 0 and no data.
			String reply = script.size() > 1 ? script.poll() : script.isEmpty() ? "{\"result\":0}" : script.peek();
			return reply.getBytes(StandardCharsets.UTF_8);
		}
	}

	/**
	 * Builds one record part for dayTime: one sample of sub-item 1 of the type, value 40 in
	 * percent at 60 seconds, and moreData to tell whether another part follows.
	 */
	private static String day(long dayTime, int type, boolean moreData) {
		return "{'result':0,'data':{'recordList':[{'dayTime':" + dayTime + ",'procRecordList':[{'monitorType':" + type
				+ ",'submit':1,'retType':0,'procItemList':[{'time':60,'value':40}]}]}],'moreData':" + moreData + "}}";
	}

	private final Scripted sysres = new Scripted();
	private final Console c = new Console(sysres);

	{
		// Memory, CPU, and eth0 with submit 3, which holds both traffic bits, 1 and 2.
		sysres.reply(263, "{'result':0,'data':{'monitorItemList':[{'monitorType':1,'submit':1,'interval':60},"
				+ "{'monitorType':0,'submit':1,'interval':60},{'monitorType':6,'privateData':'eth0','submit':3,'interval':60}]}}");
		sysres.reply(267, "{'result':0,'data':{'memSizeMB':1024}}");
		sysres.reply(266, "{'result':0,'data':{}}");
		sysres.reply(268, "{'result':0,'data':{'index':1}}");
	}

	/**
	 * The first day asked and the day after the last.
	 */
	private LocalDate[] askedDays(String param) {
		assertEquals(0, c.send(50, "{'data':" + param + "}").ret);
		JsonObject q = sysres.recordQuery;
		LocalDate start = LocalDate.of(q.get("year").getAsInt(), q.get("month").getAsInt(), q.get("day").getAsInt());
		// The end is start plus dayCount, so it is the day after the last day asked.
		return new LocalDate[] { start, start.plusDays(q.get("dayCount").getAsInt()) };
	}

	@Test
	public void daysOfEachQueryType() {
		sysres.reply(260, "{'result':0,'data':{}}");
		LocalDate tomorrow = LocalDate.now().plusDays(1);
		// Query type 0 asks for today alone, a span that runs from today to tomorrow.
		LocalDate[] days = askedDays("{'queryType':0}");
		assertEquals(LocalDate.now(), days[0]);
		assertEquals(tomorrow, days[1]);
		assertEquals(tomorrow.minusDays(7), askedDays("{'queryType':1}")[0]);
		days = askedDays("{'queryType':2}");
		assertEquals(tomorrow, days[1]);
		// Month lengths vary, so the start is checked only to lie 28 to 32 days before tomorrow.
		assertTrue(days[0] + "", days[0].isAfter(tomorrow.minusDays(33)) && days[0].isBefore(tomorrow.minusDays(27)));
		days = askedDays("{'queryType':3}");
		assertEquals(tomorrow, days[1]);
		// Three months back lands 89 to 93 days before tomorrow.
		assertTrue(days[0] + "", days[0].isAfter(tomorrow.minusDays(94)) && days[0].isBefore(tomorrow.minusDays(88)));
		days = askedDays("{'queryType':4,'startTime':'2026-01-05','endTime':'2026-01-07'}");
		assertEquals(LocalDate.of(2026, 1, 5), days[0]);
		// The end date is included, so the 5th to the 7th ends on the 8th.
		assertEquals(LocalDate.of(2026, 1, 8), days[1]);
	}

	@Test
	public void recordsOfTheSameDayAreMerged() {
		// Three parts in turn: memory on day 86400 (1970-01-02) with more to come, an empty next
		// day with more to come, then CPU on day 86400 again as the last part.
		sysres.reply(260, day(86400, 1, true));
		sysres.reply(260, "{'result':0,'data':{'recordList':[{'dayTime':172800,'procRecordList':[]}],'moreData':true}}");
		sysres.reply(260, day(86400, 0, false));
		JsonObject history = c.send(50, "{'data':{'queryType':0}}").json().getAsJsonObject();
		// Both samples lie 60 seconds into the same day, so they share one time; the empty day
		// adds none.
		assertEquals("[\"1970-01-02 00:01:00\"]", history.get("timeList").toString());
		JsonObject records = history.getAsJsonObject("recordMap");
		assertEquals("40%", records.getAsJsonArray("Memory usage").get(0).getAsJsonObject().get("displayValue").getAsString());
		assertEquals("40%", records.getAsJsonArray("CPU usage").get(0).getAsJsonObject().get("displayValue").getAsString());
	}

	@Test
	public void nicTrafficIsAPercentOfItsOwnBandwidth() {
		// eth0 reports a bandwidth of 1 (retType 4, Mbps) and traffic of 500 (retType 3, Kbps).
		sysres.reply(260, "{'result':0,'data':{'recordList':[{'dayTime':86400,'procRecordList':["
				+ "{'monitorType':0,'submit':1,'retType':0,'procItemList':[{'time':60,'value':40}]},"
				+ "{'monitorType':6,'privateData':'eth0','submit':1,'retType':4,'procItemList':[{'time':60,'value':1}]},"
				+ "{'monitorType':6,'privateData':'eth0','submit':2,'retType':3,'procItemList':[{'time':60,'value':500}]}]}]}}");
		JsonObject history = c.send(50, "{'data':{'queryType':0}}").json().getAsJsonObject();
		JsonObject traffic = history.getAsJsonObject("recordMap").getAsJsonArray("eth0 traffic").get(0).getAsJsonObject();
		assertEquals("500Kbps", traffic.get("displayValue").getAsString());
		// 500 Kbps of a 1 Mbps (1000 Kbps) link gives 50.0 percent.
		assertEquals("50.0", traffic.get("value").getAsString());
	}

	@Test
	public void memoryHistoryWithoutSystemInfo() {
		Scripted noInfo = new Scripted();
		noInfo.reply(263, "{'result':0,'data':{'monitorItemList':[{'monitorType':1,'submit':16,'interval':60}]}}");
		// Result 1 makes the system-info command fail, so the memory size is unknown.
		noInfo.reply(267, "{'result':1}");
		noInfo.reply(266, "{'result':0,'data':{}}");
		noInfo.reply(268, "{'result':0,'data':{'index':1}}");
		noInfo.reply(260, "{'result':0,'data':{'recordList':[{'dayTime':86400,'procRecordList':[{'monitorType':1,"
				+ "'submit':16,'retType':2,'procItemList':[{'time':60,'value':512}]}]}]}}");
		// A separate console over its own host, with a host id of its own.
		Console host = new Console(new StandInServer(noInfo) {
			@Override
			public String getHostId() {
				return "a host without system info";
			}
		});
		Console.Reply reply = host.send(50, "{'data':{'queryType':0}}");
		assertEquals(0, reply.ret);
		// 512 is below 1024, so the value stays in MB even without the memory size.
		assertEquals("512MB", reply.json().getAsJsonObject().getAsJsonObject("recordMap").getAsJsonArray("Memory used")
				.get(0).getAsJsonObject().get("displayValue").getAsString());
	}
}
