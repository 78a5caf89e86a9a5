/*
 * Part of the stand-in for the system-resource server, which can't be had here: measures this
 * machine for SysResServer.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.sun.management.OperatingSystemMXBean;

/**
 * Measures the sub-items of a monitor type; each value is {subIndex, retType, value}.
 */
class Measure {

	private static final long PERCENT = 0, PLAIN = 1, MB = 2, KBPS = 3, MBPS = 4;

	private final OperatingSystemMXBean os = (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
	/**
	 * The last counter read of each rate, when, and the rate then found: {counter, nanoTime, rate}.
	 */
	private final Map<String, long[]> lastCounters = new HashMap<String, long[]>();

	long memorySizeMB() {
		return os.getTotalMemorySize() >> 20;
	}

	/**
	 * The values of all the type's sub-items for the object named (a mount point, a process's
	 * command name, a NIC); none for an unknown type.
	 */
	long[][] measure(byte type, String name, boolean ignoreCase) {
		switch (type) {
		case 0:
			return new long[][] { { 0, PERCENT, Math.max(0, Math.round(os.getCpuLoad() * 100)) } };
		case 1: {
			long total = os.getTotalMemorySize();
			long free = os.getFreeMemorySize();
			long swapUsed = os.getTotalSwapSpaceSize() - os.getFreeSwapSpaceSize();
			return new long[][] { { 0, PERCENT, percent(total - free, total) }, { 4, MB, (total - free) >> 20 },
					{ 5, MB, swapUsed >> 20 }, { 6, MB, free >> 20 } };
		}
		case 3: {
			File disk = new File(name);
			long total = disk.getTotalSpace();
			long free = disk.getUsableSpace();
			return new long[][] { { 0, PERCENT, percent(total - free, total) }, { 1, MB, free >> 20 } };
		}
		case 5: {
			List<ProcessHandle> procs = ProcessHandle.allProcesses().filter(p -> isNamed(p, name, ignoreCase))
					.collect(Collectors.toList());
			long cpuNanos = procs.stream()
					.mapToLong(p -> p.info().totalCpuDuration().map(Duration::toNanos).orElse(0L)).sum();
			long cpuPercent = rate("process " + name, cpuNanos) * 100 / 1_000_000_000L / os.getAvailableProcessors();
			long residentKB = procs.stream().mapToLong(p -> residentKB(p.pid())).sum();
			return new long[][] { { 0, PLAIN, procs.isEmpty() ? 0 : 1 }, { 1, PERCENT, cpuPercent },
					{ 2, MB, residentKB >> 10 } };
		}
		case 6: {
			Path nic = Paths.get("/sys/class/net", name);
			long bytes = readLong(nic.resolve("statistics/rx_bytes")) + readLong(nic.resolve("statistics/tx_bytes"));
			return new long[][] { { 0, MBPS, Math.max(0, readLong(nic.resolve("speed"))) },
					{ 1, KBPS, rate("nic " + name, bytes) * 8 / 1000 } };
		}
		default:
			return new long[0][];
		}
	}

	private static long percent(long part, long total) {
		return total <= 0 ? 0 : part * 100 / total;
	}

	private static boolean isNamed(ProcessHandle p, String name, boolean ignoreCase) {
		String command = p.info().command().map(c -> Paths.get(c).getFileName().toString()).orElse("");
		return ignoreCase ? command.equalsIgnoreCase(name) : command.equals(name);
	}

	/**
	 * The resident memory of a process in KB, from /proc; 0 where there is none.
	 */
	private static long residentKB(long pid) {
		try {
			for (String line : Files.readAllLines(Paths.get("/proc", String.valueOf(pid), "status"))) {
				if (line.startsWith("VmRSS:")) {
					return Long.parseLong(line.replaceAll("\\D", ""));
				}
			}
		} catch (IOException e) {
			// the process ended, or the system has no /proc
		}
		return 0;
	}

	private static long readLong(Path file) {
		try {
			return Long.parseLong(Files.readString(file).trim());
		} catch (IOException | NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * The counter's growth per second since it was last read under this key; 0 at the first read.
	 * Within a second of that read, the rate then found, so that close reads don't magnify the
	 * counter's steps.
	 */
	private long rate(String key, long counter) {
		long now = System.nanoTime();
		long[] last = lastCounters.get(key);
		if (last != null && now - last[1] < 1_000_000_000L) {
			return last[2];
		}
		long rate = last == null || counter < last[0] ? 0 : (long) ((counter - last[0]) * 1e9 / (now - last[1]));
		lastCounters.put(key, new long[] { counter, now, rate });
		return rate;
	}
}
