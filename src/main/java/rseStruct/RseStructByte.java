package rseStruct;

/**
 * Raw bytes of a struct as they cross to or from the server.
 */
public class RseStructByte {

	private byte[] byteArray;

	public RseStructByte() {
	}

	public RseStructByte(byte[] byteArray) {
		this.byteArray = byteArray;
	}

	public byte[] getByteArray() {
		return byteArray;
	}

	public void setByteArray(byte[] byteArray) {
		this.byteArray = byteArray;
	}
}
