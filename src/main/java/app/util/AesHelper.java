/*
 * Thin pass-throughs to ResponseDecoder: text encrypted here with a key decrypts with that same
 * key.
 */
package app.util;

import crypto.ResponseDecoder;

/**
 * Encrypts the remembered login password; the cipher is ResponseDecoder's.
 */
public class AesHelper {

	public static String encrypt(String key, String plain) {
		return ResponseDecoder.encrypt(key, plain);
	}

	public static String decrypt(String key, String cipherText) {
		return ResponseDecoder.decrypt(key, cipherText);
	}
}
