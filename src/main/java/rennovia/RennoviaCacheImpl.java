/*
 * Cache held in server cache slot 5 for the server it was built with; RennoviaEvent calls loadData
 * on login and clearData on disconnect.
 */
package rennovia;

import com.velnorel.dataAbstract.InterfaceDataStruct;
import com.velnorel.webShareInterface.InterfaceCache;
import com.velnorel.webShareInterface.InterfaceServer;

public class RennoviaCacheImpl implements InterfaceCache 
{
	
	private InterfaceServer server;
	public RennoviaCacheImpl(InterfaceServer ioSrv){
		
		this.server = ioSrv;
	}
	public void loadData() {
		
		
	}
	public void clearData() {
		
		
	}
	public void dealMsg(InterfaceServer ioSrv, InterfaceDataStruct struct) 
	{
	}

}
