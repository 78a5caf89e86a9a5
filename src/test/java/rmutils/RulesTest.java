/*
 * Calls the static helpers of RmConst, RmSys, RmString and RmLanguageTools directly, with no
 * Console. RmSys.executeCommand gets a canned host that returns a fixed code and reply. Several
 * helpers hold static state (support flags, the selected language), which each test sets before
 * asserting.
 */
package rmutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.Test;

import rmbase.ResMonHost;
import rmlanguage.RmLanguageTools;
import rmstruct.RmStructResMonitorList;
import rmstruct.RmStructResSysCmd;
import rseStruct.RseAbstractStruct;
import rseStruct.RseStructByte;

/**
 * The rules of RmConst, RmSys, RmString and RmLanguageTools that the jobs rest on.
 */
public class RulesTest {

	/**
	 * A host whose server answers every command with reply, or that fails with code.
	 */
	private static ResMonHost host(int code, String reply) {
		// The host ignores the sent struct, so every command receives the same reply bytes and
		// code.
		return new ResMonHost() {
			public int executeCommand(RseAbstractStruct sendStruct, RseStructByte recvStruct) {
				// The reply is written even when code reports failure, which lets the tests check
				// that the code alone decides the outcome.
				recvStruct.setByteArray(reply.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
				return code;
			}

			public String getHostName() {
				return "h";
			}

			public boolean isWindows() {
				return false;
			}
		};
	}

	@Test
	public void supportBitsPerSubItem() {
		// With these support bits, type 1 and type 5 pass for the sub-items checked below, while
		// types 0 and 2 fail.
		RmConst.convertSuppportMonitorType(0x02 | 0x10 | 0x80);
		assertTrue(RmConst.isSupportMonitorType((byte) 1));
		assertFalse(RmConst.isSupportMonitorType((byte) 0));
		assertTrue(RmConst.isSupportMonitorResource((byte) 1, 64));
		assertFalse(RmConst.isSupportMonitorResource((byte) 1, 2));
		assertTrue(RmConst.isSupportMonitorResource((byte) 5, 2));
		assertFalse(RmConst.isSupportMonitorResource((byte) 5, 4));
		assertFalse(RmConst.isSupportMonitorType((byte) 2));
	}

	@Test
	public void conditionOperatorsByUnit() {
		// Type 5, sub-item 1 allows three operators, type 6 allows two, and type 0 with sub-item 2
		// allows none, giving an empty array rather than null.
		assertArrayEquals(new String[] { ">", "<", "=" }, RmConst.getEvtConditionCompareOperator((byte) 5, 1));
		assertArrayEquals(new String[] { ">", "<" }, RmConst.getEvtConditionCompareOperator((byte) 6, 1));
		assertArrayEquals(new String[0], RmConst.getEvtConditionCompareOperator((byte) 0, 2));
	}

	@Test
	public void unitsAndSizeScaling() {
		// MB values switch unit at 1024: 1023 stays MB, 1024 is GB, and 1024 * 1024 is TB.
		assertEquals("MB", RmConst.getMonitorUnit((byte) 2, 1023));
		assertEquals("GB", RmConst.getMonitorUnit((byte) 2, 1024));
		assertEquals("TB", RmConst.getMonitorUnit((byte) 2, 1024 * 1024));
		assertEquals("Mbps", RmConst.getMonitorUnit((byte) 4, 5000));
		assertEquals("", RmConst.getMonitorUnit((byte) 7));
		// 2.5 * 1024 * 1024 MB scales twice by 1024 to "2.5", while 1023 stays unscaled and 33.333
		// is cut to two decimals.
		assertEquals("2.5", RmConst.changeSizeUnit((byte) 2, 2.5f * 1024 * 1024));
		assertEquals("1023", RmConst.changeSizeUnit((byte) 2, 1023));
		assertEquals("33.33", RmConst.changeSizeUnit((byte) 0, 33.333f));
		// assertSame requires these exact string instances, not just equal text.
		assertSame("", RmConst.getMonitorUnitByTypeAndSubmit((byte) 5, 1));
		assertSame("MB", RmConst.getMonitorUnitByTypeAndSubmit((byte) 5, 4));
		assertEquals("", RmConst.getMonitorUnitByTypeAndSubmit((byte) 5, 8));
	}

	@Test
	public void guidsAndSubIndexes() {
		assertTrue(RmSys.isInvalidGuid(null));
		assertTrue(RmSys.isInvalidGuid(new byte[15]));
		// Null, a 15-byte array and a new 16-byte array are all invalid; setting the last byte
		// makes the GUID valid.
		assertTrue(RmSys.isInvalidGuid(new byte[16]));
		byte[] guid = new byte[16];
		guid[15] = 1;
		assertFalse(RmSys.isInvalidGuid(guid));
		assertFalse(RmSys.isInvalidGuid(RmSys.createGuid()));
		// Sub-index 6 maps to submit 64, which is 1 << 6.
		assertEquals(64, RmSys.changeSubIndex2Submit(6));
	}

	@Test
	public void replyClassPerCommandAndHostError() {
		String list = "{'result':0,'data':{'monitorItemList':[{'monitorType':1}]}}";
		// Command 263's reply data is parsed into an RmStructResMonitorList, and command 273's
		// into a String[].
		RmObject out = RmSys.executeCommand(host(0, list), new RmStructResSysCmd(263, null));
		assertEquals(1, ((RmStructResMonitorList) out.tag_o).getMonitorItemList().get(0).getMonitorType());
		assertArrayEquals(new String[] { "eth0" },
				(String[]) RmSys.executeCommand(host(0, "{'result':0,'data':['eth0']}"), new RmStructResSysCmd(273, null)).tag_o);
		// A result of 2 inside the reply JSON becomes tag_i 2 with no parsed data.
		out = RmSys.executeCommand(host(0, "{'result':2,'data':{'keepDays':1}}"), new RmStructResSysCmd(257, null));
		assertEquals(2, out.tag_i);
		assertNull(out.tag_o);
		// A failing host code of 5 is returned as tag_i even though the reply body is well formed.
		assertEquals(5, RmSys.executeCommand(host(5, list), new RmStructResSysCmd(263, null)).tag_i);
		assertTrue(RmSys.isVersionSupported(host(0, "{'result':0,'data':1}"), null));
		assertFalse(RmSys.isVersionSupported(host(0, "{'result':0,'data':3}"), null));
		// The version check passes for data 1, fails for 3, and fails when the host returns -1.
		assertFalse(RmSys.isVersionSupported(host(-1, ""), null));
	}

	@Test
	public void formatAndNullOrEmptyEquality() {
		// The null argument fills {0} with empty text, so "{1} then {0}" gives "b then ".
		assertEquals("b then ", RmString.convertFormatString("{1} then {0}", new String[] { null, "b" }));
		// isEqual treats null and the empty string as equal but compares case-sensitively.
		assertTrue(RmString.isEqual(null, ""));
		assertFalse(RmString.isEqual("a", "A"));
		assertTrue(RmString.isEqualIgnoreCase("a", "A"));
		assertFalse(RmString.isEqualIgnoreCase("", "a"));
	}

	@Test
	public void languageWithoutFileFallsBackToChineseNotToTheMachines() {
		Locale machine = Locale.getDefault();
		// The default locale is forced to English, so the Chinese text below cannot come from the
		// machine's own locale.
		Locale.setDefault(Locale.ENGLISH);
		try {
			RmLanguageTools.selectLanguage("ko");
			// Selecting "ko" gives the Chinese text for ERROR_2 and makes IsVerisonKorea true.
			assertEquals("监视项目或事件不存在", RmLanguageTools.getResource("ERROR_2"));
			assertTrue(RmConst.IsVerisonKorea());
			RmLanguageTools.selectLanguage("en");
			assertEquals("Memory", RmConst.getResMonitorItemString((byte) 1));
			// Type 2 has no type string and gives an empty string, while an unknown key such as
			// ERROR_9 gives null.
			assertEquals("", RmConst.getResMonitorTypeString((byte) 2));
			assertNull(RmLanguageTools.getResource("ERROR_9"));
		} finally {
			// Restores the machine locale for the tests that follow.
			Locale.setDefault(machine);
		}
	}
}
