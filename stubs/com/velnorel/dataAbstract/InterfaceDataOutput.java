/* Stand-in for the web console's API, which this machine does not have: only the members the plug-in calls. */
package com.velnorel.dataAbstract;

/**
 * What a struct writes its bytes to.
 */
public interface InterfaceDataOutput {
	void write(byte[] data);
}
