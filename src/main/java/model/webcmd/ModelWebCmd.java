/*
 * Pairs an integer command ID with a String payload. Both start unset, as 0 and null.
 */
package model.webcmd;

public class ModelWebCmd {
	
	private int cmdId;
	private String data;
	public int getCmdId() {
		return cmdId;
	}
	public void setCmdId(int cmdId) {
		this.cmdId = cmdId;
	}
	public String getData() {
		return data;
	}
	public void setData(String obj) {
		this.data = obj;
	}

}
