package rmstruct;

/**
 * The value of one sub-item: its index (submit 1 << subIndex), its unit (retType) and the value.
 */
public class RmStructResRealTimeValue {

	private int subIndex;
	private byte retType;
	private long value;

	public RmStructResRealTimeValue() {
	}

	public RmStructResRealTimeValue(int subIndex, byte retType, long value) {
		this.subIndex = subIndex;
		this.retType = retType;
		this.value = value;
	}

	public int getSubIndex() {
		return subIndex;
	}

	public byte getRetType() {
		return retType;
	}

	public long getValue() {
		return value;
	}
}
