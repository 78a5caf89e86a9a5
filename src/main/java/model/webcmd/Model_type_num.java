package model.webcmd;

/**
 * Carries a unit type and a number, both as strings; the number may be empty.
 */
public class Model_type_num {

	public String type;
	public String num;

	public String getType() {
		return type;
	}
	public String getNum() {
		return num;
	}

}
