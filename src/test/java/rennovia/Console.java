package rennovia;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Locale;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velnorel.eventCenter.EventDispatch;

import model.RoseObject;
import rmstruct.RmStructResMonitorItem;
import rmstruct.RmStructResMonitorList;
import rmstruct.RmStructResRealTime;
import standin.StandInOperate;
import standin.StandInServer;
import standin.SysResServer;

/**
 * Test helper: the plug-in started as the stand-in console starts it, over a stand-in server of
 * its own.
 */
public class Console {

	public final StandInServer server;
	public Locale locale = Locale.ENGLISH;

	public Console() {
		this(new SysResServer());
	}

	public Console(SysResServer sysres) {
		this(new StandInServer(sysres));
	}

	public Console(StandInServer server) {
		this.server = server;
		RennoviaManager.initialize();
		EventDispatch.fireInitialize(server, null);
		EventDispatch.fireLogin(server, null);
	}

	/**
	 * What the plug-in answered: its code, tag_s and tag_o.
	 */
	public static class Reply {
		public final int ret;
		public final String text;
		public final Object answer;

		Reply(int ret, String text, Object answer) {
			this.ret = ret;
			this.text = text;
			this.answer = answer;
		}

		public JsonElement json() {
			return new Gson().toJsonTree(answer);
		}
	}

	/**
	 * Sends one web command; payload is its data's JSON with ' for ", or null.
	 */
	public Reply send(int cmdId, String payload) {
		JsonObject cmd = new JsonObject();
		cmd.addProperty("cmdId", cmdId);
		if (payload != null) {
			cmd.addProperty("data", payload.replace('\'', '"'));
		}
		RoseObject out = new RoseObject();
		int ret = RennoviaManager.DoCommond(locale, server, cmd.toString(), new StandInOperate(), out);
		return new Reply(ret, out.tag_s, out.tag_o);
	}

	public ArrayList<RmStructResMonitorItem> items() {
		return ((RmStructResMonitorList) send(7, null).answer).getMonitorItemList();
	}

	/**
	 * Sets a monitor item, given as JSON with ' for ", and waits, five seconds at most, for its
	 * first sample.
	 */
	public void sampled(String item) throws InterruptedException {
		assertEquals(0, send(32, "{'item1':" + item + "}").ret);
		long end = System.currentTimeMillis() + 5000;
		while (((RmStructResRealTime) send(51, null).answer).getMonitorList().size() < items().size()
				&& System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
	}
}
