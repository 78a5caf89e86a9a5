/*
 * Carries two results from one call: whether the command executed, and an error code. Until the
 * setters run, these read false and 0.
 */
package model;

public class SetHostHbtRet {
	boolean m_executedCmd;
	int error;
	

	public boolean isM_executedCmd() {
		return m_executedCmd;
	}

	public void setM_executedCmd(boolean m_executedCmd) {
		this.m_executedCmd = m_executedCmd;
	}

	public int getError() {
		return error;
	}
	
	public void setError(int error) {
		this.error = error;
	}
    
	
	
	

}
