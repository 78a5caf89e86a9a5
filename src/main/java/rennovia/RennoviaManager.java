/*
 * Module entry points: startup registration of the event handler, command execution that fills in
 * localized error text, and creation of the slot 5 cache.
 */
package rennovia;

import com.rose.util.RoseString;
import com.velnorel.eventCenter.EventDispatch;
import com.velnorel.res.InterfaceExeRennoviaOperate;
import com.velnorel.webShareInterface.InterfaceServer;

import controller.RennoviaController;

import java.util.Locale;

import model.RoseObject;

import rmlanguage.RmLanguageTools;

public class RennoviaManager
{
	public static int DoCommond(Locale lc,InterfaceServer ioSrv, String command,
			InterfaceExeRennoviaOperate mgr, RoseObject ret_out)
	{
		int ret = RennoviaController.getInstance().DoCommond(lc, ioSrv, command, mgr, ret_out);
		// 用根据返回值进行动态的国际化错误信息，e.g. "ERROR_1"
		if(ret != 0) // 若出现错误
		{
			// A message already in tag_s is kept; only when RoseString.IsNull reports it empty is
			// the code turned into the key ERROR_ plus the number, so a return of -3 looks up
			// ERROR_-3.
			if(RoseString.IsNull(ret_out.tag_s))
			{
				String errStr = RmLanguageTools.getResource("ERROR_" + ret);
				ret_out.tag_s = errStr;
			}
		}
		return ret;
	}

	public static void initialize()
	{
		// Must run before server events arrive, or RennoviaEvent never sets up the slot 5 cache.
		EventDispatch.register(5, RennoviaEvent.getInstance());
	}
	
	/**
	 * Builds a new cache on every call; RennoviaEvent stores the result in slot 5, so later events
	 * reuse it.
	 */
	public static RennoviaCacheImpl getResourceCache(InterfaceServer ioSrv)
	{
		RennoviaCacheImpl cache = new RennoviaCacheImpl(ioSrv);
		return cache;
	}
}
