package rmstruct;

import rmutils.RmString;

/**
 * The HA operation of an event: the target it acts on.
 */
public class RmStructSysResCondHA {

	private String targetName = "";

	public String getTargetName() {
		return targetName;
	}

	/**
	 * Keeps the name trimmed; null becomes "".
	 */
	public void setTargetName(String targetName) {
		this.targetName = targetName == null ? "" : targetName.trim();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof RmStructSysResCondHA && RmString.isEqual(targetName, ((RmStructSysResCondHA) obj).targetName);
	}
}
