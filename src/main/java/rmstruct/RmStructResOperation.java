package rmstruct;

import java.util.Objects;

/**
 * What an event does: a warning (type 0) or an HA operation (type 1).
 */
public class RmStructResOperation {

	private byte type;
	private RmStructSysResCondWarning evtWarning;
	private RmStructSysResCondHA evtHA;

	public RmStructSysResCondHA getEvtHA() {
		return evtHA;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof RmStructResOperation)) {
			return false;
		}
		RmStructResOperation o = (RmStructResOperation) obj;
		return type == o.type && Objects.equals(evtWarning, o.evtWarning) && Objects.equals(evtHA, o.evtHA);
	}

	/**
	 * "Warning: " and the message, or "HA: " and the target.
	 */
	@Override
	public String toString() {
		if (type == 1) {
			return "HA: " + (evtHA == null ? "" : evtHA.getTargetName());
		}
		return "Warning: " + (evtWarning == null || evtWarning.getMessage() == null ? "" : evtWarning.getMessage());
	}
}
