package rmstruct;

import java.util.Vector;

/**
 * The records of one day; dayTime is in seconds, at 00:00 UTC of the day.
 */
public class RmStructResAllRecordPerDay {

	private long dayTime;
	private Vector<RmStructOneProcRecord> procRecordList = new Vector<RmStructOneProcRecord>();

	public RmStructResAllRecordPerDay() {
	}

	public RmStructResAllRecordPerDay(long dayTime) {
		this.dayTime = dayTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	public Vector<RmStructOneProcRecord> getProcRecordList() {
		return procRecordList;
	}
}
