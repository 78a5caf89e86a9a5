/*
 * Wraps one RmDelMonitorItem reference, which stays null until setDelMonitorItem is called.
 */
package model.webcmd;

import rmstruct.RmDelMonitorItem;

public class Model_delMonitorItem {
	RmDelMonitorItem delMonitorItem;

	public RmDelMonitorItem getDelMonitorItem() {
		return delMonitorItem;
	}

	public void setDelMonitorItem(RmDelMonitorItem delMonitorItem) {
		this.delMonitorItem = delMonitorItem;
	}

}
