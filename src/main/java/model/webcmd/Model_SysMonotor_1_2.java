/*
 * Carries two RmStructSysResMonitor references as a pair. The fields are package-private and null
 * until set, and the setters store the references without copying.
 */
package model.webcmd;

import rmstruct.RmStructSysResMonitor;

public class Model_SysMonotor_1_2 {

	RmStructSysResMonitor monitor1;
	RmStructSysResMonitor monitor2;
	
	public RmStructSysResMonitor getMonitor1() {
		return monitor1;
	}
	public void setMonitor1(RmStructSysResMonitor monitor1) {
		this.monitor1 = monitor1;
	}
	public RmStructSysResMonitor getMonitor2() {
		return monitor2;
	}
	public void setMonitor2(RmStructSysResMonitor monitor2) {
		this.monitor2 = monitor2;
	}
	
	
	
}
