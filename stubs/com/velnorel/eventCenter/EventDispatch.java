/* Stand-in for the web console's API, which this machine does not have: only the members the plug-in calls. */
package com.velnorel.eventCenter;

import java.util.Map;
import java.util.TreeMap;

import com.velnorel.webShareInterface.InterfaceEvent;
import com.velnorel.webShareInterface.InterfaceServer;

/**
 * Registers the plug-ins' events and fires the server's events to each of them.
 */
public class EventDispatch {
	private static final Map<Integer, InterfaceEvent> events = new TreeMap<Integer, InterfaceEvent>();

	public static synchronized void register(int id, InterfaceEvent event) {
		events.put(id, event);
	}

	public static synchronized void fireInitialize(InterfaceServer ioSrv, Object data) {
		for (InterfaceEvent event : events.values()) {
			event.initialize(ioSrv, data);
		}
	}

	public static synchronized void fireLogin(InterfaceServer ioSrv, Object data) {
		for (InterfaceEvent event : events.values()) {
			event.login(ioSrv, data);
		}
	}

	public static synchronized void fireDisConnect(InterfaceServer ioSrv, Object data) {
		for (InterfaceEvent event : events.values()) {
			event.disConnect(ioSrv, data);
		}
	}
}
