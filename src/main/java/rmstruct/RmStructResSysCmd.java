package rmstruct;

import rseStruct.RseAbstractStruct;

/**
 * A command to the system-resource server and its data; it travels as {"cmd":N,"data":{...}}.
 */
public class RmStructResSysCmd extends RseAbstractStruct {

	private int cmd;
	private Object data;

	public RmStructResSysCmd(int cmd, Object data) {
		this.cmd = cmd;
		this.data = data;
	}

	public int getCmd() {
		return cmd;
	}
}
