/* Stand-in for the web console's API, which this machine does not have: only the members the plug-in calls. */
package com.velnorel.dataAbstract;

/**
 * What a struct reads its bytes from.
 */
public interface InterfaceDataInput {
	byte[] getBytesData();
}
