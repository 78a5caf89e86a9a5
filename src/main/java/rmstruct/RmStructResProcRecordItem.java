package rmstruct;

/**
 * One sample: its time in seconds after the day's dayTime, and its value.
 */
public class RmStructResProcRecordItem {

	private int time;
	private int value;

	public RmStructResProcRecordItem() {
	}

	public RmStructResProcRecordItem(int time, int value) {
		this.time = time;
		this.value = value;
	}

	public int getTime() {
		return time;
	}

	public int getValue() {
		return value;
	}
}
