package rmpanel;

import java.util.Vector;

import rmbase.ResMonHost;
import rmstruct.RmStructResMonitorItem;
import rmstruct.RmStructResMonitorList;
import rmstruct.RmStructResSysCmd;
import rmutils.RmConst;
import rmutils.RmObject;
import rmutils.RmSys;

/**
 * What the page that adds a monitor item offers.
 */
public class RmPnlAddMonitorItem {

	/**
	 * The supported sub-items of the type. CPU (0) and memory (1) take no private data, so the host
	 * has one item of each at most: their sub-items already in the host's items are left out.
	 */
	public static Vector<Integer> getCanAddMoniterItem(byte type, ResMonHost host) {
		long used = 0;
		if (type == 0 || type == 1) {
			RmObject out = RmSys.executeCommand(host, new RmStructResSysCmd(263, null));
			if (out.tag_i == 0) {
				for (RmStructResMonitorItem item : ((RmStructResMonitorList) out.tag_o).getMonitorItemList()) {
					if (item.getMonitorType() == type) {
						used |= item.getSubmit();
					}
				}
			}
		}
		Vector<Integer> ret = new Vector<Integer>();
		for (int i = 0; i < 32; i++) {
			int submit = RmSys.changeSubIndex2Submit(i);
			if ((used & submit) == 0 && RmConst.isSupportMonitorResource(type, submit)) {
				ret.add(submit);
			}
		}
		return ret;
	}
}
