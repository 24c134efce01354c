/*
 * Builds a block of string constants when the class is first loaded, and sends analytics events
 * only while a shared flag is set. Each constant passes through StringDecoder.decode and then
 * decodeHexString, which turns each pair of characters into one byte through hexToBytes and
 * hexDigit. logPlain and logWithParams read the config store from AppBootstrap and cast it to
 * ErrorReporter. They forward an event only when that store's hook, cast to HookFlags, has
 * enabled[0] set, which enableLogging sets.
 */
package com.elberex.app.todu;

import android.app.Application;

import com.elberex.app.AnalyticsInitializer;
import com.elberex.app.ErrorReporter;
import com.elberex.app.HookFlags;
import com.elberex.app.HookHolder;
import com.elberex.app.StringDecoder;

import java.util.Map;

public class HexStrings {
   /**
    * These initializers run in order during class initialization, so the first use of any member
    * pays for every decode. A decode result that is null or empty leaves the constant null,
    * because hexToBytes returns null for both.
    */
   public static final String
      encodedString01 = decodeHexString(StringDecoder.decode("")),
      encodedString02 = decodeHexString(StringDecoder.decode("")),
      encodedString03 = decodeHexString(StringDecoder.decode("")),
      encodedString04 = decodeHexString(StringDecoder.decode("")),
      encodedString05 = decodeHexString(StringDecoder.decode("")),
      encodedString06 = decodeHexString(StringDecoder.decode("")),
      encodedString07 = decodeHexString(StringDecoder.decode("")),
      encodedString08 = decodeHexString(StringDecoder.decode("")),
      encodedString09 = decodeHexString(StringDecoder.decode("")),
      encodedString10 = decodeHexString(StringDecoder.decode("")),
      encodedString11 = decodeHexString(StringDecoder.decode("")),
      encodedString12 = decodeHexString(StringDecoder.decode("")),
      encodedString13 = decodeHexString(StringDecoder.decode("")),
      encodedString14 = decodeHexString(StringDecoder.decode("")),
      encodedString15 = decodeHexString(StringDecoder.decode("")),
      encodedString16 = decodeHexString(StringDecoder.decode("")),
      encodedString17 = decodeHexString(StringDecoder.decode("")),
      encodedString18 = decodeHexString(StringDecoder.decode("")),
      encodedString19 = decodeHexString(StringDecoder.decode("")),
      encodedString20 = decodeHexString(StringDecoder.decode("")),
      encodedString21 = decodeHexString(StringDecoder.decode("")),
      encodedString22 = decodeHexString(StringDecoder.decode("")),
      encodedString23 = decodeHexString(StringDecoder.decode("")),
      encodedString24 = decodeHexString(StringDecoder.decode("")),
      encodedString25 = decodeHexString(StringDecoder.decode("")),
      encodedString26 = decodeHexString(StringDecoder.decode("")),
      encodedString27 = decodeHexString(StringDecoder.decode("")),
      encodedString28 = decodeHexString(StringDecoder.decode("")),
      encodedString29 = decodeHexString(StringDecoder.decode("")),
      encodedString30 = decodeHexString(StringDecoder.decode("")),
      encodedString31 = decodeHexString(StringDecoder.decode("")),
      encodedString32 = decodeHexString(StringDecoder.decode("")),
      encodedString33 = decodeHexString(StringDecoder.decode("")),
      encodedString34 = decodeHexString(StringDecoder.decode("")),
      encodedString35 = decodeHexString(StringDecoder.decode("")),
      encodedString36 = decodeHexString(StringDecoder.decode("")),
      encodedString37 = decodeHexString(StringDecoder.decode("")),
      encodedString38 = decodeHexString(StringDecoder.decode("")),
      encodedString39 = decodeHexString(StringDecoder.decode("")),
      encodedString40 = decodeHexString(StringDecoder.decode("")),
      encodedString41 = decodeHexString(StringDecoder.decode("")),
      encodedString42 = decodeHexString(StringDecoder.decode("")),
      encodedString43 = decodeHexString(StringDecoder.decode("")),
      encodedString44 = decodeHexString(StringDecoder.decode("")),
      encodedString45 = decodeHexString(StringDecoder.decode("")),
      encodedString46 = decodeHexString(StringDecoder.decode("")),
      encodedString47 = decodeHexString(StringDecoder.decode("")),
      encodedString48 = decodeHexString(StringDecoder.decode("")),
      encodedString49 = decodeHexString(StringDecoder.decode("")),
      encodedString50 = decodeHexString(StringDecoder.decode("")),
      encodedString51 = decodeHexString(StringDecoder.decode("")),
      encodedString52 = decodeHexString(StringDecoder.decode("")),
      encodedString53 = decodeHexString(StringDecoder.decode("")),
      encodedString54 = decodeHexString(StringDecoder.decode(""));

   // SharedPreferences key of the stored install referrer
   public static final String KEY_INSTALL_REFERRER = "install_referrer";

   // logging hook handed to the ServiceBinder; enableLogging turns its logging on
   public static final HookFlags loggingHook = new HookFlags();

   /**
    * The flag is changed on the object passed in, so every later check that reads the same
    * HookFlags sees logging as on. The enabled array must be non-null and hold at least one
    * element, or this throws.
    */
   public static void enableLogging(HookFlags flags) {
      flags.enabled[0] = true;
   }

	/**
	 * Does nothing, with no error, when the store is null or the flag is clear. The store is
	 * fetched twice. A store that is not an ErrorReporter, or a hook that is not a HookFlags,
	 * throws ClassCastException.
	 */
	public static void logPlain(String eventName) {
        if (AppBootstrap.getConfigStore() != null) {
            ErrorReporter reporter = (ErrorReporter) AppBootstrap.getConfigStore();
            HookHolder.Hook hook = reporter.hook;
            Application application = reporter.application;
            // logging is only done while the first flag is set
            if (((HookFlags) hook).enabled[0]) {
                AnalyticsInitializer.logEventWithoutParams(application, eventName);
            }
        }
    }

    /**
     * Same gating as logPlain; the params map is passed to AnalyticsInitializer.logEvent as given.
     */
    public static void logWithParams(String eventName, Map params) {
        if (AppBootstrap.getConfigStore() != null) {
            ErrorReporter reporter = (ErrorReporter) AppBootstrap.getConfigStore();
            HookHolder.Hook hook = reporter.hook;
            Application application = reporter.application;
            if (((HookFlags) hook).enabled[0]) {
                AnalyticsInitializer.logEvent(application, eventName, params);
            }
        }
    }

    /**
     * Input is upper-cased before lookup, so the digit alphabet must hold upper-case forms.
     * Integer division drops a trailing odd character: five characters give two bytes.
     */
    public static byte[] hexToBytes(String hexString) {
	    if (hexString == null || hexString.equals("")) return null;
	    hexString = hexString.toUpperCase();
	    int length = hexString.length() / 2;
	    char[] hexChars = hexString.toCharArray();
	    byte[] d = new byte[length];
	    for (int i = 0; i < length; i++){
	      int pos = i * 2;
	      // The first character is the high nibble and the second the low one: digits at positions
	      // 4 and 1 give 4 << 4 | 1 = 65. A character missing from the alphabet yields -1, which
	      // fills the bits it is shifted into instead of throwing.
	      d[i] = (byte)(hexDigit(hexChars[pos]) << 4 | hexDigit(hexChars[pos + 1]));
	    }
	    return d;
	}

    public static String decodeHexString(String hexString){
		byte[] bytes = hexToBytes(hexString);
		// new String(bytes) decodes with the platform default charset, and a null from hexToBytes
		// passes through as null.
		return bytes != null ? new String(bytes) : null;
	}

	// position of the character in the decoded digit alphabet
	private static byte hexDigit(char encodedDigit) {
		// The alphabet is decoded again on every call, so each output byte costs two decodes. The
		// index found becomes the nibble value, and indexOf returns -1 when the character is
		// absent.
		return (byte) StringDecoder.decode("").indexOf(encodedDigit);
	}
}
