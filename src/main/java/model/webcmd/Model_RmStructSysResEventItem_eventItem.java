/*
 * Wraps one RmStructSysResEventItem. The setter also passes each HA condition in the item's
 * operation list back through setTargetName.
 */
package model.webcmd;

import java.util.Vector;

import rmstruct.RmStructResOperation;
import rmstruct.RmStructSysResCondHA;
import rmstruct.RmStructSysResEventItem;

public class Model_RmStructSysResEventItem_eventItem {

	public RmStructSysResEventItem eventItem;

	public RmStructSysResEventItem getEventItem() {
		return eventItem;
	}

	/**
	 * A null item is stored and nothing else happens. For a non-null item, getEvtOperateList must
	 * return a non-null list of non-null operations, or the loop throws. Each HA condition's
	 * target name is set to the value getTargetName already returns, which runs whatever
	 * setTargetName does with it. Assigning the public field directly skips this step.
	 */
	public void setEventItem(RmStructSysResEventItem eventItem) {
		this.eventItem = eventItem;
		if (null != eventItem) {
			Vector<RmStructResOperation> list = this.eventItem.getEvtOperateList();
			for (int i = 0; i < list.size(); i++) {
				RmStructResOperation operation = list.get(i);
				RmStructSysResCondHA ha = operation.getEvtHA();
				if (null != ha) {
					ha.setTargetName(ha.getTargetName());
				}
			}
		}
	}
	
}
