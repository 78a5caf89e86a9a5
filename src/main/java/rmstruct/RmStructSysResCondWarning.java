package rmstruct;

import rmutils.RmString;

/**
 * The warning operation of an event: the message it gives.
 */
public class RmStructSysResCondWarning {

	private String message;

	public String getMessage() {
		return message;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof RmStructSysResCondWarning
				&& RmString.isEqual(message, ((RmStructSysResCondWarning) obj).message);
	}
}
