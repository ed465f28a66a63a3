/*
 * Reads and writes app settings in one private SharedPreferences file, through typed put and get
 * pairs, a removal method, string variants that pass values through ResponseDecoder with the
 * application's key, and object storage that Java-serializes a value and keeps it as a Base64
 * string. Each call looks up the preferences from the Context it is given, and every write commits
 * synchronously and ignores the result. The public constants are keys for callers to pass in.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welveren.gmcchhshop.GmcchhShopApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import org.apache.commons.codec.binary.Base64;

import crypto.ResponseDecoder;

/**
 * 保存软件设置
 *
 */
public class PrefsStore {

	/**
	 * 服务大厅删除时间
	 */
	public static final String SERVICE_HALL_DELETE_TIME = "service_hall_delete_time";
	/**
	 * 通知公告最近一次更新的时间
	 */
	public static final String NOTICE_LATEST_UPDATE_TIME = "notice_latest_update_time";

	/**
	 * 登录号码
	 */
	public static final String LOGIN_USER_NUMBER = "login_user_number";
	/**
	 * 登录密码
	 */
	public static final String LOGIN_USER_PSW = "login_user_psw";
	/**
	 * 是否记住密码
	 */
	public static final String IS_REMEMBER_PSW = "is_remember_psw";
	/**
	 * 需要登录的用户号码类型
	 */
	public static final String LOGIN_USER_CARD_TYPE = "login_user_card_type";
	/**
	 * 需要登录的用户所在城市
	 */
	public static final String LOGIN_USER_NUMBER_CITY = "login_user_number_city";
	/**
	 * 是否登录成功
	 */
	public static final String LOGIN_SUCCESS_STATE = "login_success_state";
	/**
	 * 登录成功用户号码
	 */
	public static final String LOGIN_SUCCESS_USER_NUMBER = "login_success_user_number";

	/**
	 * 软件保存设置值的文件名
	 */
	private static final String SHARE_DATA_NAME = "gmcc_share_data";

	/**
	 * 保存String类型值
	 */
	public static void putString(Context context, String key, String value) {
		// Every method uses this file in MODE_PRIVATE, so all types share one key namespace;
		// reading a key with a type other than the one written makes the SharedPreferences getter
		// throw ClassCastException.
		SharedPreferences pref = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.putString(key, value);
		// commit() writes before returning, on the calling thread; its success flag is dropped.
		edit.commit();
	}

	/**
	 * 保存String类型加密值
	 */
	public static void putSecureString(Context context, String key, String value) {
		// What is stored is whatever ResponseDecoder.encrypt returns for the value, so read it
		// back only through getSecureString.
		putString(context, key, ResponseDecoder.encrypt(GmcchhShopApplication.getInstance().getEncryptKey(), value));
	}

	/**
	 * 保存boolean类型值
	 */
	public static void putBoolean(Context context, String key, boolean value) {
		SharedPreferences pref = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.putBoolean(key, value);
		edit.commit();
	}

	/**
	 * 保存float类型值
	 */
	public static void putFloat(Context context, String key, float value) {
		SharedPreferences pref = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.putFloat(key, value);
		edit.commit();
	}

	/**
	 * 保存long类型值
	 */
	public static void putLong(Context context, String key, long value) {
		SharedPreferences pref = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.putLong(key, value);
		edit.commit();
	}

	/**
	 * 保存int类型值
	 */
	public static void putInt(Context context, String key, int value) {
		SharedPreferences pref = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.putInt(key, value);
		edit.commit();
	}

	/**
	 * 获得int类型值
	 */
	public static int getInt(Context context, String key,
			int defaultVaule) {
		SharedPreferences pref = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
		return pref.getInt(key, defaultVaule);
	}

	/**
	 * 获得String类型值
	 */
	public static String getString(Context context, String key,
			String defaultVaule) {
		SharedPreferences pref = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
		return pref.getString(key, defaultVaule);
	}

	/**
	 * 获得String类型解密数据
	 */
	public static String getSecureString(Context context, String key,
			String defaultVaule) {
		// The default also goes through decrypt, so a missing key yields the decryption of
		// defaultVaule rather than defaultVaule itself.
		String pref = getString(context, key, defaultVaule);
		return ResponseDecoder.decrypt(GmcchhShopApplication.getInstance().getEncryptKey(), pref);
	}

	/**
	 * 获得boolean类型值
	 */
	public static boolean getBoolean(Context context, String key,
			boolean defaultVaule) {
		SharedPreferences pref = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
		return pref.getBoolean(key, defaultVaule);
	}

	/**
	 * 获得float类型值
	 */
	public static float getFloat(Context context, String key,
			float defaultVaule) {
		SharedPreferences pref = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
		return pref.getFloat(key, defaultVaule);
	}

	/**
	 * 获得long类型值
	 */
	public static long getLong(Context context, String key,
			long defaultVaule) {
		SharedPreferences pref = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
		return pref.getLong(key, defaultVaule);
	}

	/**
	 * 删除保存的值
	 */
	public static void remove(Context context, String key) {
		SharedPreferences pref = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = pref.edit();
		edit.remove(key);
		edit.commit();
	}

	/**
	 * 对象保存
	 */
	public static void putObject(Context context, String key, Object obj) {
		ByteArrayOutputStream baos = null; 
		ObjectOutputStream oos = null;
		try {
			baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);
			// obj and everything it references must be Serializable; otherwise writeObject throws
			// NotSerializableException, an IOException, which is printed and nothing is stored.
			oos.writeObject(obj);
			// Base64 output is ASCII, so turning it into a String with the default charset keeps
			// the bytes intact for getObject to decode.
			byte[] base64 = Base64.encodeBase64(baos.toByteArray());
			putString(context, key, new String(base64));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (baos != null) {
				try {
					baos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 对象获取
	 */
	public static Object getObject(Context context, String key) {
		Object obj = null;
		ByteArrayInputStream bais = null;
		ObjectInputStream ois = null;
		try {
			// A missing key reads as "", which decodes to no bytes; the ObjectInputStream
			// constructor then throws EOFException, an IOException, so the method returns null.
			String str = getString(context, key, "");
			byte[] base64 = Base64.decodeBase64(str.getBytes());
			bais = new ByteArrayInputStream(base64);
			ois = new ObjectInputStream(bais);
			// The caller casts the result; a class absent at read time raises
			// ClassNotFoundException and also yields null.
			obj = ois.readObject();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (bais != null) {
				try {
					bais.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (ois != null) {
				try {
					ois.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// null on any failure or missing key, and also when null itself was stored.
		return obj;
	}

}
