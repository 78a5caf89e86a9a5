package rmbase;

import rseStruct.RseAbstractStruct;
import rseStruct.RseStructByte;

/**
 * A managed machine whose system-resource server takes commands.
 */
public interface ResMonHost {

	/**
	 * Sends a struct and puts the reply's bytes into recvStruct; 0 when the host delivered it.
	 */
	int executeCommand(RseAbstractStruct sendStruct, RseStructByte recvStruct);

	String getHostName();

	boolean isWindows();
}
