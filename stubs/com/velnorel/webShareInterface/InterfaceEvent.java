/* Stand-in for the web console's API, which this machine does not have: only the members the plug-in calls. */
package com.velnorel.webShareInterface;

/**
 * The server events a plug-in registers for.
 */
public interface InterfaceEvent {
	boolean initialize(InterfaceServer ioSrv, Object data);

	boolean login(InterfaceServer ioSrv, Object data);

	boolean disConnect(InterfaceServer ioSrv, Object data);
}
