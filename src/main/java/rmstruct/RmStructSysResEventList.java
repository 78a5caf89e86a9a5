/*
 * Wraps a server's event list, which starts empty rather than null.
 */
package rmstruct;

import java.util.Vector;

/**
 * The events of a server.
 */
public class RmStructSysResEventList {

	private Vector<RmStructSysResEventItem> eventList = new Vector<RmStructSysResEventItem>();

	public Vector<RmStructSysResEventItem> getEventList() {
		return eventList;
	}
}
