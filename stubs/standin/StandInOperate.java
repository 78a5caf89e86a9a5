/*
 * Stand-in for what the web console knows of a managed server, which this machine does not have:
 * read from system properties and this machine.
 */
package standin;

import java.io.File;
import java.util.Arrays;

import com.velnorel.res.InterfaceExeRennoviaOperate;
import com.velnorel.webShareInterface.InterfaceServer;

/**
 * The HA home from rennovia.haHome, the job names from rennovia.jobNames (comma-separated), this
 * machine's file system roots as mount points, and all the functions the sysres stand-in measures.
 */
public class StandInOperate implements InterfaceExeRennoviaOperate {

	public String getHaHomePath(InterfaceServer ioSrv) {
		String home = System.getProperty("rennovia.haHome");
		return home == null || home.endsWith(File.separator) ? home : home + File.separator;
	}

	public String[] getJobNameArray(InterfaceServer ioSrv) {
		String jobs = System.getProperty("rennovia.jobNames", "");
		return jobs.isEmpty() ? new String[0] : jobs.split(",");
	}

	public String[] getMountpointList(InterfaceServer ioSrv) {
		return Arrays.stream(File.listRoots()).map(File::getPath).toArray(String[]::new);
	}

	public int getFlagForResMonitor() {
		return SysResServer.FUNC_FLAG;
	}
}
