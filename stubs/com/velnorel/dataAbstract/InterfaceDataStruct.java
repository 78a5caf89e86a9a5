/* Stand-in for the web console's API, which this machine does not have: only the members the plug-in calls. */
package com.velnorel.dataAbstract;

import com.velnorel.webShareInterface.InterfaceServer;

/**
 * A struct that the console writes to and reads from a server channel.
 */
public interface InterfaceDataStruct {
	void write_object(InterfaceServer iosrv, InterfaceDataOutput out, Object Tag);

	void read_object(InterfaceServer iosrv, InterfaceDataInput in, Object Tag);

	int sizeOf(InterfaceServer iosrv);
}
