/*
 * Dispatches web commands for a resource monitor. Gson parses a JSON envelope into a command id
 * and a JSON data string. Each case then either answers locally through RmConst, RmSys or a struct
 * constructor, or sends a numbered RmStructResSysCmd to the host through RmSys.executeCommand.
 * Results go back through the caller's RoseObject: tag_o carries the payload, tag_s an error text,
 * and the int return is 0 or a host error code. The controller is a lazily created singleton whose
 * three synchronized maps cache system info, the event list and the monitor item list per host id,
 * filled on first use by the real-time and history cases. The history case reads records in a
 * fixed order (index request, repeated reads, closing command) before merging and formatting them
 * on a shared time axis.
 */
package controller;

import cmd.WebCmdId;

import com.google.gson.Gson;
import com.velnorel.res.InterfaceExeRennoviaOperate;
import com.velnorel.webShareInterface.InterfaceServer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import model.RoseObject;
import model.webcmd.ModelHisParam;
import model.webcmd.ModelParamOfHisRecord;
import model.webcmd.ModelRealTimeParam;
import model.webcmd.ModelWebCmd;
import model.webcmd.Model_MonitorItem1_item2;
import model.webcmd.Model_RmDelEventItem;
import model.webcmd.Model_RmStructResOperation;
import model.webcmd.Model_RmStructResOperation12;
import model.webcmd.Model_RmStructSysResCondHA;
import model.webcmd.Model_RmStructSysResEventItem_eventItem;
import model.webcmd.Model_SysMonotor_1_2;
import model.webcmd.Model_delMonitorItem;
import model.webcmd.Model_eventItem12;
import model.webcmd.Model_guid;
import model.webcmd.Model_guid1_guid2;
import model.webcmd.Model_monitorType_privateDataStr;
import model.webcmd.Model_type;
import model.webcmd.Model_type_num;
import model.webcmd.Model_type_submit;
import model.webcmd.Model_type_value;

import rmbase.ResMonHost;

import rmlanguage.RmLanguage;
import rmlanguage.RmLanguageTools;

import rmpanel.RmPnlAddMonitorItem;
import rmpanel.RmPnlResMonConfig;

import rmstruct.RmDelEventItem;
import rmstruct.RmStructGetRecordIndex;
import rmstruct.RmStructOneProcRecord;
import rmstruct.RmStructResAllRecord;
import rmstruct.RmStructResAllRecordGet;
import rmstruct.RmStructResAllRecordPerDay;
import rmstruct.RmStructResMonitorItem;
import rmstruct.RmStructResMonitorList;
import rmstruct.RmStructResOperation;
import rmstruct.RmStructResProcRecordItem;
import rmstruct.RmStructResRealTime;
import rmstruct.RmStructResRealTimeItem;
import rmstruct.RmStructResRealTimeValue;
import rmstruct.RmStructResSysCmd;
import rmstruct.RmStructSetMonitorResult;
import rmstruct.RmStructSysResCond;
import rmstruct.RmStructSysResCondHA;
import rmstruct.RmStructSysResCondWarning;
import rmstruct.RmStructSysResEventItem;
import rmstruct.RmStructSysResEventList;
import rmstruct.RmStructSysResMonitor;
import rmstruct.RmStructSystemInfo;

import rmutils.RmConst;
import rmutils.RmObject;
import rmutils.RmString;
import rmutils.RmSys;

import rennovia.ResMonConfigInstance;
import rennovia.ResMonServer;

/**
 * All command handling runs through DoCommond on the one shared instance, so the per-host caches
 * declared below outlive single requests and are shared by every caller.
 */
public class RennoviaController {

	/**
	 * UNIT_LEVEL_SECOND(设置时间的单位等级为秒)
	 */
	public final static int UNIT_LEVEL_SECOND = 1;
	/**
	 * UNIT_LEVEL_MINUTE(设置时间的单位等级为分)
	 */
	public final static int UNIT_LEVEL_MINUTE = 60;
	/**
	 * UNIT_LEVEL_HOUR(设置时间的单位等级为时)
	 */
	public final static int UNIT_LEVEL_HOUR = 3600;
	/**
	 * UNIT_LEVEL_DAY(设置时间的单位等级为天)
	 */
	public final static int UNIT_LEVEL_DAY = 86400;
	/**
	 * 存放时间单位的数组
	 */
	private TimeUnit[] units = new TimeUnit[] { new TimeUnit(UNIT_LEVEL_SECOND, 5f), new TimeUnit(UNIT_LEVEL_SECOND, 30f),
			new TimeUnit(UNIT_LEVEL_MINUTE, 1f), new TimeUnit(UNIT_LEVEL_MINUTE, 3f), new TimeUnit(UNIT_LEVEL_MINUTE, 5f),
			new TimeUnit(UNIT_LEVEL_MINUTE, 10f), new TimeUnit(UNIT_LEVEL_MINUTE, 30f), new TimeUnit(UNIT_LEVEL_HOUR, 1f),
			new TimeUnit(UNIT_LEVEL_HOUR, 2f), new TimeUnit(UNIT_LEVEL_HOUR, 3f), new TimeUnit(UNIT_LEVEL_HOUR, 4f),
			new TimeUnit(UNIT_LEVEL_HOUR, 6f), new TimeUnit(UNIT_LEVEL_HOUR, 8f), new TimeUnit(UNIT_LEVEL_HOUR, 12f),
			new TimeUnit(UNIT_LEVEL_DAY, 1f), new TimeUnit(UNIT_LEVEL_DAY, 1.5F), new TimeUnit(UNIT_LEVEL_DAY, 2f),
			new TimeUnit(UNIT_LEVEL_DAY, 2.5F), new TimeUnit(UNIT_LEVEL_DAY, 3f), new TimeUnit(UNIT_LEVEL_DAY, 4f),
			new TimeUnit(UNIT_LEVEL_DAY, 5f), new TimeUnit(UNIT_LEVEL_DAY, 6f), new TimeUnit(UNIT_LEVEL_DAY, 10f) };
	/**
	 * Holds the single controller once getInstance has created it; it is null until the first
	 * call.
	 */
	public static RennoviaController instance = null;

	/**
	 * 获取本实例
	 * 
	 * @return returnValue
	 */
	public static synchronized RennoviaController getInstance() {
		// The method is synchronized, so the null check and the creation happen together and
		// concurrent first calls still create only one instance.
		if (null == instance) {
			instance = new RennoviaController();
		}
		return instance;
	}

	/**
	 * 初始化SresmController
	 */
	private RennoviaController() {
       // Chinese is selected as the starting language; DoCommond replaces it on every call with
       // the language of the caller's locale.
       RmLanguageTools.selectLanguage(RmLanguageTools.LANG_CHINESE);
	}
	
	/**
	 * 系统信息集合
	 */
	private Map<String,RmStructSystemInfo> systemInfoMap = Collections.synchronizedMap(new HashMap<String,RmStructSystemInfo>());
	/**
	 * 系统事件缓存
	 */
	private Map<String, Vector<RmStructSysResEventItem>> evtVecMap = Collections.synchronizedMap(new HashMap<String,Vector<RmStructSysResEventItem>>());
	/**
	 * 系统监视器项目列表
	 */
	private Map<String,RmStructResMonitorList> cfgMonitorListMap = Collections.synchronizedMap(new HashMap<String,RmStructResMonitorList>());
	
	/**
	 * 执行Web命令
	 * @param lc
	 * @param server
	 * @param jsonStr
	 * @param extOperate
	 * @param retObj
	 * @return
	 */
	public int DoCommond(Locale lc,InterfaceServer server,String jsonStr, InterfaceExeRennoviaOperate extOperate, RoseObject retObj) {
		// Language selection is a static call, so the choice made here applies to every resource
		// string looked up during this command, including the ERROR_ texts below.
		RmLanguageTools.selectLanguage(lc.getLanguage());
				
		ResMonServer host =  null;
		// hostId keys the three cache maps and host wraps the server for every RmSys call; both
		// stay null when no server is given.
		String hostId = null;
		if(server != null){
			hostId = server.getHostId();
		}
		if (null != server) {
			host = new ResMonServer(server);
		}
		Gson g = new Gson();
		// The envelope carries the command id and a second JSON string in data; each case below
		// parses that string into its own model class with the same Gson instance.
		ModelWebCmd webCmd = g.fromJson(jsonStr, ModelWebCmd.class);
		String jsonData = webCmd.getData();
		// ret stays 0 unless a case records a host error; cases that return early hand back the
		// error code directly instead.
		int ret = 0;
		switch (webCmd.getCmdId()) {
		case WebCmdId.WEB_CMD_ID_RENNOVIA_isWindows:
			// Simple queries like this one put their answer in tag_o and leave the return code at
			// 0.
			retObj.tag_o = host.isWindows();
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_checkVersion:
			RmSys.checkVersion(host, null);
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_getResMonConfigInstance: {
			// A fresh config instance is built for this request, initialized with the server and
			// the external operate object, and returned itself in tag_o.
			ResMonConfigInstance cfg = new ResMonConfigInstance();
			cfg.initialize(server, extOperate);
			retObj.tag_o = cfg;
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_isVersionSupported:
			retObj.tag_o = RmSys.isVersionSupported(host, null);
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA__CMD_SYS_GET_MONITOR_CONF: {
			// Command code 258 takes no payload; on failure only a resource key name is printed,
			// and the host code is returned without touching retObj.
			RmStructResSysCmd cmd = new RmStructResSysCmd(258, null);
			RmObject out = RmSys.executeCommand(host, cmd);
			if (out.tag_i != 0) {
				System.out.println("msgbox_execute_command_failed.tag_s");
				return out.tag_i;
			}
			retObj.tag_o = out.tag_o;
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_resMonConfig_getMountpointList: {
			// The config instance here is built per request and used only to look up mount points
			// for the host.
			ResMonConfigInstance cfg = new ResMonConfigInstance();
			cfg.initialize(server, extOperate);
			retObj.tag_o = RmPnlResMonConfig.getMountpointList(cfg, host);
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_getMonitorItem: {
			RmStructResMonitorList cfgMonitorList = null;
			// Command 263 yields the monitor item list as an RmStructResMonitorList; the real-time
			// and history cases use the same code to fill their item lists.
			RmStructResSysCmd cmd263 = new RmStructResSysCmd(263, null);
			RmObject out263 = RmSys.executeCommand(host, cmd263);
			if (out263.tag_i == 0) {
				cfgMonitorList = (RmStructResMonitorList) out263.tag_o;
			} else {
				// A failed call returns its code and leaves tag_o unset.
				return out263.tag_i;
			}
			retObj.tag_o = cfgMonitorList;
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_convertSuppportMonitorType:
			// The flag from extOperate is forwarded unchanged, and nothing is placed in retObj.
			RmConst.convertSuppportMonitorType(extOperate.getFlagForResMonitor());
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_isSupportMonitorType: {
			Model_type typeStr = g.fromJson(jsonData, Model_type.class);
			// Numeric fields arrive as strings. Integer.parseInt throws NumberFormatException on
			// non-numeric text, and the cast to byte keeps only the low eight bits, so "300"
			// becomes 44.
			int type = Integer.parseInt(typeStr.getType());
			retObj.tag_o = RmConst.isSupportMonitorType((byte) type);
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_getEvtConditionCompareOperator: {
			Model_type_submit typeSubmitStr = g.fromJson(jsonData, Model_type_submit.class);
			int type = Integer.parseInt(typeSubmitStr.getType());
			int submit = Integer.parseInt(typeSubmitStr.getSubmit());
			retObj.tag_o = RmConst.getEvtConditionCompareOperator((byte) type, submit);
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_buildSupportFuncMap:
		// These two ids are accepted but produce no result and return 0.
		case WebCmdId.WEB_CMD_ID_RENNOVIA_isLinuxSupport:
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_isSupportMonitorResource: {
			Model_type_submit typeSubmitStr = g.fromJson(jsonData, Model_type_submit.class);
			int type = Integer.parseInt(typeSubmitStr.getType());
			int submit = Integer.parseInt(typeSubmitStr.getSubmit());
			retObj.tag_o = RmConst.isSupportMonitorResource((byte) type, submit);
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_changeSizeUnit: {
			Model_type_value typeValueStr = g.fromJson(jsonData, Model_type_value.class);
			int type = Integer.parseInt(typeValueStr.getType());
			float value = Float.parseFloat(typeValueStr.getValue());
			retObj.tag_o = RmConst.changeSizeUnit((byte) type, value);
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_IsVerisonKorea:
			retObj.tag_o = RmConst.IsVerisonKorea();
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_IsSupportHAWarning:
			retObj.tag_o = RmConst.IsSupportHAWarning();
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_getMonitorUnit: {
			Model_type_num typeNumStr = g.fromJson(jsonData, Model_type_num.class);
			int type = Integer.parseInt(typeNumStr.getType());
			long num = 0;
			// num defaults to 0 when RmString.isNull reports the string as null, so the unit
			// lookup still runs without a count.
			if (!RmString.isNull(typeNumStr.getNum())) {
				num = Long.parseLong(typeNumStr.getNum());
			}
			retObj.tag_o = RmConst.getMonitorUnit((byte) type, num);
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_getMonitorUnitByTypeAndSubmit: {
			Model_type_submit typeSubmitStr = g.fromJson(jsonData, Model_type_submit.class);
			int type = Integer.parseInt(typeSubmitStr.getType());
			int submit = Integer.parseInt(typeSubmitStr.getSubmit());
			retObj.tag_o = RmConst.getMonitorUnitByTypeAndSubmit((byte) type, submit);
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_getResMonitorSubmitString: {
			Model_type_submit typeSubmitStr = g.fromJson(jsonData, Model_type_submit.class);
			int type = Integer.parseInt(typeSubmitStr.getType());
			int submit = Integer.parseInt(typeSubmitStr.getSubmit());
			retObj.tag_o = RmConst.getResMonitorSubmitString((byte) type, submit);
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_getResMonitorTypeString: {
			Model_type typeStr = g.fromJson(jsonData, Model_type.class);
			int type = Integer.parseInt(typeStr.getType());
			retObj.tag_o = RmConst.getResMonitorTypeString((byte) type);
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_getResMonitorItemString: {
			Model_type typeStr = g.fromJson(jsonData, Model_type.class);
			int type = Integer.parseInt(typeStr.getType());
			retObj.tag_o = RmConst.getResMonitorItemString((byte) type);
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_getCanAddMoniterItem: {
			Model_type typeStr = g.fromJson(jsonData, Model_type.class);
			int type = Integer.parseInt(typeStr.getType());
			byte monitorType = (byte) type;
			// For monitor type 5 a support mask is rebuilt before the query. flag is fixed at 6 |
			// 1 = 7, so both bit tests pass and supportFunc becomes 0x200 | 0x10 | 0x80 = 0x290,
			// which is handed to convertSuppportMonitorType.
			if (monitorType == 5) {
				// 重新设置进程监视所支持的功能
				int flag = 6;
				flag |= 1;
				int supportFunc = 0;
				if ((flag & 2) != 0) {
					supportFunc |= 0x200;
				}
				supportFunc |= 0x10;
				if ((flag & 4) != 0) {
					supportFunc |= 0x80;
				}
				RmConst.convertSuppportMonitorType(supportFunc);
			}
			retObj.tag_o = RmPnlAddMonitorItem.getCanAddMoniterItem(monitorType, host);
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_get_RmStructResMonitorItem_struct:
			retObj.tag_o = new RmStructResMonitorItem();
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_isInvalidGuid: {
			Model_guid guidMd = g.fromJson(jsonData, Model_guid.class);
			retObj.tag_o = RmSys.isInvalidGuid(guidMd.getGuid());
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_isMonitorEquals: {
			Model_MonitorItem1_item2 monitorItem12 = g.fromJson(jsonData, Model_MonitorItem1_item2.class);
			// Both items are deserialized from the same data string and compared with their own
			// equals method.
			retObj.tag_o = monitorItem12.getItem1().equals(monitorItem12.getItem2());
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_isGuidEquals: {
			Model_guid1_guid2 guid12 = g.fromJson(jsonData, Model_guid1_guid2.class);
			// Arrays.equals compares the GUID byte arrays element by element, and two null arrays
			// count as equal.
			retObj.tag_o = Arrays.equals(guid12.getGuid1(), guid12.getGuid2());
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_get_RmStructSysResMonitor_struct:
			retObj.tag_o = new RmStructSysResMonitor();
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_compare_RmStructSysResMonitor: {
			Model_SysMonotor_1_2 item12 = g.fromJson(jsonData, Model_SysMonotor_1_2.class);
			retObj.tag_o = RmStructSysResMonitor.compare(item12.getMonitor1(), item12.getMonitor2());
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA__CMD_SYS_SET_MONITOR_CONF: {
			Model_SysMonotor_1_2 monitor12 = g.fromJson(jsonData, Model_SysMonotor_1_2.class);
			// Command 257 sends only monitor1 from the pair; monitor2 is not used in this case.
			RmStructResSysCmd cmd257 = new RmStructResSysCmd(257, monitor12.getMonitor1());
			RmObject out257 = RmSys.executeCommand(host, cmd257);
			if (out257.tag_i != 0) {
				// The error text is looked up as the resource ERROR_<code>, falling back to that
				// literal key, and is only printed; the caller sees just the returned code.
				String errStr = RmLanguageTools.getResource("ERROR_" + out257.tag_i);
				if (RmString.isNull(errStr)) {
					errStr = "ERROR_" + out257.tag_i;
				}
				System.out.println("msgbox_execute_command_failed.tag_s " + errStr);
				ret = out257.tag_i;
			}
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA__CMD_SYS_DEL_MONITOR_ITEM: {
			Model_delMonitorItem delMonitorItem = g.fromJson(jsonData, Model_delMonitorItem.class);
			RmStructResSysCmd cmd264 = new RmStructResSysCmd(264,
					delMonitorItem.getDelMonitorItem());
			RmObject out264 = RmSys.executeCommand(host, cmd264);
			if (out264.tag_i != 0) {
				String errNoStr = RmLanguageTools.getResource("ERROR_" + out264.tag_i);
				if (RmString.isNull(errNoStr)) {
					errNoStr = "ERROR_" + out264.tag_i;
				}
				System.out.println("RmLanguage.msgbox_delete_monitor_item_failed.tag_s" + errNoStr);
				ret = out264.tag_i;
			}
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_createGuid:
			retObj.tag_o = RmSys.createGuid();
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA__CMD_SYS_SET_MONITOR_ITEM: {
	
			Model_MonitorItem1_item2 monitorItem = g.fromJson(jsonData, Model_MonitorItem1_item2.class);
			// An item whose GUID RmSys reports as invalid gets a new one before sending, so the
			// struct sent to the host carries a freshly created identifier.
			if (RmSys.isInvalidGuid(monitorItem.getItem1().getGuid())) {
				monitorItem.getItem1().setGuid(RmSys.createGuid());
			}

			RmStructResSysCmd cmd262 = new RmStructResSysCmd(262,
					monitorItem.getItem1());
			RmObject out262 = RmSys.executeCommand(host, cmd262);
			// Two failure levels are folded into ret: the transport code from tag_i, and, when
			// that is 0, the result field of the returned RmStructSetMonitorResult.
			ret = out262.tag_i;
			
			String errMonitorSubmitStr = null;
			if (ret == 0) {
				RmStructSetMonitorResult resultStruct = (RmStructSetMonitorResult) out262.tag_o;
				ret = resultStruct.getResult();
				if (ret != 0) {
					long errMonitorSubmits = resultStruct.getErrSubmit();
					// Only the lowest set bit of the error mask is turned into text before the
					// loop stops. For a mask of binary 0100 the loop stops at index 2 and passes
					// submit 4 to getResMonitorSubmitString.
					for (byte index = 0; index < 32; ++index) {
						long submit262 = errMonitorSubmits & (1 << index);
						if (submit262 != 0) {
							errMonitorSubmitStr = RmConst.getResMonitorItemString(monitorItem.getItem1().getMonitorType());
							errMonitorSubmitStr = errMonitorSubmitStr + RmConst.getResMonitorSubmitString(monitorItem.getItem1().getMonitorType(), (int) submit262);
							break;
						}
					}
				}
			}
			if (ret != 0) {
				String errNoStr = RmLanguageTools.getResource("ERROR_" + ret);
				if (RmString.isNull(errNoStr)) {
					errNoStr = "ERROR_" + ret;
				}

				// errMonitorSubmitStr stays null when the transport call itself failed or no bit
				// was set, and that null is passed as the only format parameter.
				String[] paramList = { errMonitorSubmitStr };
				String errStr = RmString.convertFormatString(RmLanguage.msgbox_set_monitor_item_failed.tag_s,paramList);
				// The message goes to tag_s with the resolved error name in brackets, for example
				// ending in "[ERROR_5]" when no resource exists for code 5.
				retObj.tag_s = errStr + "[" + errNoStr + "]";
			}
			if (ret == 0) {
				retObj.tag_o = out262.tag_o;
			} else {
				return ret;
			}
			break;
		}
			
		case WebCmdId.WEB_CMD_ID_RENNOVIA__CMD_SYS_GET_EVENT_LIST: {
			// Command 266 returns the event list; getEvtVec uses the same code to fill evtVecMap,
			// but this case reads it fresh and does not update the cache.
			RmStructResSysCmd cmd266 = new RmStructResSysCmd(266, null);
			RmObject out266 = RmSys.executeCommand(host, cmd266);
			ret = out266.tag_i;
			if (ret == 0) {
				retObj.tag_o = out266.tag_o;
			} else {
				return ret;
			}
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_RmStructSysResEventItem_toString: {
			Model_RmStructSysResEventItem_eventItem eventItem = g.fromJson(jsonData,
					Model_RmStructSysResEventItem_eventItem.class);
			retObj.tag_o = eventItem.getEventItem().toString();
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_RmStructResOperation_toString: {
			Model_RmStructResOperation operation = g.fromJson(jsonData, Model_RmStructResOperation.class);
			retObj.tag_o = operation.getOperation().toString();
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_g_bSrvOldest:
			// checkVersion runs first because g_bSrvOldest is a static flag of RmSys that is read
			// right after it.
			RmSys.checkVersion(host, null);
			retObj.tag_o = RmSys.g_bSrvOldest;
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_RmStructSysResCondHA_getTargetName: {
			Model_RmStructSysResCondHA condition = g.fromJson(jsonData, Model_RmStructSysResCondHA.class);
			retObj.tag_o = condition.getCondition().getTargetName();
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_RmStructResOperation_equals: {
			Model_RmStructResOperation12 op12 = g.fromJson(jsonData, Model_RmStructResOperation12.class);
			retObj.tag_o = op12.getOperation1().equals(op12.getOperation2());
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_get_RmStructResOperation_struct:
			retObj.tag_o = new RmStructResOperation();
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_get_RmStructSysResCondHA_struct:
			retObj.tag_o = new RmStructSysResCondHA();
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_get_RmStructSysResCondWarning_struct:
			retObj.tag_o = new RmStructSysResCondWarning();
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_get_RmStructSysResEventItem_struct:
			retObj.tag_o = new RmStructSysResEventItem();
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA_get_RmStructSysResCond_struct: {
			Model_monitorType_privateDataStr mTypePriStr = g.fromJson(jsonData, Model_monitorType_privateDataStr.class);
			// A condition struct is built from the monitor type and private data string given in
			// data.
			retObj.tag_o = new RmStructSysResCond(mTypePriStr.getMonitorType(),mTypePriStr.getPrivateDataStr());
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_RmStructSysResEventItem_equals: {
			Model_eventItem12 eventItem12 = g.fromJson(jsonData, Model_eventItem12.class);
			retObj.tag_o = eventItem12.getEventItem1().equals(eventItem12.getEventItem2());
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_get_RmDelEventItem_struct:
			retObj.tag_o = new RmDelEventItem();
			break;
		case WebCmdId.WEB_CMD_ID_RENNOVIA__CMD_SYS_DEL_EVENT_ITEM: {
			Model_RmDelEventItem delEventItem = g.fromJson(jsonData, Model_RmDelEventItem.class);
			RmStructResSysCmd cmd270 = new RmStructResSysCmd(270, delEventItem.getDelItem());
			RmObject out270 = RmSys.executeCommand(host, cmd270);
			ret = out270.tag_i;
			if (ret != 0) {
				return ret;
			} else {
				// On success tag_o is set to 0 rather than to a returned struct.
				retObj.tag_o = 0;
			}
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA__CMD_SYS_SET_EVENT_ITEM: {
			Model_RmStructSysResEventItem_eventItem eventItem = g.fromJson(jsonData,
					Model_RmStructSysResEventItem_eventItem.class);
			// As with monitor items, an invalid GUID is replaced before command 265, and on
			// success the caller gets back the item it sent, including any new GUID.
			if (RmSys.isInvalidGuid(eventItem.getEventItem().getGuid())) {
				eventItem.getEventItem().setGuid(RmSys.createGuid());
			}
			RmStructResSysCmd cmd265 = new RmStructResSysCmd(265, eventItem.getEventItem());
			RmObject out265 = RmSys.executeCommand(host, cmd265);
			ret = out265.tag_i;
			if (ret != 0) {
				return ret;
			} else {
				retObj.tag_o = eventItem.getEventItem();
			}
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA__get_RmLanguage:
			retObj.tag_o = new RmLanguage();
			break;
		/**
		 * 性能监视
		 */
		case WebCmdId.WEB_CMD_ID_RENNOVIA_CMD_SYS_GET_REAL_TIME_INFO: {
			// Delay and total come from the request data; total sets both the number of time
			// labels and the count of loop passes below.
			ModelRealTimeParam param =  g.fromJson(jsonData, ModelRealTimeParam.class);
			/* 创建List. */
			ArrayList<String> timeStrList = new ArrayList<>();
			/* 延时时间(ms). */
			int delayTime = param.getDelayTime();
			/* 输出条数. */
			int total = param.getTotal();
			long currentTime = System.currentTimeMillis();
			Calendar c = Calendar.getInstance();
			c.set(Calendar.HOUR_OF_DAY, 0);
			c.set(Calendar.MINUTE, 0);
			c.set(Calendar.SECOND, 0);
			c.set(Calendar.MILLISECOND, 0);
			c.set(Calendar.DAY_OF_MONTH,c.get(Calendar.DAY_OF_MONTH)+1);
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			// Labels run oldest first and end one delay before now. With total 3 and delay 1000 ms
			// they are now-3s, now-2s and now-1s, formatted as HH:mm:ss in the default time zone.
			for(int i =0;i<total;i++){
			  c.setTimeInMillis(currentTime - delayTime*(total-i));
			  String timeStr = sdf.format(c.getTime());
			  timeStrList.add(timeStr);
			}
			
			RmStructSystemInfo systemInfo = null;
			// System info is fetched through initSystemInfo only when no entry exists for this
			// host; a failed fetch stores null, so the next call tries again.
			if(systemInfoMap.get(hostId)==null){
				systemInfo = initSystemInfo(systemInfo, host);
				systemInfoMap.put(hostId, systemInfo);
			}else{
				systemInfo = systemInfoMap.get(hostId);
			}
			// When system info is missing, every maximum that depends on memory size falls back to
			// -1.
			boolean initSysInfFlag =false;
			if(systemInfo !=null){
				initSysInfFlag =true;
			}
			Vector<RmStructSysResEventItem> evtVec = null;
			RmStructResMonitorList cfgMonitorList = null;
			// The event list is cached the same way and feeds getMonitorMaxValue; a null list
			// makes every threshold lookup return its default.
			if(evtVecMap.get(hostId)==null){
				evtVec = getEvtVec(host);
				evtVecMap.put(hostId, evtVec);
			}else{
				evtVec = evtVecMap.get(hostId);
			}
			// A failed 263 call caches an empty list, so later calls for this host reuse that
			// empty list rather than asking again.
			if(cfgMonitorListMap.get(hostId) == null){
			    RmStructResSysCmd cmd263 = new RmStructResSysCmd(263, null);
			    RmObject out263 = RmSys.executeCommand(host, cmd263);
			
			    if (out263.tag_i == 0) {
				   cfgMonitorList = (RmStructResMonitorList) out263.tag_o;
			    } else {
				    cfgMonitorList = new RmStructResMonitorList();
			   }
			   cfgMonitorListMap.put(hostId, cfgMonitorList);
			}else{
			   cfgMonitorList = cfgMonitorListMap.get(hostId);
			}
			// Command 259 returns the current values; its failure aborts the case after the caches
			// have already been filled.
			RmStructResSysCmd sendCmd = new RmStructResSysCmd(259, null);
	    	RmObject out = RmSys.executeCommand(host, sendCmd);
 	    	if (out.tag_i != 0) {
			  return out.tag_i;
		   }
 	    	/*获取返回对象指针。*/
			RmStructResRealTime realTime = (RmStructResRealTime) out.tag_o;
			/* 获取监视项目列表。*/
			Vector<RmStructResRealTimeItem> monitorList = realTime.getMonitorList();
			int size = monitorList.size();
			ArrayList<String> nameList = new ArrayList<>();
			/*类型集合*/
			ArrayList<Byte> typeList = new ArrayList<>();
			ArrayList<Long> valueList = new ArrayList<>();
			ArrayList<Long> realMaxValueList = new ArrayList<>();
			/*单位集合*/
			ArrayList<String> itemUnitList = new ArrayList<>();
		
		    // Each value of each monitor item adds one entry to each of nameList, typeList,
		    // valueList, realMaxValueList and itemUnitList, so the five lists stay index-aligned.
		    for(int i=0;i<size;i++){
		    	RmStructResRealTimeItem monitorItem = monitorList.get(i);
		    	long bandWidth = 0;
		    	byte monitorType = monitorItem.getMonitorType();
		        String privateData = monitorItem.getPrivateData();
		        // Items with private data use it as their display name; otherwise the generic item
		        // string for the type is used.
		        String monitorItemName = RmString.isNull(privateData)?RmConst.getResMonitorItemString(monitorType):privateData;
		        ArrayList<RmStructResRealTimeValue> realValueArray = monitorItem.getResTimeValueArray();
		        for(RmStructResRealTimeValue valueItem:realValueArray){
		        	String name = "";
		        	// The value's sub-index is converted to the submit code that RmConst and the
		        	// branches below expect.
		        	int submit = RmSys.changeSubIndex2Submit(valueItem.getSubIndex()); // 源项目类型
		        	// -- 带宽 --//
					if(monitorType == 6&&submit == 2 &&
							isIncludeBandWidth(realValueArray)){
									// For type 6, the maximum of the submit-2 value is taken from
									// the submit-1 value of the same item; bandWidth stays 0 when
									// no such value exists, giving a maximum of 0.
									bandWidth = getBandWidthValue(realValueArray);
					}
		        	byte retType = valueItem.getRetType();
		        	name+=monitorItemName;
		    		// Type 2 names get a space between item name and submit string; other types
		    		// are joined directly.
		    		if (monitorType == 2){
		    			name+=" ";
		    		}
		    		
		    		name+=RmConst.getResMonitorSubmitString(monitorType, submit);
		    		// The unit comes from the monitor type and submit, while the value's retType
		    		// goes into typeList.
		    		itemUnitList.add(RmConst.getMonitorUnitByTypeAndSubmit(monitorType, submit));	
		    		
		    	
		    		nameList.add(name); // 项目名称 集合
		    		typeList.add(retType); // 类型列表集合 
		    		valueList.add(Long.valueOf(valueItem.getValue())); // 值列表集合
				
				
			        // For type 1, submits 16 and 64 use the memory size in MB from system info.
			        // Submit 32 compares the highest event threshold with that size, and any other
			        // type-1 submit uses the threshold lookup alone.
			        if(monitorType == 1){
					    if(submit == 16 ||
							submit == 64){
								if(initSysInfFlag){
									realMaxValueList.add(Long.valueOf(systemInfo.getMemSizeMB()));
								}else{
									realMaxValueList.add(-1L);
								}
                        }else if(submit == 32){
						    if(initSysInfFlag){
                	    		    long max =getMonitorMaxValue(host,evtVec,cfgMonitorList.getMonitorItemList(),monitorItemName, monitorType, submit, retType,-1);
                	    		    // The larger value wins, so a threshold of 4096 with 2048 MB
                	    		    // reports 4096, and a missing threshold (-1) still reports the
                	    		    // memory size.
                	    		    realMaxValueList.add(Long.valueOf(max>systemInfo.getMemSizeMB()?max:systemInfo.getMemSizeMB()));
	    		   }else{
	    			   realMaxValueList.add(-1L);
	    		   }
	    						
				   }else {
					   // Here the maximum is the highest matching event threshold, or -1 when none
					   // applies.
					   realMaxValueList.add(Long.valueOf(getMonitorMaxValue(host,evtVec,cfgMonitorList.getMonitorItemList(),monitorItemName, monitorType, submit, retType,-1))); // 系统监视器监视一览画面中的当前值(最大值);
				   }
			   }else if(monitorType == 2
							&& submit == 4){
						if(initSysInfFlag){
							realMaxValueList.add(Long.valueOf(systemInfo.getMemSizeMB()));
						}else{
							realMaxValueList.add(-1L);
						}
					}else if(monitorType == 6 
							&& submit == 2){// -- 带宽 --//
						// The bandwidth value is multiplied by 1000 to form the maximum, so a
						// bandwidth value of 100 gives 100000.
						realMaxValueList.add(bandWidth*1000);
					}else {
				   // All remaining types use the event-threshold lookup with -1 as default.
				   realMaxValueList.add(Long.valueOf(getMonitorMaxValue(host,evtVec,cfgMonitorList.getMonitorItemList(),monitorItemName, monitorType, submit, retType,-1))); 
			   }
		        }
		    }
		    
		    // The lists are returned under fixed key names, together with the time labels built
		    // earlier.
		    Map<String,List<?>> map = new HashMap<>();
		    map.put("nameList", nameList);
		    map.put("valueList", valueList);
		    map.put("typeList", typeList);
		    map.put("realMaxValueList", realMaxValueList);
		    map.put("itemUnitList", itemUnitList);
		    map.put("timeStrList", timeStrList);
		    retObj.tag_o = map;
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_CMD_SYS_GET_RECORD_INFO: {
			/* 获得systemInfo. */
			RmStructSystemInfo systemInfo1 = null;
			// System info is cached per host exactly as in the real-time case.
			if(systemInfoMap.get(hostId)==null){
				systemInfo1 = initSystemInfo(systemInfo1, host);
				systemInfoMap.put(hostId, systemInfo1);
			}else{
				systemInfo1 = systemInfoMap.get(hostId);
			}
			boolean initSysInfFlag1 =false;
			if(systemInfo1 !=null){
				initSysInfFlag1 =true;
			}

			/* 获取页面参数ModelHisParam. */
			ModelParamOfHisRecord paramOfHisRecord = g.fromJson(jsonData, ModelParamOfHisRecord.class);
			ModelHisParam hisParam = paramOfHisRecord.getData();
			/* 历史数据类型(0：一天 1：一周 2:一个月 3: 三个月 4 自定义) */
			int queryType = hisParam.getQueryType();
			/* 开始日期(String) */
			String startTimeStr = hisParam.getStartTime();
			/* 结束日期（String） */
			String endTimeStr = hisParam.getEndTime();
			/* 查询数据的开始时间（long）*/ 
			long startTime = 0;
			/* 查询数据的结束时间（long） */
			long endTime = 0;
			/*查询的天数*/
			int currentSearchDayCnt = 0; 
			/*创建calendar*/
			Calendar c1 = Calendar.getInstance();
			// Every preset range ends at tomorrow's midnight in the default time zone, so today's
			// data is included.
			c1.setTimeInMillis(System.currentTimeMillis());
			c1.set(Calendar.HOUR_OF_DAY, 0);
			c1.set(Calendar.MINUTE, 0);
			c1.set(Calendar.SECOND, 0);
			c1.set(Calendar.MILLISECOND, 0);
			c1.set(Calendar.DAY_OF_MONTH,c1.get(Calendar.DAY_OF_MONTH)+1);
			endTime = c1.getTimeInMillis();
		  	switch(queryType){
				case ModelParamOfHisRecord.SELECT_TODAY:
				// Today: one day back from that end, which is today's midnight.
				startTime = c1.getTimeInMillis() - 86400000L;
				currentSearchDayCnt = 1;
				break;
				case ModelParamOfHisRecord.SELECT_LAST_WEEK:
				// Last week: seven full days ending at tomorrow's midnight.
				startTime = c1.getTimeInMillis() - 604800000L;
				currentSearchDayCnt = 7;
				break;
				case ModelParamOfHisRecord.SELECT_LAST_MONTH:
				// Month presets step the calendar back by calendar months from the end and derive
				// the day count from the millisecond span, so a span covering a 30-day month
				// yields 30.
				c1.set(Calendar.MONTH,c1.get(Calendar.MONTH) - 1);
				startTime = c1.getTimeInMillis();
				currentSearchDayCnt = (int)((endTime - startTime)/86400000L);
				break;
				case ModelParamOfHisRecord.SELECT_LAST_3_MONTH:
				c1.set(Calendar.MONTH,c1.get(Calendar.MONTH) - 3);
				startTime = c1.getTimeInMillis();
				currentSearchDayCnt = (int)((endTime - startTime)/86400000L);
				break;
				case ModelParamOfHisRecord.SELECT_USER_DEFINE:
				// Custom range: it starts at midnight of the start date and ends at the midnight
				// after the end date, so identical start and end strings give a one-day range.
				c1.setTime(getDate(startTimeStr));
				c1.set(Calendar.HOUR_OF_DAY, 0);
				c1.set(Calendar.MINUTE, 0);
				c1.set(Calendar.SECOND, 0);
				c1.set(Calendar.MILLISECOND, 0);
				startTime = c1.getTimeInMillis();
				c1.setTime(getDate(endTimeStr));
				c1.set(Calendar.HOUR_OF_DAY, 0);
				c1.set(Calendar.MINUTE, 0);
				c1.set(Calendar.SECOND, 0);
				c1.set(Calendar.MILLISECOND, 0);
				c1.set(Calendar.DAY_OF_MONTH,c1.get(Calendar.DAY_OF_MONTH)+1);
				endTime = c1.getTimeInMillis();
				currentSearchDayCnt = (int)((endTime - startTime)/86400000L);
				break;
				// An unknown query type leaves startTime at 0 and the day count at 0.
				default:
				break;
			}
		    // The request states the start as year, 1-based month (Calendar months start at 0),
		    // day and day count.
		    c1.setTimeInMillis(startTime);
		    
		   RmStructResAllRecordGet get = new RmStructResAllRecordGet();
		    get.setYear(c1.get(Calendar.YEAR));
	        get.setMonth(c1.get(Calendar.MONTH)+1);
	        get.setDay(c1.get(Calendar.DAY_OF_MONTH));
	        get.setDayCount(currentSearchDayCnt);
	        ArrayList<RmStructResMonitorItem> resMonitorItemList = null;
	        RmStructResSysCmd cmd263 = new RmStructResSysCmd(263, null);
		    // Unlike the real-time case, the monitor item list is fetched fresh here and not
		    // cached, and its failure aborts the request.
		    RmObject out = RmSys.executeCommand(host, cmd263);
	        if (out.tag_i == 0) {
	        	resMonitorItemList = ((RmStructResMonitorList) out.tag_o).getMonitorItemList();
	        } else {
	        	return out.tag_i;
	        }
	        // Only the event list comes from the cache here; a missing entry is fetched and
	        // stored.
	        Vector<RmStructSysResEventItem> evtVec = evtVecMap.get(hostId);
	        if(evtVec == null){
	        	evtVec = getEvtVec(host);
	        	evtVecMap.put(hostId, evtVec);
	        }
	        
			  /***************获取记录索引. **********************************/
				out = RmSys.executeCommand(host, new RmStructResSysCmd(268,get));
				if (out.tag_i != 0) {
					return out.tag_i;
				} 
			/***************获取记录索引. **********************************/
			
			/****************读取记录内容. **********************************/
				Vector<RmStructResAllRecordPerDay> recordList = new Vector<RmStructResAllRecordPerDay>();
				RmStructGetRecordIndex recordIndex=(RmStructGetRecordIndex)out.tag_o;
				RmStructResAllRecord records;
				Vector<RmStructResAllRecordPerDay> dataList;
				        // The loop keeps reading while the host flags more data and the last batch
				        // was non-empty; an empty or null batch ends it even if isMoreData is
				        // still set.
				        do {
				        	out = RmSys.executeCommand(host,new RmStructResSysCmd(260,recordIndex));
				        	if(out.tag_i != 0){
				        		return out.tag_i;
				        	}
				        	records = (RmStructResAllRecord) out.tag_o;
							dataList = records.getRecordList();
						    if(dataList != null && dataList.size()>0){
						    	/*拼接数据*/
						    	recordList.addAll(dataList);
						    }

						} while (dataList != null && records.isMoreData() && dataList.size()>0);
			
			/* *************读取记录内容. ************************************ */

		    /* *************结束读取记录 *************************************** */
				out = RmSys.executeCommand(host,new RmStructResSysCmd(269,recordIndex));
				if(out.tag_i != 0){
					return out.tag_i;
				}

			/* *************结束读取记录*************************************** */
			
				/* **********************处理数据****************************** */
			    int  recordTotal = 0;
			   
				
				RecordOuterStruct retOutStruct = new RecordOuterStruct();
                // History labels are formatted in GMT, unlike the real-time labels, which use the
                // default time zone.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                sdf1.setTimeZone(TimeZone.getTimeZone("GMT"));
                int endSize = recordList.size();
                
                // 合并开始时间相同的记录
                for(int index = 0 ;index < endSize ;index++){
                	RmStructResAllRecordPerDay record = recordList.get(index);
                	long recordStartTime = record.getDayTime();
                	int indexOfSameStartTime  = indexOfSameStartTime(recordList,recordStartTime,index);
                	if(indexOfSameStartTime>index){
                		RmStructResAllRecordPerDay tempRecord = recordList.get(indexOfSameStartTime);
                		record.getProcRecordList().addAll(tempRecord.getProcRecordList());
                		recordList.remove(indexOfSameStartTime);
                		index--;
                		endSize = recordList.size();
                	}
                }
                // The total only sizes timeStrList up front; the list still grows as needed.
                recordTotal = getRecordTotalNum(recordList);
                List<String> timeStrList = new ArrayList<>(recordTotal);
                Map<String,List<RecordInnerStruct>> recordMap = new HashMap<>(10);
                for(RmStructResAllRecordPerDay record:recordList){
                	long  recordStartTime = record.getDayTime();
                	// The day's longest process item list sets that day's time axis, and every
                	// process of the day is laid out on those slots.
                	Vector<RmStructResProcRecordItem> perDayMaxRecordList = getPerDayMaxTotalRecord(record);
                	int tempPerDayMaxRecordTotal = perDayMaxRecordList.size();
                	Vector<RmStructOneProcRecord> procList = record.getProcRecordList();

                    boolean isfinishedTimeStr = false; //防止timeStrList重复元素的标志
                    
                	for(RmStructOneProcRecord proc:procList){
                		String name = "";
						String privateData = "";
						int intervalTime = -1;
						long submit = proc.getSubmit();
						byte monitorType = proc.getMonitorType();
					
						// Records of type 5 with submit 1 are never shown.
						if(monitorType == 5 && submit == 1L){
							continue;
						}
						privateData = proc.getPrivateData();
						// Records whose type and private data match no configured item are
						// skipped. getMonitorRecordMaxInterval matches the same way, so it finds
						// an interval for every record that remains.
						if(!isShow(proc, resMonitorItemList)){
							continue;
						}
						intervalTime = getMonitorRecordMaxInterval(proc,resMonitorItemList);
						byte retType = proc.getRetType();

						// The name joins the display name and submit string directly and keys
						// recordMap, so records with equal names from different days share one
						// list.
						String monitorItemName = RmString.isNull(privateData) ?
								RmConst.getResMonitorItemString(monitorType): privateData;
						name = monitorItemName+RmConst.getResMonitorSubmitString
											(monitorType, (int)submit);
						 // -- 带宽 --//
						long bandWidth = 0;    
						// The bandwidth maximum comes from the type-6 submit-1 record with the
						// same private data, using its first item's value; it stays 0 when no such
						// record exists.
						if(monitorType == 6 && submit == 2L &&
									isIncludeBandWidth(procList, privateData)){
										bandWidth = getBandWidthValue(procList, privateData);
						}
						Vector<RmStructResProcRecordItem> procRecordList = proc.getProcItemList();
						long realMaxValue = 0;
                        // For type 1 submits 16 and 64, and for type 2 submit 4, the maximum is
                        // the memory size in MB, re-read from the cache when system info was
                        // present at the start, or -1 when it is missing.
                        if(monitorType == 1){
   							switch((int)submit){
                        	    case 16:
                        	    case 64:
	                        	    	if(initSysInfFlag1){
	                        	    		if(systemInfoMap.get(hostId)==null){
												systemInfo1 = initSystemInfo(systemInfo1, host);
												systemInfoMap.put(hostId, systemInfo1);
											}else{
												systemInfo1 = systemInfoMap.get(hostId);
											}
	                        	    	}
	                        	    		realMaxValue = systemInfo1 != null ? systemInfo1.getMemSizeMB() : -1;
	                        	    	break;
                        	    default:
	                        	    	realMaxValue = getMonitorMaxValue(host,evtVec,resMonitorItemList,monitorItemName, monitorType, (int)submit, retType,-1);
	                        	    	break;
                        	}
                        }else if(monitorType == 2 
								&& submit == 4L){
							if(initSysInfFlag1){
							if(systemInfoMap.get(hostId)==null){
								systemInfo1 = initSystemInfo(systemInfo1, host);
								systemInfoMap.put(hostId, systemInfo1);
							}else{
								systemInfo1 = systemInfoMap.get(hostId);
							}
							}
							realMaxValue = systemInfo1 != null ? systemInfo1.getMemSizeMB() : -1;
					 }else if(monitorType == 6 
								&& submit == 2L){// 计算带宽*1000
						 realMaxValue = bandWidth*1000;
					}else{
                        	// All other types get -1, which the MB and Kbps branches below treat
                        	// as having no maximum.
                        	realMaxValue = -1;
                        }
                        
                        String unit = RmConst.getMonitorUnitByTypeAndSubmit(monitorType, (int)submit);
                        // When the unit string is empty, the maximum becomes this process's
                        // largest recorded value (1 if all are 0), so values show as a percentage
                        // of their own peak.
                        if(unit == ""){
                        	realMaxValue = getRecordMaxValue(procRecordList);
                        }
                        List<RecordInnerStruct> innerStructList = new ArrayList<>(tempPerDayMaxRecordTotal);
                        try{
                        	int rdIndex =0 ;
							// Each slot of the day axis yields exactly one entry, filled or not,
							// so every shown process gets as many entries per day as the axis has
							// slots.
							for(int i=0;i<tempPerDayMaxRecordTotal;i++){
								boolean isValidData= false;
								String tempTimeStr = null;
								RmStructResProcRecordItem tempProcRecord  = perDayMaxRecordList.get(i);
								// Record times are offsets in seconds from the day time, so the
								// sum is multiplied by 1000 for the calendar.
								long tempNodeTime = recordStartTime+tempProcRecord.getTime();
								calendar.setTimeInMillis(tempNodeTime*1000);
								tempTimeStr = sdf1.format(calendar.getTime());
									
									
								// Only the first shown process of each day adds time labels, which
								// keeps timeStrList at one label per slot.
								if(!isfinishedTimeStr){
									timeStrList.add(tempTimeStr);
								}
								
								RmStructResProcRecordItem procRecord;
								 // rdIndex walks this process's own records in step with the axis.
								 // The next unused record fills a slot only if its time lies
								 // within intervalTime of the slot time, and only then is it
								 // consumed. With slot 600 and interval 60, a record at 650 fills
								 // the slot; one at 700 waits.
								 if(rdIndex < procRecordList.size()){
									 procRecord = procRecordList.get(rdIndex);
								     long nodeTime = recordStartTime+procRecord.getTime();
								     if(nodeTime<=tempNodeTime+intervalTime && nodeTime>=tempNodeTime-intervalTime){ 
								    	 rdIndex++;
								    	 isValidData = true;
								     }
								 }else{
									 procRecord = new RmStructResProcRecordItem();
								 }
								 RecordInnerStruct innerStruct = new RecordInnerStruct();
								 innerStruct.setName(name);
								 if(isValidData){
								   StringBuilder displayValue = new StringBuilder("");
								   String val = "";
								   // Values of 0 or below are shown as "0".
								   String value =  procRecord.getValue()>0?String.valueOf(procRecord.getValue()):"0";
								   String percent="";
								   if(unit=="%"){
									   val = value;
									   displayValue.append(value+'%');
								   }else if(unit=="℃"){
									   val = value;
									   displayValue.append(value+'℃');
								   }else if(unit=="MB"){
									   // MB values become a percentage of the maximum, with two
									   // decimals after an integral division; 512 of 2048 gives
									   // "25.0". Without a maximum the percentage is fixed at
									   // "100".
									   displayValue.append(value+unit);
									   if(realMaxValue==-1)
										   percent="100";
									   else{
										   percent= toFixed(procRecord.getValue()*100/realMaxValue, 2);
										   displayValue.append("("+realMaxValue+unit+")");
									   }
									   val = String.valueOf(percent);
								   }else if(unit.equalsIgnoreCase("S") || unit.equals("毫秒")){
									   // Time units show the raw value rounded to one decimal.
									   val = toFixed(procRecord.getValue(), 1);
									   displayValue.append(value+unit);
								   }else if(unit==""){
									   // Here the value is a percentage of this process's own
									   // peak, so value 50 with peak 200 gives "25.0".
									   val = toFixed(procRecord.getValue()*100/realMaxValue, 1);
									   displayValue.append(value);
								   }else if(unit=="Kbps"){
									   // The Kbps percentage divides by the maximum when it is
									   // positive, otherwise by the value itself (or 1 for 0).
									   // With a maximum of 0, any non-zero value shows "100.0" and
									   // zero shows "0".
									   displayValue.append(value+unit);
										if(realMaxValue==-1)
											   percent="100";
										else{
											   long limit = procRecord.getValue()==0?1:procRecord.getValue();
											   long temp = realMaxValue>0?realMaxValue:limit;
											   percent= toFixed(procRecord.getValue() * 100L / temp, 1);
										}
										   val = percent;
								   }else if(unit=="Mbps"){
									   val = "100";
									   displayValue.append(value+unit);
								   }else{
									   // Any other unit shows the value in the
									   // mantissa-and-exponent form from num2e, both as value and
									   // as display text.
									   val = num2e(procRecord.getValue());
									   displayValue.append(val);
								   }
									   innerStruct.setValue(val);
									   innerStruct.setDisplayValue(displayValue.toString());
								 }else{
									 // Slots with no matching record show a dash, and the display
									 // value gets the unit appended to it.
									 innerStruct.setValue("-");
									 innerStruct.setDisplayValue("-"+unit);
								 }
								 
								innerStructList.add(innerStruct);
							}
							// Entries for the same name across days are appended to one list, so
							// each list follows timeStrList as long as the name appears on every
							// day.
							if(!recordMap.containsKey(name)){
								recordMap.put(name, innerStructList);
							}else{
								recordMap.get(name).addAll(innerStructList);
							}
						}catch(Exception e){
							// A failure while formatting one process is printed and skipped. The
							// label flag is still set below, so that day's labels are not added
							// again even when this was the first process.
							e.printStackTrace();
						}
						isfinishedTimeStr = true;
                	}
                   
                }
                retOutStruct.setTimeList(timeStrList);
                retOutStruct.setList(recordMap);
                retObj.tag_o = retOutStruct;
			break;
		}
			
		case WebCmdId.WEB_CMD_ID_RENNOVIA__CMD_SYS_GET_SYSM_MINITOR_VALUE: {
			// Command 274 passes the host result straight to tag_o, or returns the failure code.
			RmStructResSysCmd cmd274 = new RmStructResSysCmd(274, null);
			RmObject out274 = RmSys.executeCommand(host, cmd274);
			if (out274.tag_i == 0) {
				retObj.tag_o = out274.tag_o;
			} else {
				return out274.tag_i;
			}
			break;
		}
		case WebCmdId.WEB_CMD_ID_RENNOVIA_CMD_SYS_RES_MONITOR_GET_NIC_LIST: {
			// Command 273 passes the host result straight to tag_o, or returns the failure code.
			RmStructResSysCmd cmd273 = new RmStructResSysCmd(273, null);
			RmObject out273 = RmSys.executeCommand(host, cmd273);
			if (out273.tag_i == 0) {
				retObj.tag_o = out273.tag_o;
			} else {
				return out273.tag_i;
			}
			break;
		}
		default:
			// Unknown command ids do nothing and return 0.
			ret = 0;
			break;
		}
		return ret;
	}
	
	/**
	 * Returns the first position after index whose record has the same day time, or -1; earlier
	 * matches, including the record at index itself, are ignored.
	 */
	private int indexOfSameStartTime(Vector<RmStructResAllRecordPerDay> recordList,long recordStartTime,int index){
		for (int i = 0;i<recordList.size();i++) {
    		RmStructResAllRecordPerDay recordPerDay = recordList.get(i);
    		if(recordStartTime==recordPerDay.getDayTime()){
    			if(i>index)
    			   return i;
    		}
		}
		return -1;
	}
	 /**
	  * Reports by linear search whether the exact label is already in the list.
	  */
	 private boolean indexOfStartTime(List<String> timeStrList,String  tempTimeStr){
		 for (String string : timeStrList) {
			 if(string.equals(tempTimeStr))
				 return true;
		 }
		 return false;
	 }
	 /**
	  * Returns the largest value in the list, with 1 in place of 0 so the result can serve as a
	  * divisor; an empty list also gives 1.
	  */
	 private long getRecordMaxValue(Vector<RmStructResProcRecordItem> procRecordList){
		 long ret = 0;
		 for(int i = 0 ;i <procRecordList.size();i++){
			   RmStructResProcRecordItem proc = procRecordList.get(i);
			   ret = Math.max(ret, proc.getValue());
		 }
		 return ret==0?1:ret;
	 }
	 
	 /**
	  * Returns the first process item list of greatest length (the list object itself, not a
	  * copy), or a new empty Vector when the day has no processes.
	  */
	 private Vector<RmStructResProcRecordItem> getPerDayMaxTotalRecord(RmStructResAllRecordPerDay record){
		 int ret = 0;
		 Vector<RmStructOneProcRecord> tempList = record.getProcRecordList();
		 for(int i =0 ;i<tempList.size();i++){
			 RmStructOneProcRecord proc = tempList.get(i);
			 Vector<RmStructResProcRecordItem> procRecordList =  proc.getProcItemList();
			 ret = Math.max(ret, procRecordList.size());
		 }
		 for(int i =0 ;i<tempList.size();i++){
			 RmStructOneProcRecord proc = tempList.get(i);
			 Vector<RmStructResProcRecordItem> procRecordList =  proc.getProcItemList();
			 if(ret==procRecordList.size()){
				return procRecordList;
			 }
		 }
		 return new Vector<RmStructResProcRecordItem>();
	 }
	 
	 /**
	  * Sums, over all days, the length of each day's longest process list; two days whose longest
	  * lists hold 288 and 100 items give 388.
	  */
	 private int getRecordTotalNum(Vector<RmStructResAllRecordPerDay> recordList){
		 int ret = 0;
		 for(RmStructResAllRecordPerDay record:recordList ){
			 Vector<RmStructOneProcRecord> tempList = record.getProcRecordList();
					 int tempMaxInPerDay= 0;
			 for(int i=0;i<tempList.size();i++){
				 RmStructOneProcRecord proc = tempList.get(i);
				 Vector<RmStructResProcRecordItem> procRecordList =  proc.getProcItemList();
				 tempMaxInPerDay = Math.max(tempMaxInPerDay, procRecordList.size());
			 }
			 ret+=tempMaxInPerDay;
		 }
		 return ret;
	 }
	 /**
	  * Formats num as a mantissa and a decimal exponent, both printed as doubles: 200 gives
	  * "2.0e2.0" and 0 gives "0.0e0.0".
	  */
	 private String num2e(int num){
			  double p = num == 0 ? 0 : Math.floor(Math.log(num)/Math.log(10));
			  double n = num * Math.pow(10, -p);
			  return String.valueOf(n)+'e'+String.valueOf(p);
	 }
	 
	 /**
	  * Rounds half up to bitNum decimals, so 3.14159 with 2 gives "3.14"; zero and negative inputs
	  * return "0".
	  */
	 private String toFixed(double d,int bitNum){
		 if(d>0){
			 double r = Math.pow(10,bitNum);
			 return String.valueOf(Math.round(d*r)/r);
		 }else{
			 return "0";
		 }
	 }
	 
	 /**
	  * 获得指定监视项目的时间间隔
	  * @param proc
	  * @param resMonitorItemList
	  * @return
	  */
   private int getMonitorRecordMaxInterval(RmStructOneProcRecord proc,List<RmStructResMonitorItem> resMonitorItemList){
	   // Returns the interval of the first configured item with the same monitor type and matching
	   // private data, or -1 when none matches. The top bit of submit selects case-insensitive
	   // comparison of the private data.
	   int monitorType = proc.getMonitorType();
		long submit = proc.getSubmit();
		String privateData = proc.getPrivateData();
		int intervalTime = -1;
		for(RmStructResMonitorItem monitorItem:resMonitorItemList){
			boolean bFind = false;
			if(monitorItem.getMonitorType() != monitorType){
				continue;
			}
			if(monitorType == 1){
				bFind = true;
			}
			boolean bIgnoreCase = (submit & 0x8000000000000000L)!=0;
			if(!bIgnoreCase){
				bFind = RmString.isEqual(monitorItem.getPrivateData(), privateData);
			}else{
				bFind = RmString.isEqualIgnoreCase(monitorItem.getPrivateData(), privateData);
			}
			if(bFind){
				intervalTime = monitorItem.getInterval();
				break;
			}
		  }
		return intervalTime;
   }
   
   /**
    * Uses the same matching as getMonitorRecordMaxInterval, so a record is shown exactly when that
    * method finds an interval for it.
    */
   private boolean isShow(RmStructOneProcRecord proc,ArrayList<RmStructResMonitorItem> resMonitorItemList){
   	int monitorType = proc.getMonitorType();
	long submit = proc.getSubmit();
	String privateData = proc.getPrivateData();
	for(RmStructResMonitorItem monitorItem:resMonitorItemList){
		boolean bFind = false;
		if(monitorItem.getMonitorType() == monitorType){
			if(monitorType == 1){
				bFind = true;
			}
			boolean bIgnoreCase = (submit & 0x8000000000000000L)!=0;
			if(!bIgnoreCase){
				bFind = RmString.isEqual(monitorItem.getPrivateData(), privateData);
			}else{
				bFind = RmString.isEqualIgnoreCase(monitorItem.getPrivateData(), privateData);
			}
			if(bFind){
				return true;
			}
		}
	  }
	return false;
   }
	
	/**
	 * 内部类
	 * 挑选需要的数据 变为我们需要的格式
	 * name 名称
	 * vecValue 实时值
	 * vecAverValue 平均数
	 * type 类型
	 *
	 */
	private class  InnerStruct{
		/**
		 * The display name that isThis and getNeedAddProc match on exactly.
		 */
		public String name;
		public ArrayList<RmObject> vecValue;
		public ArrayList<RmObject> vecAverValue;
		public byte type;
		public byte monitorType;
		public int submit;
		public int intervalTime;
		public InnerStruct(String name){
			this.vecValue = new  ArrayList<>();
			this.vecAverValue = new  ArrayList<>();
			this.name = name;
		}
		/**
		 * 是否是此
		 * @param name
		 * @return
		 */
		public boolean isThis(String name){
			return this.name.equals(name);
		}
		
		/**
		 * A time belongs to this entry while its list is empty or the last value's tag_l is
		 * earlier than that time, so an entry accepts only strictly increasing times.
		 */
		public boolean isTimeBelongThis(long time){
			int size = vecValue.size();
			if(size == 0){
				return true;
			}
			RmObject objLast = vecValue.get(size-1);
			return objLast.tag_l<time;
		}
	}
	/**
	 * 从后往前查找名称相同且时间属于该项的记录
	 * @param allRecord 全部记录
	 * @param name 
	 * @param time
	 * @return
	 */
	private InnerStruct getNeedAddProc(List<InnerStruct>allRecord,String name,long time){
		// Searches from the newest entry back and returns the latest one with this name that still
		// accepts the time, or null.
		for(int i = allRecord.size()-1;i>=0;i--){
			InnerStruct proc = allRecord.get(i);
			if(proc.isThis(name) && proc.isTimeBelongThis(time)){
				return proc;
			}
		}
		return null;
	}
	//解析日期，失败时返回当前时间
	private Date getDate(String str){
	    // Parses yyyy-MM-dd in the default time zone; on a ParseException the current time is
	    // returned, which the custom range then truncates to midnight.
	    try{ 
	       SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
	       return f.parse(str);
	    }catch(ParseException e){
	    	return  new Date();
	     }
	}
	
	/**
	 * Returns the largest condition value among event conditions that refer by GUID to a
	 * configured item with this type and private data, with this submit and comparison type 0.
	 * Thresholds 80 and 95 give 95. Returns defaultValue when evtVec is null, the unit for
	 * unitType is %, or nothing matches.
	 */
	private long getMonitorMaxValue(ResMonHost host, Vector<RmStructSysResEventItem> evtVec, ArrayList<RmStructResMonitorItem> arrayItem, String monitorName,byte monitorType,int submit,byte unitType,int defaultValue){
		if(evtVec != null){
			long maxValue = 0;
			boolean isFind = false;
			String unitTypeStr = RmConst.getMonitorUnit(unitType);
			if(RmString.isEqual(unitTypeStr, "%")){
				return defaultValue;
			}
			for(int i =0 ;i<evtVec.size();i++){
				RmStructSysResEventItem item = evtVec.get(i);
				Vector<RmStructSysResCond> condList = item.getCondList();
				for(int j=0;j<condList.size();j++){
					RmStructSysResCond resCond = condList.get(j);
					int condSubmit = RmSys.changeSubIndex2Submit(resCond.getSubIndex());
					RmStructResMonitorItem monitorItem = getMonitorItemByGuid(arrayItem, resCond.getGuid());
					if(monitorItem!=null && monitorItem.getMonitorType() == monitorType
							&& condSubmit== submit && RmString.isEqual(monitorItem.getPrivateData(), monitorName) 
							&& resCond.getCompType() == 0){
						isFind = true;
						maxValue = resCond.getCondValue()>maxValue?resCond.getCondValue():maxValue;
					}
				}
			}
			if(isFind){
				return maxValue;
			}
		}
		return defaultValue;
	}
	/**
	 * Linear search by GUID byte content; returns null when no item matches.
	 */
	private RmStructResMonitorItem getMonitorItemByGuid(ArrayList<RmStructResMonitorItem> arrayItem, byte[] guid){
		for(RmStructResMonitorItem item:arrayItem){
			if(Arrays.equals(guid, item.getGuid())){
				return item;
			}
		}
		return null;
	}
	
	/**
	 * Sends command 267 only when systemInfo is null and otherwise returns the object given; a
	 * failed command yields null.
	 */
	private RmStructSystemInfo initSystemInfo(RmStructSystemInfo systemInfo,ResMonHost host) {
		RmObject out = null;
		if (systemInfo == null) {
			RmStructResSysCmd cmd = new RmStructResSysCmd(267,null);
			out = RmSys.executeCommand(host,cmd);
			if (out.tag_i != 0) return null;
			systemInfo = (RmStructSystemInfo) out.tag_o;
		}
		return systemInfo;
	}

	/**
	 * 获得事件列表缓存
	 * @param host
	 * @return
	 */
	private Vector<RmStructSysResEventItem> getEvtVec(ResMonHost host) {
		// Returns the host's event list from command 266, or null on failure; callers store that
		// result in evtVecMap as it is.
		RmStructResSysCmd cmd = new RmStructResSysCmd(266,null);
		RmObject out = RmSys.executeCommand(host,cmd);
		if (out.tag_i == 0) {
			RmStructSysResEventList evtList = (RmStructSysResEventList) out.tag_o;
			Vector<RmStructSysResEventItem> evtVec = evtList.getEventList();
			return evtVec;
		}
		return null;
	}

	/**
	 * Looks among the day's process records for one of type 6 with submit 1 and the same private
	 * data.
	 */
	private boolean isIncludeBandWidth(Vector<RmStructOneProcRecord> allRecord, String privateData){
		for(RmStructOneProcRecord inner : allRecord){
			long submit = inner.getSubmit();
			if(submit == 1L && inner.getMonitorType() == 6 && RmString.isEqual(inner.getPrivateData(), privateData)){
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns the first item value of the matching record, or 0 when none exists; get(0) throws
	 * when that record has no items.
	 */
	private long getBandWidthValue(Vector<RmStructOneProcRecord> allRecord, String privateData){
		for(RmStructOneProcRecord inner : allRecord){
			long submit = inner.getSubmit();
			if(submit == 1L && inner.getMonitorType() == 6 && RmString.isEqual(inner.getPrivateData(), privateData)){
				return inner.getProcItemList().get(0).getValue();
			}
		}
		return 0;
	}
	/**
	 * The real-time variant checks only whether some value's sub-index maps to submit 1, because
	 * the caller passes the values of a single item.
	 */
	private boolean isIncludeBandWidth(ArrayList<RmStructResRealTimeValue> realValueArray){

		for(RmStructResRealTimeValue valueItem: realValueArray){
			int submit = RmSys.changeSubIndex2Submit(valueItem.getSubIndex());
			if(submit == 1){
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns the first such value, or 0 when none maps to submit 1.
	 */
	private long getBandWidthValue(ArrayList<RmStructResRealTimeValue> realValueArray){
		for(RmStructResRealTimeValue valueItem: realValueArray){
			int submit = RmSys.changeSubIndex2Submit(valueItem.getSubIndex());
			if(submit == 1){
				return valueItem.getValue();
			}
		}
		return 0;
	}

	/**
	 * Pairs a unit level with a multiple of it; level UNIT_LEVEL_HOUR with value 6 stands for six
	 * hours.
	 */
	private class TimeUnit {
		/**
		 * 单位等级（秒、分、时、天）
		 */
		public int level;
		/**
		 * 数值，单位级别的倍数
		 */
		public float value;

		/**
		 * 构造函数
		 * @param level 秒分时天
		 * @param value 时间单位间隔 （5f  30f 1f )
		 */
		public TimeUnit(int level, float value) {
			this.level = level;
			this.value = value;
		}

		/**
		 * 根据单位级别将当前值转为秒单位值
		 * @return  v
		 */
		public int getSecond() {
			// Multiplies the multiple by the level's seconds and truncates to int; day level with
			// 1.5 gives 129600, and an unknown level is taken as seconds.
			float v = 0;
			switch (level) {
				case UNIT_LEVEL_MINUTE: {
					v = value * UNIT_LEVEL_MINUTE;
					break;
				}
				case UNIT_LEVEL_HOUR: {
					v = value * UNIT_LEVEL_HOUR;
					break;
				}
				case UNIT_LEVEL_DAY: {
					v = value * UNIT_LEVEL_DAY;
					break;
				}
				default: {
					v = value;
					break;
				}
			}
			return (int) v;
		}

		/**
		 * 根据秒单位值以及转换为当前单位级别的值并返回
		 * @param second 秒
		 * @return 时间间隔 value值
		 */
		public int getValue(int second) {
			// Integer division truncates, so 129600 seconds at day level give 1, not 1.5; unknown
			// levels are treated as seconds.
			switch (level) {
				case UNIT_LEVEL_MINUTE:
					return second / UNIT_LEVEL_MINUTE;
				case UNIT_LEVEL_HOUR:
					return second / UNIT_LEVEL_HOUR;
				case UNIT_LEVEL_DAY:
					return second / UNIT_LEVEL_DAY;
				default:
					return second;
			}
		}
	}
	
	/**
	 * 内部类
	 * 历史记录中每个时间点的数据
	 * name 名称
	 * value 值
	 * displayValue 显示值
	 *
	 */
	private class RecordInnerStruct{
    	/**
    	 * value holds the bare number or percentage and displayValue the text with its unit, or
    	 * "-" and "-" plus the unit for an empty slot.
    	 */
    	private String value;
    	private String displayValue;
    	private String name;
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			this.value = value;
		}
		public String getDisplayValue() {
			return displayValue;
		}
		public void setDisplayValue(String displayValue) {
			this.displayValue = displayValue;
		}
		
		@Override
		public String toString() {
			// name is left out of the text.
			return "RecordInnerStruct [value=" + value + ", displayValue=" + displayValue + "]";
		}
     }
	
	/**
	 * Result of the history case: the time labels plus, per display name, the list of entries laid
	 * out on those labels.
	 */
	private class RecordOuterStruct{
		private Map<String,List<RecordInnerStruct>> recordMap;
		private List<String> timeList; 
		/**
		 * setList and setRecordMap assign the same field.
		 */
		public void setList(Map<String,List<RecordInnerStruct>>  recordMap) {
			this.recordMap  = recordMap;
		}
		public void setTimeList(List<String> timeList) {
			this.timeList = timeList;
		}
		public Map<String,List<RecordInnerStruct>> getRecordMap() {
			return recordMap;
		}
		public void setRecordMap(Map<String,List<RecordInnerStruct>> recordMap) {
			this.recordMap = recordMap;
		}
		public List<String> getTimeList() {
			return timeList;
		}
     }
	
}
