package rmpanel;

import rmbase.ResMonHost;
import rmintfpanel.ResMonConfig;

/**
 * What the monitor configuration page offers.
 */
public class RmPnlResMonConfig {

	/**
	 * The configuration's mount points; when it has none, the root of the host's system.
	 */
	public static String[] getMountpointList(ResMonConfig cfg, ResMonHost host) {
		String[] list = cfg.getMountpointList();
		if (list == null || list.length == 0) {
			list = new String[] { host.isWindows() ? "C:\\" : "/" };
		}
		return list;
	}
}
