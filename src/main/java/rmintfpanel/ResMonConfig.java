package rmintfpanel;

/**
 * Settings of a managed machine that the monitor pages offer.
 */
public interface ResMonConfig {

	/**
	 * The machine's mount points, or null when it has none.
	 */
	String[] getMountpointList();
}
