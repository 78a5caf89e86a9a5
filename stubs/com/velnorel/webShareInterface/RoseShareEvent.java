/* Stand-in for the web console's API, which this machine does not have: only the members the plug-in calls. */
package com.velnorel.webShareInterface;

/**
 * Base of a plug-in's events: each accepts the event.
 */
public class RoseShareEvent implements InterfaceEvent {
	public boolean initialize(InterfaceServer ioSrv, Object data) {
		return true;
	}

	public boolean login(InterfaceServer ioSrv, Object data) {
		return true;
	}

	public boolean disConnect(InterfaceServer ioSrv, Object data) {
		return true;
	}
}
