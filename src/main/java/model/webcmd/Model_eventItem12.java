/*
 * Carries two RmStructSysResEventItem references as a pair. Both fields are public, and the
 * setters assign them directly. Unlike Model_RmStructSysResEventItem_eventItem, the setters here
 * do nothing to the operation list.
 */
package model.webcmd;

import rmstruct.RmStructSysResEventItem;

public class Model_eventItem12 {

	public RmStructSysResEventItem eventItem1;
	public RmStructSysResEventItem eventItem2;
	
	public RmStructSysResEventItem getEventItem1() {
		return eventItem1;
	}
	public void setEventItem1(RmStructSysResEventItem eventItem1) {
		this.eventItem1 = eventItem1;
	}
	public RmStructSysResEventItem getEventItem2() {
		return eventItem2;
	}
	public void setEventItem2(RmStructSysResEventItem eventItem2) {
		this.eventItem2 = eventItem2;
	}
	
	
	
}
