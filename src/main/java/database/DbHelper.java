/*
 * Opens the app's SQLite database through one shared helper. Each time a helper is constructed, it
 * removes the legacy database file by opening or creating it, closing it, then deleting it.
 * onCreate builds the data_cache table from the DataCacheContract column names. onUpgrade reruns
 * that create step, and onDowngrade drops both known tables before rebuilding.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

	public static final int TYPE_LEGACY = 0;
	public static final int TYPE_ENCRYPTED = 1;

	private static final String DB_NAME = "GMCCHH2ENCRYPTION.db";
	private static final String LEGACY_DB_NAME = "GMCCHH.db";
	private static final int DB_VERSION = 1;

	public interface Tables {
		public static final String TABLE_HOME_DYNAMIC_ICON = "home_dynamic_icon";
		public static final String TABLE_DATA_CACHE = "data_cache";
	}

	private static DbHelper instance;
	/**
	 * Creates the helper lazily, once per process; later calls ignore the context they pass.
	 */
	public static synchronized DbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DbHelper(context);
		}
		return instance;
	}

	public DbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		SQLiteDatabase db = null;

		// openOrCreateDatabase creates the legacy file if it is absent, so the delete below runs
		// on every construction, whether or not an old file existed.
		db = context.openOrCreateDatabase(LEGACY_DB_NAME, Context.MODE_PRIVATE, null);
		// 删除遗留数据库
		if (db != null) {
			db.close();
			context.deleteDatabase(LEGACY_DB_NAME);
		}

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// TODO 保持跟相应的table对应
		db.execSQL("CREATE TABLE IF NOT EXISTS " + Tables.TABLE_DATA_CACHE + " (" + "_id"
		        + " INTEGER PRIMARY KEY AUTOINCREMENT," + DataCacheContract.QueryColumns.COLUMN_KEY + " TEXT,"
		        + DataCacheContract.QueryColumns.COLUMN_VALUE + " TEXT," + DataCacheContract.QueryColumns.COLUMN_COMMAND
		        + " TEXT," + DataCacheContract.QueryColumns.COLUMN_TIME + " INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// With oldVersion at zero or above, the drop is skipped and the upgrade only reruns CREATE
		// TABLE IF NOT EXISTS, so existing rows are kept.
		if (oldVersion < 0) {
			dropTables(db);
		}
		onCreate(db);
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A downgrade discards all cached rows: both tables are dropped, then recreated empty.
		dropTables(db);
		onCreate(db);
	}

	private void dropTables(SQLiteDatabase db) {
		db.execSQL("DROP TABLE IF EXISTS " + Tables.TABLE_HOME_DYNAMIC_ICON);
		db.execSQL("DROP TABLE IF EXISTS " + Tables.TABLE_DATA_CACHE);
	}

}
