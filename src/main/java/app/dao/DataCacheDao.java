/*
 * Keeps server responses in the local SQLite table data_cache, one row per query_key and
 * query_command pair, holding the value text and its save time in milliseconds. One shared
 * instance serves all callers. Each public method is synchronized on it, opens the database
 * through DbConnectionManager and closes it again before returning. Reads return the empty string
 * when no row matches or when the row's save time fails the method's freshness rule. saveValue
 * inserts or overwrites a row, and getValueFromList picks the freshness rule from the command
 * lists filled in the constructor.
 */
package app.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.util.TimeUtils;
import database.DbConnectionManager;

import java.util.ArrayList;
import java.util.Date;

/**
 * 本地缓存数据库业务
 * 
 */
public class DataCacheDao extends BaseDao {


	/**
	 * Created lazily by getInstance; the private constructor keeps other code from making a second
	 * instance.
	 */
	private static DataCacheDao instance = null;

	private DataCacheDao() {
		super();
		// Membership in these three lists decides which freshness rule getValueFromList uses for a
		// command.
		primaryCommands.add("");
		secondaryCommands.add("");
		tertiaryCommands.add("");
	}







	/**
	 * Synchronized so that two threads calling at once cannot both see null and build two
	 * instances.
	 */
	public static synchronized DataCacheDao getInstance () {
		if(instance == null){
			instance = new DataCacheDao();
		}
		return instance;
	}



	/**
	 * 查询是否有此命令的缓存数据
	 *
	 * @param queryCommand 要查询的命令
	 * @return
	 */
	public synchronized boolean hasCache (String queryCommand) {
		boolean hasCache = false;
		SQLiteDatabase database = DbConnectionManager.getInstance().open();
		String selection = "query_command=?";
		String[] selectionArgs = new String[]{queryCommand};
		// Matches on the command alone, ignoring key and save time, so a stale row for any key
		// still counts; for example, two rows with this command give a count of 2 and a result of
		// true.
		Cursor cursor = database.query("data_cache", null, selection, selectionArgs, null, null, null);
		// A null cursor is treated as no cache rather than as an error.
		if(cursor == null){
			hasCache = false;
		}else if(cursor.getCount() >0){
			hasCache = true;
		}else {
			hasCache = false;
		}
		if (cursor != null) {
			cursor.close();
		}
		DbConnectionManager.getInstance().close();
		return hasCache;
	}

	/**
	 * 根据queryCommand删除缓存数据，返回受影响的行数
	 * @param queryCommand
	 * @return
	 */
	public synchronized int deleteByCommand (String queryCommand) {
		int affectRowCount = 0;
		SQLiteDatabase database = DbConnectionManager.getInstance().open();
		String whereClause = "query_command=?";
		String[] whereArgs = new String[]{queryCommand};
		// Returns how many rows delete removed; for example, three keys cached under this command
		// yield 3, and none yields 0.
		affectRowCount = database.delete("data_cache", whereClause, whereArgs);
		DbConnectionManager.getInstance().close();
		return affectRowCount;
	}



	/**
	 * 按命令和key删除缓存数据，数据库未打开时返回0
	 * @param queryKey queryCommand
	 * @return
	 */
	public synchronized int deleteByCommandAndKey (String queryKey, String queryCommand) {
		int affectRowCount = 0;
		SQLiteDatabase database = DbConnectionManager.getInstance().open();
		// Deletes only when the connection is open; otherwise the method returns 0 but still calls
		// close.
		if(database != null && database.isOpen()){
			String whereClause = "query_command=? and query_key=?";
			// The arguments follow the clause order, command then key, which is the reverse of the
			// parameter order.
			String[] whereArgs = new String[]{queryCommand, queryKey};
			affectRowCount = database.delete("data_cache", whereClause, whereArgs);
		}

		DbConnectionManager.getInstance().close();
		return affectRowCount;
	}

	/**
	 * 通过key查询数据库的缓存数据
	 * @param key   主键key
	 * @param queryCommand
	 * @return
	 */
	public synchronized String getValue (String key, String queryCommand , boolean longCache ) {
		SQLiteDatabase database = DbConnectionManager.getInstance().open();
		String value = "";
		long timeStamp = 0L;
		String selection = "query_key=? and query_command=?";
		String[] selectionArgs = new String[]{
				key,queryCommand
		};
		Cursor cursor = database.query("data_cache", null, selection, selectionArgs, null, null, null);
		// Only the first matching row is read; with no row, the value stays empty and the time
		// stays 0.
		if(cursor.moveToFirst()){
			value = cursor.getString(cursor.getColumnIndex("query_value"));
			timeStamp = cursor.getLong(cursor.getColumnIndex("query_time"));
		}
		cursor.close();
		DbConnectionManager.getInstance().close();
		// When longCache is true, the age check is skipped and the stored value is returned
		// whatever its age. Otherwise, a value whose save time TimeUtils.isOutsideTimeSlots
		// rejects is dropped.
		if (!longCache && TimeUtils.isOutsideTimeSlots(timeStamp, System.currentTimeMillis())){
			value = "";
		}
		return value;
	}


	/**
	 * 通过key查询数据库的缓存数据
	 * @param key   主键key
	 * @param queryCommand
	 * @return
	 */
	public synchronized String getValueIfFresh (String key, String queryCommand) {
		SQLiteDatabase database = DbConnectionManager.getInstance().open();
		String value = "";
		long timeStamp = 0L;
		String selection = "query_key=? and query_command=?";
		String[] selectionArgs = new String[]{
				key,queryCommand
		};
		Cursor cursor = database.query("data_cache", null, selection, selectionArgs, null, null, null);
		if(cursor.moveToFirst()){
			value = cursor.getString(cursor.getColumnIndex("query_value"));
			timeStamp = cursor.getLong(cursor.getColumnIndex("query_time"));
		}
		cursor.close();
		DbConnectionManager.getInstance().close();
		// Same lookup as getValue with longCache false: the age check always applies.
		if (TimeUtils.isOutsideTimeSlots(timeStamp, System.currentTimeMillis())){
			value = "";
		}
		return value;
	}



	/**
	 * 通过key查询数据库的缓存数据
	 * @param key   主键key
	 * @param queryCommand
	 * @return
	 */
	public synchronized String getValueWithinThirtyMinutes (String key, String queryCommand) {
		SQLiteDatabase database = DbConnectionManager.getInstance().open();
		String value = "";
		long timeStamp = 0L;
		String selection = "query_key=? and query_command=?";
		String[] selectionArgs = new String[]{
				key,queryCommand
		};
		Cursor cursor = database.query("data_cache", null, selection, selectionArgs, null, null, null);
		if(cursor.moveToFirst()){
			value = cursor.getString(cursor.getColumnIndex("query_value"));
			timeStamp = cursor.getLong(cursor.getColumnIndex("query_time"));
		}
		cursor.close();
		DbConnectionManager.getInstance().close();
		// Keeps the value only when TimeUtils.isWithinThirtyMinutes accepts the save time against
		// the current time.
		if (!TimeUtils.isWithinThirtyMinutes(timeStamp, System.currentTimeMillis())){
			value = "";
		}
		return value;
	}

	/**
	 * Although declared after the constructor, these initializers run before its body, so the add
	 * calls there find a list ready.
	 */
	private ArrayList<String> primaryCommands = new ArrayList<String>();

	private ArrayList<String> secondaryCommands = new ArrayList<String>();

	private ArrayList<String> tertiaryCommands = new ArrayList<String>();



	/**
	 * 按命令所在的列表选择缓存的有效规则
	 * @param key   主键key
	 * @param queryCommand
	 * @return
	 */
	public synchronized String getValueFromList (String key, String queryCommand) {
		// Lists are checked in the order primary, secondary, tertiary, so a command in more than
		// one takes the first rule. A command in none gets the thirty-minute rule, the same as
		// primary.
		if (primaryCommands.contains(queryCommand)) {
			return getValueWithinThirtyMinutes(key, queryCommand);
		} else if (secondaryCommands.contains(queryCommand)) {
			return getValueIfFresh(key, queryCommand);
		} else if (tertiaryCommands.contains(queryCommand)) {
			return getValueAfterMorningCutoff(key, queryCommand);
		} else {
			return getValueWithinThirtyMinutes(key, queryCommand);
		}
	}



	/**
	 * 通过key查询数据库的缓存数据
	 * @param key   主键key
	 * @param queryCommand
	 * @return
	 */
	public synchronized String getValueAfterMorningCutoff (String key, String queryCommand) {
		SQLiteDatabase database = DbConnectionManager.getInstance().open();
		String value = "";
		long timeStamp = 0L;
		String selection = "query_key=? and query_command=?";
		String[] selectionArgs = new String[]{
				key,queryCommand
		};
		Cursor cursor = database.query("data_cache", null, selection, selectionArgs, null, null, null);
		if(cursor.moveToFirst()){
			value = cursor.getString(cursor.getColumnIndex("query_value"));
			timeStamp = cursor.getLong(cursor.getColumnIndex("query_time"));
		}
		cursor.close();
		DbConnectionManager.getInstance().close();
		// Unlike the other rules, this one is given only the save time; no current time is passed
		// in.
		if (!TimeUtils.isAfterMorningCutoff(timeStamp)){
			value = "";
		}
		return value;
	}



	/**
	 * 按指令查询缓存数据
	 * @param queryCommand
	 * @return
	 */
	public synchronized String getLatestByCommand (String queryCommand) {
		SQLiteDatabase database = DbConnectionManager.getInstance().open();
		String value = "";
		long timeStamp = 0L;
		String selection = "query_command=?";
		String[] selectionArgs = new String[]{
				queryCommand
		};
		Cursor cursor = database.query("data_cache", null, selection, selectionArgs, null, null, null);
		// The query gives no ordering, so this takes whichever row for the command comes first,
		// regardless of key.
		if(cursor.moveToFirst()){
			value = cursor.getString(cursor.getColumnIndex("query_value"));
			timeStamp = cursor.getLong(cursor.getColumnIndex("query_time"));
		}
		cursor.close();
		DbConnectionManager.getInstance().close();
		// Uses the same save-time rule as getValueAfterMorningCutoff.
		if (!(TimeUtils.isAfterMorningCutoff(timeStamp))){
			value = "";
		}
		return value;
	}



	/**
	 * 将请求返回的数据保存到本地数据库
	 *
	 * @param queryKey   主键key
	 * @param queryValue 对应的内容
	 *
	 */
	public synchronized void saveValue (String queryKey, String queryCommand, String queryValue) {
		SQLiteDatabase database = DbConnectionManager.getInstance().open();
		String selection = "query_key=? and query_command=?";
		String[] selectionArgs = new String[]{queryKey, queryCommand};
		//先用key查询本地该key中是否有对应的缓存数据，如果没有则插入，反之更新
		Cursor cursor = database.query("data_cache", null, selection, selectionArgs, null, null, null);
		ContentValues cv = new ContentValues();
		cv.put("query_key", queryKey);
		cv.put("query_value", queryValue);
		// Stored in milliseconds since the epoch, the unit the age checks are given.
		cv.put("query_time", new Date().getTime());
		cv.put("query_command", queryCommand);

		database.beginTransaction();
		// Updating when a row exists keeps one row per key and command pair; for example, saving
		// the same pair twice leaves one row holding the second value and time.
		if (cursor.getCount() > 0) {
			database.update("data_cache", cv,selection, selectionArgs);
		} else {
			database.insert("data_cache", null, cv);
		}
		cursor.close();
		database.setTransactionSuccessful();
		database.endTransaction();
		DbConnectionManager.getInstance().close();
	}



	/**
	 * 通过key查询数据库的缓存数据，不考虑过期时间
	 * @param key   主键key
	 * @param queryCommand
	 * @return
	 */
	public synchronized String getRawValue (String key, String queryCommand) {
		SQLiteDatabase database = DbConnectionManager.getInstance().open();
		String value = "";
		String selection = "query_key=? and query_command=?";
		String[] selectionArgs = new String[]{
				key, queryCommand
		};
		Cursor cursor = database.query("data_cache", null, selection, selectionArgs, null, null, null);
		// Returns the stored value with no age check at all; it is empty only when no row matches.
		if (cursor.moveToFirst()) {
			value = cursor.getString(cursor.getColumnIndex("query_value"));
		}
		cursor.close();
		DbConnectionManager.getInstance().close();
		return value;
	}


	/**
	 * 取消请求
	 */
	@Override
	public void cancelRequests() {
	}

}
