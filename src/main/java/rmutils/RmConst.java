package rmutils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import rmlanguage.RmLanguageTools;

/**
 * The monitor's table of types and sub-items (submits): their units, the function bits that tell
 * whether the server supports them, and their names in the selected language.
 */
public class RmConst {

	/**
	 * The units by retType. They are literal constants, so callers may compare them with ==.
	 */
	private static final String[] UNITS = { "%", "", "MB", "Kbps", "Mbps" };
	/**
	 * The condition operators by compType.
	 */
	public static final String[] COMPARE_OPERATORS = { ">", "<", "=" };

	/**
	 * One row a sub-item: monitor type, submit, retType (index in UNITS), function bit.
	 */
	private static final int[][] TABLE = {
			{ 0, 1, 0, 0x01 },
			{ 1, 1, 0, 0x02 }, { 1, 16, 2, 0x02 }, { 1, 32, 2, 0x02 }, { 1, 64, 2, 0x02 },
			{ 3, 1, 0, 0x04 }, { 3, 2, 2, 0x04 },
			{ 5, 1, 1, 0x10 }, { 5, 2, 0, 0x80 }, { 5, 4, 2, 0x200 },
			{ 6, 1, 4, 0x08 }, { 6, 2, 3, 0x08 } };

	/**
	 * The function bits the server supports; all until the server's flag is given.
	 */
	private static int supportFlag = -1;

	private static int[] find(byte type, int submit) {
		for (int[] row : TABLE) {
			if (row[0] == type && row[1] == submit) {
				return row;
			}
		}
		return null;
	}

	/**
	 * Takes the server's flag as the set of supported function bits.
	 */
	public static void convertSuppportMonitorType(int flag) {
		supportFlag = flag;
	}

	/**
	 * True when some sub-item of the type is supported.
	 */
	public static boolean isSupportMonitorType(byte type) {
		for (int[] row : TABLE) {
			if (row[0] == type && (row[3] & supportFlag) != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when the sub-item is known and supported.
	 */
	public static boolean isSupportMonitorResource(byte type, int submit) {
		int[] row = find(type, submit);
		return row != null && (row[3] & supportFlag) != 0;
	}

	/**
	 * The operators a condition on the sub-item may take: all for a unitless value, ">" and "<"
	 * for the others, none for an unknown sub-item.
	 */
	public static String[] getEvtConditionCompareOperator(byte type, int submit) {
		int[] row = find(type, submit);
		if (row == null) {
			return new String[0];
		}
		return UNITS[row[2]].isEmpty() ? COMPARE_OPERATORS.clone() : new String[] { ">", "<" };
	}

	/**
	 * The unit of a retType, "" if unknown.
	 */
	public static String getMonitorUnit(byte retType) {
		return retType >= 0 && retType < UNITS.length ? UNITS[retType] : "";
	}

	/**
	 * The unit num is best shown in: for MB, GB from 1024 and TB from 1024 * 1024.
	 */
	public static String getMonitorUnit(byte retType, long num) {
		if (retType != 2) {
			return getMonitorUnit(retType);
		}
		return num >= 1024L * 1024 ? "TB" : num >= 1024 ? "GB" : "MB";
	}

	/**
	 * The value in the unit getMonitorUnit gives it, with two decimals at most.
	 */
	public static String changeSizeUnit(byte retType, float value) {
		String unit = getMonitorUnit(retType, (long) value);
		double v = unit.equals("TB") ? value / (1024.0 * 1024) : unit.equals("GB") ? value / 1024.0 : value;
		return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	/**
	 * The unit of a sub-item, "" if unknown.
	 */
	public static String getMonitorUnitByTypeAndSubmit(byte type, int submit) {
		int[] row = find(type, submit);
		return row == null ? "" : UNITS[row[2]];
	}

	public static String getResMonitorTypeString(byte type) {
		return getString("type_" + type);
	}

	public static String getResMonitorItemString(byte type) {
		return getString("item_" + type);
	}

	public static String getResMonitorSubmitString(byte type, int submit) {
		return getString("submit_" + type + "_" + submit);
	}

	private static String getString(String key) {
		String str = RmLanguageTools.getResource(key);
		return str == null ? "" : str;
	}

	/**
	 * True when the selected language is Korean.
	 */
	public static boolean IsVerisonKorea() {
		return "ko".equals(RmLanguageTools.getLanguage());
	}

	/**
	 * HA warnings need a server newer than the oldest.
	 */
	public static boolean IsSupportHAWarning() {
		return !RmSys.g_bSrvOldest;
	}
}
