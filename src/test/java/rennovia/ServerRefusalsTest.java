/*
 * Sends requests that the server refuses and checks the code and text the plug-in returns.
 * Parameter refusals give code 3, unknown GUIDs give 2, and the remaining codes come from
 * RmSys.executeCommand directly.
 */
package rennovia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import rmstruct.RmStructGetRecordIndex;
import rmstruct.RmStructResSysCmd;
import rmutils.RmSys;

/**
 * What the sysres server refuses, and how the plug-in tells it.
 */
public class ServerRefusalsTest {

	private final Console c = new Console();

	@Test
	public void monitorItemRefusedWithTheItemNamed() {
		Console.Reply reply = c.send(32, "{'item1':{'monitorType':1,'submit':3,'interval':1}}");
		assertEquals(3, reply.ret);
		// The text is the item-failure template with the item name, followed by the server's
		// message in brackets.
		assertEquals("Failed to set the monitor item Memory[Invalid or unsupported parameter]", reply.text);
		reply = c.send(32, "{'item1':{'monitorType':5,'privateData':'','submit':1,'interval':1}}");
		assertEquals(3, reply.ret);
		// A type-5 item with empty privateData leaves the name slot empty.
		assertEquals("Failed to set the monitor item [Invalid or unsupported parameter]", reply.text);
		assertEquals(3, c.send(32, "{'item1':{'monitorType':0,'submit':1,'interval':0}}").ret);
		assertEquals(3, c.send(32, "{'item1':{'monitorType':4,'submit':1,'interval':1}}").ret);
		// No refused item is kept.
		assertEquals(0, c.items().size());
	}

	@Test
	public void configurationAndEventRefusals() {
		Console.Reply reply = c.send(29, "{'monitor1':{'dataPath':'/d/','keepDays':0}}");
		assertEquals(3, reply.ret);
		assertEquals("Invalid or unsupported parameter", reply.text);
		// A two-byte GUID is answered with code 2, both for deleting an event and inside a new
		// event's condition.
		assertEquals(2, c.send(46, "{'delItem':{'guid':[1,2]}}").ret);
		assertEquals(2, c.send(47, "{'eventItem':{'name':'x','condList':[{'guid':[1,2]}]}}").ret);
	}

	@Test
	public void unknownRecordReadAndCommand() {
		ResMonServer host = new ResMonServer(c.server);
		// Record commands 260 and 269 with an unknown record index 99 both give code 4.
		assertEquals(4, RmSys.executeCommand(host, new RmStructResSysCmd(260, new RmStructGetRecordIndex(99))).tag_i);
		assertEquals(4, RmSys.executeCommand(host, new RmStructResSysCmd(269, new RmStructGetRecordIndex(99))).tag_i);
		assertEquals(1, RmSys.executeCommand(host, new RmStructResSysCmd(261, null)).tag_i);
	}
}
