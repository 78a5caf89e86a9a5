/*
 * Carries two RmStructResOperation references as a pair. Both fields are public and null until
 * assigned, and the setters store the given references as they are.
 */
package model.webcmd;

import rmstruct.RmStructResOperation;

public class Model_RmStructResOperation12 {

	public RmStructResOperation operation1;
	public RmStructResOperation operation2;
	
	public RmStructResOperation getOperation1() {
		return operation1;
	}
	public void setOperation1(RmStructResOperation operation1) {
		this.operation1 = operation1;
	}
	public RmStructResOperation getOperation2() {
		return operation2;
	}
	public void setOperation2(RmStructResOperation operation2) {
		this.operation2 = operation2;
	}
	
	
}
