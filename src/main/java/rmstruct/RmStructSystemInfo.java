package rmstruct;

/**
 * What the server tells of its machine: the physical memory in MB.
 */
public class RmStructSystemInfo {

	private long memSizeMB;

	public RmStructSystemInfo() {
	}

	public RmStructSystemInfo(long memSizeMB) {
		this.memSizeMB = memSizeMB;
	}

	public long getMemSizeMB() {
		return memSizeMB;
	}
}
