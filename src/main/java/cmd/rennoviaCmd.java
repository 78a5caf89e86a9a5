/*
 * Holds a command code and its response code, where the response is formed by setting the RSP_MASK
 * bit.
 */
package cmd;

/**
 * ResMonCmd
 */
public class rennoviaCmd {
	
    /**
     * relate to HA
     */
	public static final int RSP_MASK = 0x1000;
	public static final int HA_CLIENT_CMD_SYSRES_DEAL = 0x0995;
	/**
	 * 0x0995 | 0x1000 gives 0x1995. The mask bit is not already set in the command code, so OR
	 * here acts like adding it.
	 */
	public static final int RSP_HA_CLIENT_CMD_SYSRES_DEAL = HA_CLIENT_CMD_SYSRES_DEAL|RSP_MASK;
}
