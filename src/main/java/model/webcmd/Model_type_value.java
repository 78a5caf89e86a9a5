package model.webcmd;

/**
 * Carries a unit type and a value, both as strings.
 */
public class Model_type_value {

	public String type;
	public String value;

	public String getType() {
		return type;
	}
	public String getValue() {
		return value;
	}

}
