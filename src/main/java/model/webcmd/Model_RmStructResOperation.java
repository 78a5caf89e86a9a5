/*
 * Wraps one RmStructResOperation. The field is public, so it can also be assigned without going
 * through the setter.
 */
package model.webcmd;

import rmstruct.RmStructResOperation;

public class Model_RmStructResOperation {

	public RmStructResOperation operation;

	public RmStructResOperation getOperation() {
		return operation;
	}

	public void setOperation(RmStructResOperation operation) {
		this.operation = operation;
	}
	
	
	
}
