/*
 * Stand-in for the web console's managed server, which this machine does not have: this machine,
 * with the stand-in system-resource server behind channel 5.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import com.velnorel.cmdrecev.InterfaceRecevDataStruct;
import com.velnorel.dataAbstract.InterfaceDataStruct;
import com.velnorel.webShareInterface.InterfaceCache;
import com.velnorel.webShareInterface.InterfaceServer;

/**
 * This machine as a managed server: its OS and host name, the plug-ins' cache slots, and the
 * sysres stand-in on channel 5.
 */
public class StandInServer implements InterfaceServer {

	private final Map<Integer, InterfaceCache> caches = new HashMap<Integer, InterfaceCache>();
	private final SysResServer sysres;

	public StandInServer(SysResServer sysres) {
		this.sysres = sysres;
	}

	public InterfaceCache getCache(int slot) {
		return caches.get(slot);
	}

	public void setCache(int slot, InterfaceCache cache) {
		caches.put(slot, cache);
	}

	public int getOSType() {
		return System.getProperty("os.name").startsWith("Windows") ? 0 : 1;
	}

	public boolean isWindows() {
		return getOSType() == 0;
	}

	public String getHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			return "localhost";
		}
	}

	public String getHostId() {
		return getHostName();
	}

	/**
	 * Channel 5: writes data's bytes to the sysres stand-in and reads its reply back into data;
	 * any other channel has nothing behind it and answers -1.
	 */
	public int executeCommand(int channel, InterfaceDataStruct data, InterfaceRecevDataStruct recv) {
		if (channel != 5) {
			return -1;
		}
		ByteArrayOutputStream request = new ByteArrayOutputStream();
		data.write_object(this, request::writeBytes, null);
		byte[] reply = sysres.execute(request.toByteArray());
		data.read_object(this, () -> reply, null);
		recv.setData(data);
		return 0;
	}
}
