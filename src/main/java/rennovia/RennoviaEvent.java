/*
 * Hooks the Rennovia module into server lifecycle events through one shared instance that
 * RennoviaManager.initialize registers. Initialize ensures cache slot 5 holds a RennoviaCacheImpl,
 * login tells that cache to load data and disconnect tells it to clear; the RoseShareEvent handler
 * runs first in each hook, and each hook returns true.
 */
package rennovia;

import com.velnorel.webShareInterface.InterfaceEvent;
import com.velnorel.webShareInterface.InterfaceServer;
import com.velnorel.webShareInterface.RoseShareEvent;

public class RennoviaEvent extends RoseShareEvent 
{
	public static InterfaceEvent instance;
	
	public static InterfaceEvent getInstance()
	{
		if(instance == null)
			instance = new RennoviaEvent();
		return instance;
	}
	
	@Override
	public boolean initialize(InterfaceServer ioSrv, Object data)
	{
		super.initialize(ioSrv, data);
		RennoviaCacheImpl cache = (RennoviaCacheImpl)ioSrv.getCache(5);
		// Only an empty slot gets a new cache, so a repeated initialize keeps the existing cache
		// and its data.
		if(cache == null && ioSrv != null)
		{
			cache = RennoviaManager.getResourceCache(ioSrv);
			ioSrv.setCache(5, cache);
		}
		return true;
	}
	@Override
	public boolean login(InterfaceServer ioSrv, Object data) 
	{
		super.login(ioSrv, data);
		RennoviaCacheImpl cache = (RennoviaCacheImpl)ioSrv.getCache(5);
		if(cache != null)
			cache.loadData();
		return true;
	}//!通知事件！

	@Override
	public boolean disConnect(InterfaceServer ioSrv, Object data) 
	{
		super.disConnect(ioSrv, data);
		RennoviaCacheImpl cache = (RennoviaCacheImpl)ioSrv.getCache(5);
		if(cache != null)
			cache.clearData();
		return true;
	}//连接断开时的事件
}
