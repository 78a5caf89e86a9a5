package rmstruct;

import java.util.Arrays;

import rmutils.RmString;

/**
 * A monitor item: what the server samples every interval seconds. submit is the mask of its
 * sub-items; bit 0x8000000000000000L compares the private data ignoring case.
 */
public class RmStructResMonitorItem {

	private byte[] guid;
	private byte monitorType;
	private String privateData;
	private long submit;
	private int interval;

	public byte[] getGuid() {
		return guid;
	}

	public void setGuid(byte[] guid) {
		this.guid = guid;
	}

	public byte getMonitorType() {
		return monitorType;
	}

	public String getPrivateData() {
		return privateData;
	}

	public long getSubmit() {
		return submit;
	}

	public int getInterval() {
		return interval;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof RmStructResMonitorItem)) {
			return false;
		}
		RmStructResMonitorItem o = (RmStructResMonitorItem) obj;
		return Arrays.equals(guid, o.guid) && monitorType == o.monitorType
				&& RmString.isEqual(privateData, o.privateData) && submit == o.submit && interval == o.interval;
	}
}
