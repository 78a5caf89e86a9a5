package rmutils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import rmbase.ResMonHost;
import rmstruct.RmStructGetRecordIndex;
import rmstruct.RmStructResAllRecord;
import rmstruct.RmStructResMonitorList;
import rmstruct.RmStructResRealTime;
import rmstruct.RmStructResSysCmd;
import rmstruct.RmStructSetMonitorResult;
import rmstruct.RmStructSysResEventList;
import rmstruct.RmStructSysResMonitor;
import rmstruct.RmStructSystemInfo;
import rseStruct.RseStructByte;

/**
 * Commands to the system-resource server, and the GUIDs and sub-items they carry.
 */
public class RmSys {

	/**
	 * 1 for Windows, 2 for UNIX: the OS of the last server initialized.
	 */
	public static int OS_TYPE = 1;
	/**
	 * True when the server last asked is of the oldest version (1).
	 */
	public static boolean g_bSrvOldest = false;

	/**
	 * The class of each command's reply data; the commands not listed carry none.
	 */
	private static final Map<Integer, Class<?>> REPLY_CLASSES = Map.ofEntries(Map.entry(256, Integer.class),
			Map.entry(258, RmStructSysResMonitor.class), Map.entry(259, RmStructResRealTime.class),
			Map.entry(260, RmStructResAllRecord.class), Map.entry(262, RmStructSetMonitorResult.class),
			Map.entry(263, RmStructResMonitorList.class), Map.entry(266, RmStructSysResEventList.class),
			Map.entry(267, RmStructSystemInfo.class), Map.entry(268, RmStructGetRecordIndex.class),
			Map.entry(273, String[].class), Map.entry(274, RmStructResRealTime.class));

	private static final SecureRandom random = new SecureRandom();

	/**
	 * Sends cmd to the host's server. tag_i: the host's code when it failed, else the server's
	 * result; tag_o: the reply data as the command's reply class.
	 */
	public static RmObject executeCommand(ResMonHost host, RmStructResSysCmd cmd) {
		RmObject out = new RmObject();
		RseStructByte recv = new RseStructByte();
		out.tag_i = host.executeCommand(cmd, recv);
		if (out.tag_i != 0) {
			return out;
		}
		JsonObject reply = JsonParser.parseString(new String(recv.getByteArray(), StandardCharsets.UTF_8))
				.getAsJsonObject();
		out.tag_i = reply.get("result").getAsInt();
		JsonElement data = reply.get("data");
		Class<?> replyClass = REPLY_CLASSES.get(cmd.getCmd());
		if (replyClass != null && data != null) {
			out.tag_o = new Gson().fromJson(data, replyClass);
		}
		return out;
	}

	/**
	 * Asks the server's version and notes whether it is the oldest; parent is the owner window of
	 * the desktop client, unused here.
	 */
	public static void checkVersion(ResMonHost host, Object parent) {
		Integer version = getVersion(host);
		if (version != null) {
			g_bSrvOldest = version == 1;
		}
	}

	/**
	 * True when the server answers a version this plug-in knows: 1 (oldest) or 2 (current).
	 */
	public static boolean isVersionSupported(ResMonHost host, Object parent) {
		Integer version = getVersion(host);
		return version != null && (version == 1 || version == 2);
	}

	private static Integer getVersion(ResMonHost host) {
		RmObject out = executeCommand(host, new RmStructResSysCmd(256, null));
		return out.tag_i == 0 ? (Integer) out.tag_o : null;
	}

	/**
	 * True for null, a length other than 16, or all zero bytes.
	 */
	public static boolean isInvalidGuid(byte[] guid) {
		if (guid == null || guid.length != 16) {
			return true;
		}
		for (byte b : guid) {
			if (b != 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 16 random bytes.
	 */
	public static byte[] createGuid() {
		byte[] guid = new byte[16];
		random.nextBytes(guid);
		return guid;
	}

	/**
	 * The submit bit of a sub-item index: 1 << subIndex.
	 */
	public static int changeSubIndex2Submit(int subIndex) {
		return 1 << subIndex;
	}
}
