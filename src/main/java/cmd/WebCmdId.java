/*
 * Integer command IDs kept as public constants, one per command, numbered 1 through 52 with no
 * gaps and no repeats. The first four are written in hex (0x0001 to 0x0004, the same values as 1
 * to 4) and the rest in decimal. The class holds no state and no methods, so code that needs an ID
 * just reads a constant. These are plain ints, the same type as the cmdId field of ModelWebCmd.
 */
package cmd;

/**
 * Uniqueness is what matters here: two constants with the same value could not be told apart where
 * an ID is compared. The next free value is 53.
 */
public class WebCmdId {
	public static final int	WEB_CMD_ID_RENNOVIA_isWindows                    = 0x0001;
	public static final int	WEB_CMD_ID_RENNOVIA_checkVersion                    = 0x0002;
	public static final int	WEB_CMD_ID_RENNOVIA_getResMonConfigInstance                    = 0x0003;
	public static final int	WEB_CMD_ID_RENNOVIA_isVersionSupported                    = 0x0004;
	/**
	 * Numbering switches from hex to decimal at this line but keeps counting, so 5 directly
	 * follows 0x0004.
	 */
	public static final int WEB_CMD_ID_RENNOVIA__CMD_SYS_GET_MONITOR_CONF = 5;
	public static final int WEB_CMD_ID_RENNOVIA_resMonConfig_getMountpointList = 6;
	public static final int WEB_CMD_ID_RENNOVIA_getMonitorItem = 7;
	public static final int WEB_CMD_ID_RENNOVIA_convertSuppportMonitorType = 8;
	
	public static final int WEB_CMD_ID_RENNOVIA_isSupportMonitorType = 9;
	public static final int WEB_CMD_ID_RENNOVIA_getEvtConditionCompareOperator = 10;
	public static final int WEB_CMD_ID_RENNOVIA_buildSupportFuncMap = 11;
	public static final int WEB_CMD_ID_RENNOVIA_isLinuxSupport = 12;
	public static final int WEB_CMD_ID_RENNOVIA_isSupportMonitorResource = 13;
	/**
	 * Names ending in _CMD_SYS_ and those named after methods share one number sequence, so a new
	 * command of either kind takes the next value after the highest one.
	 */
	public static final int WEB_CMD_ID_RENNOVIA_changeSizeUnit = 14;
	public static final int WEB_CMD_ID_RENNOVIA_IsVerisonKorea = 15;
	public static final int WEB_CMD_ID_RENNOVIA_IsSupportHAWarning = 16;
	public static final int WEB_CMD_ID_RENNOVIA_getMonitorUnit = 17;
	public static final int WEB_CMD_ID_RENNOVIA_getMonitorUnitByTypeAndSubmit = 18;

	
	/**
	 * IDs 19 to 22 form a run of names ending in String or Item. The numbering stays continuous
	 * across the blank lines.
	 */
	public static final int WEB_CMD_ID_RENNOVIA_getResMonitorSubmitString = 19;
	public static final int WEB_CMD_ID_RENNOVIA_getResMonitorTypeString = 20;
	public static final int WEB_CMD_ID_RENNOVIA_getResMonitorItemString = 21;
	public static final int WEB_CMD_ID_RENNOVIA_getCanAddMoniterItem = 22;
	
	/**
	 * From here to 48, names of the form get_..._struct alternate with compare, equals, toString
	 * and _CMD_SYS_ names. Each still takes exactly one value.
	 */
	public static final int WEB_CMD_ID_RENNOVIA_get_RmStructResMonitorItem_struct = 23;
	public static final int WEB_CMD_ID_RENNOVIA_isInvalidGuid = 24;
	public static final int WEB_CMD_ID_RENNOVIA_isMonitorEquals = 25;
	public static final int WEB_CMD_ID_RENNOVIA_isGuidEquals = 26;
	public static final int WEB_CMD_ID_RENNOVIA_get_RmStructSysResMonitor_struct = 27;
	public static final int WEB_CMD_ID_RENNOVIA_compare_RmStructSysResMonitor = 28;
	public static final int WEB_CMD_ID_RENNOVIA__CMD_SYS_SET_MONITOR_CONF = 29;
	public static final int WEB_CMD_ID_RENNOVIA__CMD_SYS_DEL_MONITOR_ITEM = 30;
	public static final int WEB_CMD_ID_RENNOVIA_createGuid = 31;
	public static final int WEB_CMD_ID_RENNOVIA__CMD_SYS_SET_MONITOR_ITEM = 32;
	public static final int WEB_CMD_ID_RENNOVIA__CMD_SYS_GET_EVENT_LIST = 33;
	public static final int WEB_CMD_ID_RENNOVIA_RmStructSysResEventItem_toString = 34;
	public static final int WEB_CMD_ID_RENNOVIA_RmStructResOperation_toString = 35;
	public static final int WEB_CMD_ID_RENNOVIA_g_bSrvOldest = 36;
	public static final int WEB_CMD_ID_RENNOVIA_RmStructSysResCondHA_getTargetName = 37;
	public static final int WEB_CMD_ID_RENNOVIA_RmStructResOperation_equals = 38;
	public static final int WEB_CMD_ID_RENNOVIA_get_RmStructResOperation_struct = 39;
	public static final int WEB_CMD_ID_RENNOVIA_get_RmStructSysResCondHA_struct = 40;
	public static final int WEB_CMD_ID_RENNOVIA_get_RmStructSysResCondWarning_struct = 41;
	public static final int WEB_CMD_ID_RENNOVIA_get_RmStructSysResEventItem_struct = 42;
	public static final int WEB_CMD_ID_RENNOVIA_get_RmStructSysResCond_struct = 43;
	public static final int WEB_CMD_ID_RENNOVIA_RmStructSysResEventItem_equals = 44;
	public static final int WEB_CMD_ID_RENNOVIA_get_RmDelEventItem_struct = 45;
	public static final int WEB_CMD_ID_RENNOVIA__CMD_SYS_DEL_EVENT_ITEM = 46;
	public static final int WEB_CMD_ID_RENNOVIA__CMD_SYS_SET_EVENT_ITEM = 47;
	public static final int WEB_CMD_ID_RENNOVIA__get_RmLanguage = 48;
	/**
	 * IDs 49 and 50 drop the double underscore before CMD that 5, 29 and 30 use. Code that builds
	 * or parses these names as text has to match each spelling exactly.
	 */
	public static final int WEB_CMD_ID_RENNOVIA_CMD_SYS_GET_REAL_TIME_INFO = 49;
	public static final int WEB_CMD_ID_RENNOVIA_CMD_SYS_GET_RECORD_INFO = 50;
	public static final int WEB_CMD_ID_RENNOVIA__CMD_SYS_GET_SYSM_MINITOR_VALUE = 51;
	/**
	 * 52 is the highest ID defined, so the 52 constants cover every value from 1 to 52.
	 */
	public static final int WEB_CMD_ID_RENNOVIA_CMD_SYS_RES_MONITOR_GET_NIC_LIST = 52;
}
