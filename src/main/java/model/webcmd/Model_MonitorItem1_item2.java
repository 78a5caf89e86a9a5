/*
 * Carries two RmStructResMonitorItem references as a pair. The fields are package-private, and the
 * setters store the references they are given without copying.
 */
package model.webcmd;

import rmstruct.RmStructResMonitorItem;

public class Model_MonitorItem1_item2 {

	RmStructResMonitorItem item1;
	RmStructResMonitorItem item2;
	
	public RmStructResMonitorItem getItem1() {
		return item1;
	}
	public void setItem1(RmStructResMonitorItem item1) {
		this.item1 = item1;
	}
	public RmStructResMonitorItem getItem2() {
		return item2;
	}
	public void setItem2(RmStructResMonitorItem item2) {
		this.item2 = item2;
	}
	
	
}
