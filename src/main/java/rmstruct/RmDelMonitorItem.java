package rmstruct;

/**
 * Asks the server to delete the monitor item of this guid.
 */
public class RmDelMonitorItem {

	private byte[] guid;

	public byte[] getGuid() {
		return guid;
	}
}
