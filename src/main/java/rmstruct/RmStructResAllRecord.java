package rmstruct;

import java.util.Vector;

/**
 * A part of a record read, and whether more follows.
 */
public class RmStructResAllRecord {

	private Vector<RmStructResAllRecordPerDay> recordList = new Vector<RmStructResAllRecordPerDay>();
	private boolean moreData;

	public RmStructResAllRecord() {
	}

	public RmStructResAllRecord(boolean moreData) {
		this.moreData = moreData;
	}

	public Vector<RmStructResAllRecordPerDay> getRecordList() {
		return recordList;
	}

	public boolean isMoreData() {
		return moreData;
	}
}
