package rmutils;

/**
 * String helpers of the monitor; null and the empty string count as the same value.
 */
public class RmString {

	/**
	 * True for null or the empty string.
	 */
	public static boolean isNull(String str) {
		return str == null || str.isEmpty();
	}

	/**
	 * Equal strings, or both null or empty.
	 */
	public static boolean isEqual(String a, String b) {
		return isNull(a) ? isNull(b) : a.equals(b);
	}

	/**
	 * Equal strings ignoring case, or both null or empty.
	 */
	public static boolean isEqualIgnoreCase(String a, String b) {
		return isNull(a) ? isNull(b) : a.equalsIgnoreCase(b);
	}

	/**
	 * Puts params[i] in place of each {i} in format; a null param becomes "".
	 */
	public static String convertFormatString(String format, String[] params) {
		String ret = format;
		for (int i = 0; i < params.length; i++) {
			ret = ret.replace("{" + i + "}", params[i] == null ? "" : params[i]);
		}
		return ret;
	}
}
