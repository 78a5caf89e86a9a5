package rmstruct;

import java.util.Vector;

/**
 * The samples of one sub-item of a monitor item in a day. submit is the sub-item's bit, with the
 * item's bit 0x8000000000000000L when it compares its private data ignoring case.
 */
public class RmStructOneProcRecord {

	private byte monitorType;
	private long submit;
	private String privateData;
	private byte retType;
	private Vector<RmStructResProcRecordItem> procItemList = new Vector<RmStructResProcRecordItem>();

	public RmStructOneProcRecord() {
	}

	public RmStructOneProcRecord(byte monitorType, long submit, String privateData, byte retType) {
		this.monitorType = monitorType;
		this.submit = submit;
		this.privateData = privateData;
		this.retType = retType;
	}

	public byte getMonitorType() {
		return monitorType;
	}

	public long getSubmit() {
		return submit;
	}

	public String getPrivateData() {
		return privateData;
	}

	public byte getRetType() {
		return retType;
	}

	public Vector<RmStructResProcRecordItem> getProcItemList() {
		return procItemList;
	}
}
