/*
 * Wraps a public hostId String, which is null until set.
 */
package model.webcmd;

public class Model_hostId {

	public String hostId;

	public String getHostId() {
		return hostId;
	}

	public void setHostId(String hostId) {
		this.hostId = hostId;
	}
	
}
