package rmstruct;

import java.util.Vector;

/**
 * Current values of the monitor items.
 */
public class RmStructResRealTime {

	private Vector<RmStructResRealTimeItem> monitorList = new Vector<RmStructResRealTimeItem>();

	public Vector<RmStructResRealTimeItem> getMonitorList() {
		return monitorList;
	}
}
