/*
 * Wraps a public submit String, which is null until set.
 */
package model.webcmd;

public class Model_submit {

	public String submit;

	public String getSubmit() {
		return submit;
	}

	public void setSubmit(String submit) {
		this.submit = submit;
	}
	
	
}
