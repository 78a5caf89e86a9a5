/*
 * Pairs a byte monitorType with a String privateDataStr. Until they are set, these read 0 and
 * null.
 */
package model.webcmd;

public class Model_monitorType_privateDataStr {
	byte monitorType;
	String privateDataStr;
	
	public byte getMonitorType() {
		return monitorType;
	}
	public void setMonitorType(byte monitorType) {
		this.monitorType = monitorType;
	}
	public String getPrivateDataStr() {
		return privateDataStr;
	}
	public void setPrivateDataStr(String privateDataStr) {
		this.privateDataStr = privateDataStr;
	}
	

}
