package rmstruct;

import java.util.Arrays;
import java.util.Vector;

import rmutils.RmString;

/**
 * An event: when all its conditions hold, the server runs its operations.
 */
public class RmStructSysResEventItem {

	private byte[] guid;
	private String name;
	private Vector<RmStructSysResCond> condList = new Vector<RmStructSysResCond>();
	private Vector<RmStructResOperation> evtOperateList = new Vector<RmStructResOperation>();

	public byte[] getGuid() {
		return guid;
	}

	public void setGuid(byte[] guid) {
		this.guid = guid;
	}

	/**
	 * The conditions, never null.
	 */
	public Vector<RmStructSysResCond> getCondList() {
		if (condList == null) {
			condList = new Vector<RmStructSysResCond>();
		}
		return condList;
	}

	/**
	 * The operations, never null.
	 */
	public Vector<RmStructResOperation> getEvtOperateList() {
		if (evtOperateList == null) {
			evtOperateList = new Vector<RmStructResOperation>();
		}
		return evtOperateList;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof RmStructSysResEventItem)) {
			return false;
		}
		RmStructSysResEventItem o = (RmStructSysResEventItem) obj;
		return Arrays.equals(guid, o.guid) && RmString.isEqual(name, o.name)
				&& getCondList().equals(o.getCondList()) && getEvtOperateList().equals(o.getEvtOperateList());
	}

	/**
	 * The name, the conditions joined by " AND ", then the operations, e.g.
	 * "busy: CPU usage > 80% -> Warning: CPU is busy".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(name == null ? "" : name).append(": ");
		for (int i = 0; i < getCondList().size(); i++) {
			sb.append(i > 0 ? " AND " : "").append(condList.get(i));
		}
		sb.append(" ->");
		for (int i = 0; i < getEvtOperateList().size(); i++) {
			sb.append(i > 0 ? ", " : " ").append(evtOperateList.get(i));
		}
		return sb.toString();
	}
}
