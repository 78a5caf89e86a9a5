/* Stand-in for the web console's API, which this machine does not have: only the members the plug-in calls. */
package com.rose.util;

/**
 * String helpers of the console.
 */
public class RoseString {
	/**
	 * True for null or the empty string.
	 */
	public static boolean IsNull(String str) {
		return str == null || str.isEmpty();
	}
}
