/*
 * Static wrapper whose only method passes the key and plain text straight to
 * ResponseDecoder.encrypt and returns its result.
 */
package util;

import crypto.ResponseDecoder;

/**
 * Encrypts the stored token; the cipher is ResponseDecoder's.
 */
public class CryptoUtil {

	public static String encrypt(String key, String plain) {
		return ResponseDecoder.encrypt(key, plain);
	}
}
