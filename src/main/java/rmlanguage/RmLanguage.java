package rmlanguage;

import rmutils.RmObject;

/**
 * The texts of the selected language that the pages take; RmLanguageTools refreshes them.
 */
public class RmLanguage {
	/**
	 * tag_s: the text, {0} for the refused sub-item.
	 */
	public static RmObject msgbox_set_monitor_item_failed = new RmObject();
}
