/*
 * Base64 with NO_WRAP, so the output has no line breaks even for long input.
 */
package app.util;

import android.util.Base64;

public class ByteStringUtil {

	public static String toBase64(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
