package rmstruct;

/**
 * The server's answer to setting a monitor item: its result, and the mask of the sub-items it
 * refused.
 */
public class RmStructSetMonitorResult {

	private int result;
	private long errSubmit;

	public RmStructSetMonitorResult() {
	}

	public RmStructSetMonitorResult(int result, long errSubmit) {
		this.result = result;
		this.errSubmit = errSubmit;
	}

	public int getResult() {
		return result;
	}

	public long getErrSubmit() {
		return errSubmit;
	}
}
