/*
 * Adapter that lets the resource-monitor code reach the backend through an InterfaceServer,
 * sending byte-encoded commands with id 5 and reporting host name and OS.
 */
package rennovia;

import com.velnorel.webShareInterface.InterfaceServer;

import rmbase.ResMonHost;

import rseStruct.RseAbstractStruct;
import rseStruct.RseStructByte;

import struct.StructStructByte;

public class ResMonServer implements ResMonHost
{
	private InterfaceServer  ioSrv = null;
	
	public ResMonServer(InterfaceServer ioSrv)
	{
		this.ioSrv = ioSrv;
	}
	
	/****向后台发送数据的方法
	 * 
	 */
	public int executeCommand(RseAbstractStruct sendStruct, RseStructByte recvStruct) {
		StructStructByte dataBuf = new StructStructByte(sendStruct.toByteArray().getByteArray());
		RennoviaRecevDataStruct recvData = new RennoviaRecevDataStruct();
		int ret = ioSrv.executeCommand(5, dataBuf, recvData);
		// Only a zero return copies reply bytes into recvStruct; on failure or a null reply it is
		// left as passed in, and the reply is expected to be a StructStructByte.
		if (0 == ret) {
			dataBuf = (StructStructByte) recvData.getData();
			if (null != recvStruct && dataBuf != null) {
				recvStruct.setByteArray(dataBuf.getBytes());
			}
		}
		return ret;
	}
	
	public String getHostName()
	{
		if(null != ioSrv){
			return ioSrv.getHostName();
		}
		else 
			return null;
		
	}
	public boolean isWindows() 
	{
		return ioSrv.isWindows();
	}
}
