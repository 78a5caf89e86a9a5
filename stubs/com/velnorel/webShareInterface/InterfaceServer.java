/* Stand-in for the web console's API, which this machine does not have: only the members the plug-in calls. */
package com.velnorel.webShareInterface;

import com.velnorel.cmdrecev.InterfaceRecevDataStruct;
import com.velnorel.dataAbstract.InterfaceDataStruct;

/**
 * A managed server as the console sees it.
 */
public interface InterfaceServer {
	InterfaceCache getCache(int slot);

	void setCache(int slot, InterfaceCache cache);

	/**
	 * 0 for Windows, any other value for UNIX.
	 */
	int getOSType();

	boolean isWindows();

	String getHostName();

	String getHostId();

	/**
	 * Sends data on a channel and puts the reply into recv; 0 when done.
	 */
	int executeCommand(int channel, InterfaceDataStruct data, InterfaceRecevDataStruct recv);
}
