package rmutils;

/**
 * Holder of a command's outcome: tag_i the result code, tag_o the reply; the other tags are free
 * for callers.
 */
public class RmObject {
	public int tag_i = 0;
	public long tag_l = 0;
	public String tag_s = null;
	public Object tag_o = null;
}
