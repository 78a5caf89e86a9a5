package rmstruct;

import java.util.Arrays;

import rmutils.RmConst;
import rmutils.RmString;
import rmutils.RmSys;

/**
 * A condition of an event: the sub-item subIndex of the monitor item guid compared with condValue
 * by the operator compType (an index in RmConst.COMPARE_OPERATORS).
 */
public class RmStructSysResCond {

	private byte[] guid;
	private byte monitorType;
	private String privateData;
	private int subIndex;
	private byte compType;
	private long condValue;

	public RmStructSysResCond() {
	}

	public RmStructSysResCond(byte monitorType, String privateData) {
		this.monitorType = monitorType;
		this.privateData = privateData;
	}

	public byte[] getGuid() {
		return guid;
	}

	public int getSubIndex() {
		return subIndex;
	}

	public byte getCompType() {
		return compType;
	}

	public long getCondValue() {
		return condValue;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof RmStructSysResCond)) {
			return false;
		}
		RmStructSysResCond o = (RmStructSysResCond) obj;
		return Arrays.equals(guid, o.guid) && monitorType == o.monitorType
				&& RmString.isEqual(privateData, o.privateData) && subIndex == o.subIndex
				&& compType == o.compType && condValue == o.condValue;
	}

	/**
	 * The item and sub-item, the operator and the value with its unit, e.g. "CPU usage > 80%".
	 */
	@Override
	public String toString() {
		int submit = RmSys.changeSubIndex2Submit(subIndex);
		String item = RmString.isNull(privateData) ? RmConst.getResMonitorItemString(monitorType) : privateData;
		String operator = compType >= 0 && compType < RmConst.COMPARE_OPERATORS.length
				? RmConst.COMPARE_OPERATORS[compType] : "?";
		return item + RmConst.getResMonitorSubmitString(monitorType, submit) + " " + operator + " " + condValue
				+ RmConst.getMonitorUnitByTypeAndSubmit(monitorType, submit);
	}
}
