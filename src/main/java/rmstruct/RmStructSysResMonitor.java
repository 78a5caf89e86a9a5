package rmstruct;

import rmutils.RmString;

/**
 * The server's monitor configuration: where it saves its records and for how many days.
 */
public class RmStructSysResMonitor {

	private String dataPath;
	private int keepDays;

	public RmStructSysResMonitor() {
	}

	public RmStructSysResMonitor(String dataPath, int keepDays) {
		this.dataPath = dataPath;
		this.keepDays = keepDays;
	}

	public int getKeepDays() {
		return keepDays;
	}

	/**
	 * True when both are null, or their fields are equal.
	 */
	public static boolean compare(RmStructSysResMonitor a, RmStructSysResMonitor b) {
		if (a == null || b == null) {
			return a == b;
		}
		return RmString.isEqual(a.dataPath, b.dataPath) && a.keepDays == b.keepDays;
	}
}
