/*
 * Stand-in for the web console that loads the plug-in, which this machine does not have: the
 * start of the project.
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velnorel.eventCenter.EventDispatch;

import model.RoseObject;
import rennovia.RennoviaManager;

/**
 * Loads the plug-in as the console does, then takes one web command (JSON) a line from standard
 * input and prints what the plug-in answers: ret=&lt;n&gt; tag_s=&lt;text&gt; tag_o=&lt;JSON&gt;.
 * The one optional argument is the language (zh, en); by default the machine's.
 */
public class StandInHost {

	public static void main(String[] args) throws IOException {
		Locale locale = args.length > 0 ? new Locale(args[0]) : Locale.getDefault();
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		// static fields too, so that the language texts (command 48) show
		Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).disableHtmlEscaping().create();
		StandInServer server = new StandInServer(new SysResServer());
		StandInOperate operate = new StandInOperate();

		RennoviaManager.initialize();
		EventDispatch.fireInitialize(server, null);
		EventDispatch.fireLogin(server, null);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank()) {
				continue;
			}
			RoseObject ret = new RoseObject();
			try {
				int n = RennoviaManager.DoCommond(locale, server, line, operate, ret);
				out.println("ret=" + n + " tag_s=" + ret.tag_s + " tag_o=" + gson.toJson(ret.tag_o));
			} catch (RuntimeException e) {
				out.println("failed: " + e);
			}
		}
		EventDispatch.fireDisConnect(server, null);
	}
}
