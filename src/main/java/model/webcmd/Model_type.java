package model.webcmd;

/**
 * Single-field wrapper that carries one monitor type, as a string, as a payload.
 */
public class Model_type {

	public String type;

	public String getType() {
		return type;
	}

}
