package rmlanguage;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Selects the language of the monitor's texts: the bundle rmlanguage/RmLanguage, whose default
 * file is Chinese and serves every language without a file of its own.
 */
public class RmLanguageTools {

	public static final String LANG_CHINESE = "zh";

	private static final ResourceBundle.Control NO_FALLBACK = ResourceBundle.Control
			.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);

	private static String language;
	private static ResourceBundle bundle;

	public static synchronized void selectLanguage(String lang) {
		language = lang;
		bundle = ResourceBundle.getBundle("rmlanguage/RmLanguage", new Locale(lang), NO_FALLBACK);
		RmLanguage.msgbox_set_monitor_item_failed.tag_s = getResource("msgbox_set_monitor_item_failed");
	}

	public static String getLanguage() {
		return language;
	}

	/**
	 * The text of key in the selected language, null when missing.
	 */
	public static synchronized String getResource(String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			return null;
		}
	}
}
