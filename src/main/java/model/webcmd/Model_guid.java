package model.webcmd;

/**
 * Single-field wrapper that carries one raw GUID byte array as a payload.
 */
public class Model_guid {

	byte[] guid;

	public byte[] getGuid() {
		return guid;
	}

}
