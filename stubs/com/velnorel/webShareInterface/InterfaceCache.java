/* Stand-in for the web console's API, which this machine does not have: only the members the plug-in calls. */
package com.velnorel.webShareInterface;

import com.velnorel.dataAbstract.InterfaceDataStruct;

/**
 * A plug-in's cache in one of the server's cache slots.
 */
public interface InterfaceCache {
	void loadData();

	void clearData();

	void dealMsg(InterfaceServer ioSrv, InterfaceDataStruct struct);
}
