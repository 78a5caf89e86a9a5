package rmstruct;

/**
 * The handle of an open record read.
 */
public class RmStructGetRecordIndex {

	private int index;

	public RmStructGetRecordIndex() {
	}

	public RmStructGetRecordIndex(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
