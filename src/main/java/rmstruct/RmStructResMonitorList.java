package rmstruct;

import java.util.ArrayList;

/**
 * The monitor items of a server.
 */
public class RmStructResMonitorList {

	private ArrayList<RmStructResMonitorItem> monitorItemList = new ArrayList<RmStructResMonitorItem>();

	public ArrayList<RmStructResMonitorItem> getMonitorItemList() {
		return monitorItemList;
	}
}
