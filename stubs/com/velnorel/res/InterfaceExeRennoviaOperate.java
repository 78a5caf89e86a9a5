/* Stand-in for the web console's API, which this machine does not have: only the members the plug-in calls. */
package com.velnorel.res;

import com.velnorel.webShareInterface.InterfaceServer;

/**
 * What the console knows of a server for the system-resource monitor.
 */
public interface InterfaceExeRennoviaOperate {
	/**
	 * The HA home folder, ending in a separator, or null.
	 */
	String getHaHomePath(InterfaceServer ioSrv);

	String[] getJobNameArray(InterfaceServer ioSrv);

	String[] getMountpointList(InterfaceServer ioSrv);

	/**
	 * The function bits of what the server's monitor supports.
	 */
	int getFlagForResMonitor();
}
