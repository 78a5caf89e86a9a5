package model.webcmd;

/**
 * Carries a monitor type and a submit (sub-item), both as strings.
 */
public class Model_type_submit {

	public String type;
	public String submit;

	public String getType() {
		return type;
	}
	public String getSubmit() {
		return submit;
	}

}
