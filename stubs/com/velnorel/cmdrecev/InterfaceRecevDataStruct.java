/* Stand-in for the web console's API, which this machine does not have: only the members the plug-in calls. */
package com.velnorel.cmdrecev;

import com.velnorel.dataAbstract.InterfaceDataStruct;

/**
 * Holds the reply of a server command.
 */
public interface InterfaceRecevDataStruct {
	InterfaceDataStruct getData();

	void setData(InterfaceDataStruct data);
}
