/*
 * Groups the current values of one monitor item, which its type and private data (such as a NIC
 * name) identify; the value list starts empty.
 */
package rmstruct;

import java.util.ArrayList;

/**
 * Current values of one monitor item, one a sub-item.
 */
public class RmStructResRealTimeItem {

	private byte monitorType;
	private String privateData;
	private ArrayList<RmStructResRealTimeValue> resTimeValueArray = new ArrayList<RmStructResRealTimeValue>();

	public RmStructResRealTimeItem() {
	}

	public RmStructResRealTimeItem(byte monitorType, String privateData) {
		this.monitorType = monitorType;
		this.privateData = privateData;
	}

	public byte getMonitorType() {
		return monitorType;
	}

	public String getPrivateData() {
		return privateData;
	}

	/**
	 * Returns the list itself, so a caller that adds to it fills this item.
	 */
	public ArrayList<RmStructResRealTimeValue> getResTimeValueArray() {
		return resTimeValueArray;
	}
}
