/*
 * Holds two integers, delayTime and total, for a real-time request. Both read 0 until they are
 * set.
 */
package model.webcmd;

public class ModelRealTimeParam {
	
	private int delayTime;
	private int total;
	
	public int getDelayTime() {
		return delayTime;
	}
	public void setDelayTime(int delayTime) {
		this.delayTime = delayTime;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	

}
