/*
 * Passed to InterfaceServer.executeCommand as the reply holder; ResMonServer reads the struct back
 * after a zero return.
 */
package rennovia;

import com.velnorel.cmdrecev.InterfaceRecevDataStruct;
import com.velnorel.dataAbstract.InterfaceDataStruct;

public class RennoviaRecevDataStruct  implements InterfaceRecevDataStruct
{
	InterfaceDataStruct data;

	public InterfaceDataStruct getData() {
		return data;
	}

	public void setData(InterfaceDataStruct data) {
		this.data = data;
	}
	
}
