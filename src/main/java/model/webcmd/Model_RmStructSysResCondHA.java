/*
 * Wraps one RmStructSysResCondHA reference, which stays null until setCondition is called.
 */
package model.webcmd;

import rmstruct.RmStructSysResCondHA;

public class Model_RmStructSysResCondHA {

	RmStructSysResCondHA condition;

	public RmStructSysResCondHA getCondition() {
		return condition;
	}

	public void setCondition(RmStructSysResCondHA condition) {
		this.condition = condition;
	}
	
}
