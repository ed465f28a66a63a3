/*
 * Encrypts and decrypts text with a key given as text; every call hashes the key again, and
 * encrypt draws a fresh random IV, so encrypting the same text twice gives different output while
 * decrypt still needs only the same key text.
 */
package crypto;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Text cipher shared by the app and its server: AES-GCM with a key derived from the key text
 * (SHA-256), a random 12-byte IV in front of the cipher bytes, all as Base64 text. decrypt gives ""
 * on text it can't decrypt (wrong key, not Base64, empty).
 */
public final class ResponseDecoder {

	private static final int IV_LENGTH = 12;
	private static final int TAG_BITS = 128;

	private ResponseDecoder() {
	}

	public static String encrypt(String key, String plain) {
		try {
			byte[] iv = new byte[IV_LENGTH];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, iv));
			// String.valueOf makes a null plain text encrypt as "null". The output is the 12 IV
			// bytes followed by the cipher bytes and a 16-byte tag: "abc" gives 12 + 3 + 16 = 31
			// bytes, or 44 Base64 characters.
			byte[] sealed = cipher.doFinal(String.valueOf(plain).getBytes("UTF-8"));
			return Base64.encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv)
					.put(sealed).array(), Base64.NO_WRAP);
		} catch (Exception e) {
			// Any provider or encoding failure surfaces as an unchecked IllegalStateException.
			throw new IllegalStateException(e);
		}
	}

	public static String decrypt(String key, String cipherText) {
		if (TextUtils.isEmpty(cipherText)) {
			return "";
		}
		try {
			byte[] data = Base64.decode(cipherText.trim(), Base64.NO_WRAP);
			// Data of 12 bytes or fewer has no cipher part; longer data still under 28 bytes lacks
			// a full tag, fails at doFinal and also ends in "".
			if (data.length <= IV_LENGTH) {
				return "";
			}
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			// The IV is read from the first 12 bytes; a wrong key or altered bytes fail the tag
			// check and land in the catch.
			cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
			return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	/** The same operation as {@link #encrypt}. */
	public static String encode(String key, String plain) {
		return encrypt(key, plain);
	}

	/** The same operation as {@link #decrypt}. */
	public static String decode(String key, String cipherText) {
		return decrypt(key, cipherText);
	}

	private static SecretKeySpec secretKey(String key) throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.valueOf(key).getBytes("UTF-8"));
		// Only the first 16 of the 32 hash bytes are used, giving an AES-128 key.
		return new SecretKeySpec(hash, 0, 16, "AES");
	}
}
