package rmstruct;

/**
 * Asks the server to delete the event of this guid.
 */
public class RmDelEventItem {

	private byte[] guid;

	public byte[] getGuid() {
		return guid;
	}
}
