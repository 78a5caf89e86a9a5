/*
 * Wraps a public ipStr String, which is null until set.
 */
package model.webcmd;

public class Model_ipStr {

	public String ipStr;

	public String getIpStr() {
		return ipStr;
	}

	public void setIpStr(String ipStr) {
		this.ipStr = ipStr;
	}
	
	
}
