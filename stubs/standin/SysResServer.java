/*
 * Stand-in for the system-resource server (sysres) on the managed machine, which can't be had
 * here: it answers the commands 256-274 in memory and measures this machine.
 */
package standin;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import rmstruct.RmDelEventItem;
import rmstruct.RmDelMonitorItem;
import rmstruct.RmStructGetRecordIndex;
import rmstruct.RmStructOneProcRecord;
import rmstruct.RmStructResAllRecord;
import rmstruct.RmStructResAllRecordGet;
import rmstruct.RmStructResAllRecordPerDay;
import rmstruct.RmStructResMonitorItem;
import rmstruct.RmStructResMonitorList;
import rmstruct.RmStructResProcRecordItem;
import rmstruct.RmStructResRealTime;
import rmstruct.RmStructResRealTimeItem;
import rmstruct.RmStructResRealTimeValue;
import rmstruct.RmStructSetMonitorResult;
import rmstruct.RmStructSysResCond;
import rmstruct.RmStructSysResEventItem;
import rmstruct.RmStructSysResEventList;
import rmstruct.RmStructSysResMonitor;
import rmstruct.RmStructSystemInfo;
import rmutils.RmString;

/**
 * Takes a request {"cmd":N,"data":{...}} and answers {"result":R,"data":{...}}. It keeps the
 * configuration, the monitor items and the events by guid, and samples each item on a daemon
 * thread into per-day records.
 */
public class SysResServer {

	/**
	 * The function bits of all that this server measures.
	 */
	static final int FUNC_FLAG = 0x01 | 0x02 | 0x04 | 0x08 | 0x10 | 0x80 | 0x200;

	private static final int UNKNOWN_COMMAND = 1, NO_SUCH_ITEM = 2, INVALID = 3, NO_SUCH_READ = 4;
	private static final long IGNORE_CASE = 0x8000000000000000L;
	private static final long DAY = 86400;
	/**
	 * The sub-items measured, by monitor type.
	 */
	private static final Map<Byte, Long> MEASURED = Map.of((byte) 0, 0x01L, (byte) 1, 0x71L, (byte) 3, 0x03L,
			(byte) 5, 0x07L, (byte) 6, 0x03L);

	/**
	 * A request refused with its result.
	 */
	private static class Refused extends RuntimeException {
		final int result;

		Refused(int result) {
			this.result = result;
		}
	}

	private final Gson gson = new Gson();
	private final Measure measure = new Measure();
	private final ScheduledExecutorService sampler = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread thread = new Thread(r, "sysres-sampler");
		thread.setDaemon(true);
		return thread;
	});
	private RmStructSysResMonitor config = new RmStructSysResMonitor("/sysres/data/", 7);
	private final Map<String, RmStructResMonitorItem> items = new LinkedHashMap<String, RmStructResMonitorItem>();
	private final Map<String, ScheduledFuture<?>> samplings = new HashMap<String, ScheduledFuture<?>>();
	private final Map<String, RmStructResRealTimeItem> latest = new HashMap<String, RmStructResRealTimeItem>();
	private final Map<String, RmStructSysResEventItem> events = new LinkedHashMap<String, RmStructSysResEventItem>();
	/**
	 * The records by day, in seconds at 00:00 UTC.
	 */
	private final TreeMap<Long, RmStructResAllRecordPerDay> days = new TreeMap<Long, RmStructResAllRecordPerDay>();
	/**
	 * The open record reads: the days each has yet to return.
	 */
	private final Map<Integer, Deque<RmStructResAllRecordPerDay>> reads = new HashMap<Integer, Deque<RmStructResAllRecordPerDay>>();
	private int lastRead = 0;

	public synchronized byte[] execute(byte[] request) {
		JsonObject reply = new JsonObject();
		int result = 0;
		try {
			JsonObject req = JsonParser.parseString(new String(request, StandardCharsets.UTF_8)).getAsJsonObject();
			reply.add("data", gson.toJsonTree(answer(req.get("cmd").getAsInt(), req.get("data"))));
		} catch (Refused e) {
			result = e.result;
		} catch (Exception e) {
			result = INVALID;
		}
		reply.addProperty("result", result);
		return reply.toString().getBytes(StandardCharsets.UTF_8);
	}

	private Object answer(int cmd, JsonElement in) throws SocketException {
		switch (cmd) {
		case 256:
			return Integer.getInteger("sysres.version", 2);
		case 257: {
			RmStructSysResMonitor cfg = gson.fromJson(in, RmStructSysResMonitor.class);
			check(cfg != null && cfg.getKeepDays() >= 1, INVALID);
			config = cfg;
			return null;
		}
		case 258:
			return config;
		case 259: {
			RmStructResRealTime now = new RmStructResRealTime();
			for (RmStructResMonitorItem item : items.values()) {
				now.getMonitorList().add(measure(item));
			}
			return now;
		}
		case 260: {
			Deque<RmStructResAllRecordPerDay> read = reads.get(gson.fromJson(in, RmStructGetRecordIndex.class).getIndex());
			check(read != null, NO_SUCH_READ);
			RmStructResAllRecord part = new RmStructResAllRecord(read.size() > 1);
			if (!read.isEmpty()) {
				part.getRecordList().add(read.poll());
			}
			return part;
		}
		case 262:
			return setItem(gson.fromJson(in, RmStructResMonitorItem.class));
		case 263: {
			RmStructResMonitorList list = new RmStructResMonitorList();
			list.getMonitorItemList().addAll(items.values());
			return list;
		}
		case 264: {
			String key = key(gson.fromJson(in, RmDelMonitorItem.class).getGuid());
			check(items.remove(key) != null, NO_SUCH_ITEM);
			samplings.remove(key).cancel(false);
			latest.remove(key);
			return null;
		}
		case 265: {
			RmStructSysResEventItem event = gson.fromJson(in, RmStructSysResEventItem.class);
			for (RmStructSysResCond cond : event.getCondList()) {
				check(items.containsKey(key(cond.getGuid())), NO_SUCH_ITEM);
			}
			events.put(key(event.getGuid()), event);
			return null;
		}
		case 266: {
			RmStructSysResEventList list = new RmStructSysResEventList();
			list.getEventList().addAll(events.values());
			return list;
		}
		case 267:
			return new RmStructSystemInfo(measure.memorySizeMB());
		case 268: {
			RmStructResAllRecordGet get = gson.fromJson(in, RmStructResAllRecordGet.class);
			check(get.getDayCount() >= 1, INVALID);
			long from = LocalDate.of(get.getYear(), get.getMonth(), get.getDay()).toEpochDay() * DAY;
			reads.put(++lastRead, new ArrayDeque<RmStructResAllRecordPerDay>(
					days.subMap(from, from + get.getDayCount() * DAY).values()));
			return new RmStructGetRecordIndex(lastRead);
		}
		case 269:
			check(reads.remove(gson.fromJson(in, RmStructGetRecordIndex.class).getIndex()) != null, NO_SUCH_READ);
			return null;
		case 270:
			check(events.remove(key(gson.fromJson(in, RmDelEventItem.class).getGuid())) != null, NO_SUCH_ITEM);
			return null;
		case 273:
			return Collections.list(NetworkInterface.getNetworkInterfaces()).stream().map(NetworkInterface::getName)
					.toArray(String[]::new);
		case 274: {
			RmStructResRealTime recorded = new RmStructResRealTime();
			for (String key : items.keySet()) {
				if (latest.containsKey(key)) {
					recorded.getMonitorList().add(latest.get(key));
				}
			}
			return recorded;
		}
		default:
			throw new Refused(UNKNOWN_COMMAND);
		}
	}

	private static void check(boolean ok, int result) {
		if (!ok) {
			throw new Refused(result);
		}
	}

	private static String key(byte[] guid) {
		return guid == null ? "" : HexFormat.of().formatHex(guid);
	}

	/**
	 * Refuses an unknown type or sub-item with their bits, and an item without the private data its
	 * type names or with an interval under a second with none; else keeps the item and samples it
	 * now and every interval seconds.
	 */
	private RmStructSetMonitorResult setItem(RmStructResMonitorItem item) {
		byte type = item.getMonitorType();
		long submits = item.getSubmit() & ~IGNORE_CASE;
		Long measured = MEASURED.get(type);
		if (measured == null || (submits & ~measured) != 0) {
			return new RmStructSetMonitorResult(INVALID, measured == null ? submits : submits & ~measured);
		}
		boolean namesObject = type != 0 && type != 1;
		if (item.getInterval() < 1 || (namesObject && RmString.isNull(item.getPrivateData()))) {
			return new RmStructSetMonitorResult(INVALID, 0);
		}
		String key = key(item.getGuid());
		items.put(key, item);
		ScheduledFuture<?> old = samplings.put(key,
				sampler.scheduleAtFixedRate(() -> sample(key), 0, item.getInterval(), TimeUnit.SECONDS));
		if (old != null) {
			old.cancel(false);
		}
		return new RmStructSetMonitorResult(0, 0);
	}

	private RmStructResRealTimeItem measure(RmStructResMonitorItem item) {
		RmStructResRealTimeItem values = new RmStructResRealTimeItem(item.getMonitorType(), item.getPrivateData());
		boolean ignoreCase = (item.getSubmit() & IGNORE_CASE) != 0;
		for (long[] value : measure.measure(item.getMonitorType(), item.getPrivateData(), ignoreCase)) {
			if ((item.getSubmit() & (1L << value[0])) != 0) {
				values.getResTimeValueArray().add(new RmStructResRealTimeValue((int) value[0], (byte) value[1], value[2]));
			}
		}
		return values;
	}

	/**
	 * Measures the item and adds its values to today's records; drops the days past keepDays.
	 */
	private synchronized void sample(String key) {
		RmStructResMonitorItem item = items.get(key);
		if (item == null) {
			return;
		}
		RmStructResRealTimeItem values = measure(item);
		latest.put(key, values);
		long now = System.currentTimeMillis() / 1000;
		long dayTime = now - Math.floorMod(now, DAY);
		RmStructResAllRecordPerDay day = days.computeIfAbsent(dayTime, RmStructResAllRecordPerDay::new);
		for (RmStructResRealTimeValue value : values.getResTimeValueArray()) {
			long submit = (1L << value.getSubIndex()) | (item.getSubmit() & IGNORE_CASE);
			record(day, item, submit, value.getRetType()).getProcItemList()
					.add(new RmStructResProcRecordItem((int) (now - dayTime), (int) value.getValue()));
		}
		days.headMap(dayTime - (config.getKeepDays() - 1) * DAY).clear();
	}

	private static RmStructOneProcRecord record(RmStructResAllRecordPerDay day, RmStructResMonitorItem item,
			long submit, byte retType) {
		for (RmStructOneProcRecord record : day.getProcRecordList()) {
			if (record.getMonitorType() == item.getMonitorType() && record.getSubmit() == submit
					&& Objects.equals(record.getPrivateData(), item.getPrivateData())) {
				return record;
			}
		}
		RmStructOneProcRecord record = new RmStructOneProcRecord(item.getMonitorType(), submit, item.getPrivateData(),
				retType);
		day.getProcRecordList().add(record);
		return record;
	}
}
