/*
 * Supplies resource-monitor configuration taken from the server and the operation object: the data
 * save directory, job names and mount points. Until initialize succeeds, the save path stays at
 * the relative default and the arrays stay null; initialize also sets the global RmSys.OS_TYPE.
 */
package rennovia;

import com.velnorel.res.InterfaceExeRennoviaOperate;
import com.velnorel.webShareInterface.InterfaceServer;

import rmintfpanel.ResMonConfig;

import rmutils.RmSys;

public class ResMonConfigInstance implements ResMonConfig
{
	private static final String WIN_DEFAULT_DATA_SAVE_PATH_DRIVE = "c:\\";
	private static final String WIN_DEFAULT_DATA_SAVE_PATH = "sysres\\data\\";
    private static final String UNIX_DEFAULT_DATA_SAVE_PATH = "sysres/data/";
    
	private String defaultDataSavePath = WIN_DEFAULT_DATA_SAVE_PATH;

	String[] jobNameArry;
	String[] moutPointArray;
	
	public ResMonConfigInstance(){

	}

	public boolean initialize(InterfaceServer ioSrv,InterfaceExeRennoviaOperate sresOpt){
		if(null == ioSrv){
			return false;
		}
		// A getOSType of 0 maps to 1, and any other value maps to 2.
		RmSys.OS_TYPE = (ioSrv.getOSType()==0)?1: 2;//////////操作系统是 windows还是 UNIX
		String haHomePath = null;
		haHomePath = sresOpt.getHaHomePath(ioSrv);
		if(ioSrv.isWindows()){
			if(null == haHomePath){
				haHomePath = WIN_DEFAULT_DATA_SAVE_PATH_DRIVE;
			}
			// The home path is joined without a separator, so it must end with one; a missing home
			// gives c:\sysres\data\ here and /sysres/data/ otherwise.
			defaultDataSavePath = haHomePath+WIN_DEFAULT_DATA_SAVE_PATH;
		}else{
			if(null == haHomePath){
				haHomePath = "/";
			}	
			defaultDataSavePath = haHomePath+UNIX_DEFAULT_DATA_SAVE_PATH;
		}	
		jobNameArry = sresOpt.getJobNameArray(ioSrv);
		moutPointArray = sresOpt.getMountpointList(ioSrv);
		return true;
	}
	
	public String getDefaultDataSavePath()
	{
		return defaultDataSavePath;
	}

	public String[] getPrivateData() {
		return null;
	}

	public String[] getMountpointList() {
		return moutPointArray;
	}
}
