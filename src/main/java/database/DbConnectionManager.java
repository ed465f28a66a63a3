package database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 处理不同DB连接的管理。
 */
public class DbConnectionManager {

	/**
	 * Only the first call takes effect; helpers passed in later calls are ignored.
	 */
	public static synchronized void init(SQLiteOpenHelper dbHelper) {
		if (sInstance == null) {
			sInstance = new DbConnectionManager();
			sDbHelper = dbHelper;
		}
	}

	public static synchronized DbConnectionManager getInstance() {
		if (sInstance == null) {
			throw new IllegalStateException(DbConnectionManager.class.getSimpleName() +
					" is not initialized, call initializeInstance(..) method first.");
		}
		return sInstance;
	}

	/**
	 * Reference-counted: the first open gets the writable database, and each open needs a matching
	 * close.
	 */
	public synchronized SQLiteDatabase open() {
		if (mOpenCounter.incrementAndGet() == 1) {
			// 如果打开次数只是1, 代表最开始打开了db
			mDatabase = sDbHelper.getWritableDatabase();
		}
		return mDatabase;
	}

	public synchronized void close() {
		// Only the close that brings the count to zero closes the database. After forceClose the
		// count is already zero, so a late close leaves it there for the next open.
		if (mOpenCounter.get() > 0 && mOpenCounter.decrementAndGet() == 0) {
			// 如果关闭次数等于0, 代表所有的链接都关闭了
			mDatabase.close();
		}
	}

	/**
	 * close数据库 如果已经close，直接跳出
	 */
	public synchronized void forceClose(){
		if(mOpenCounter.get() == 0){
			return;
		}
		// Resets the count so that the next open fetches the database again.
		mOpenCounter.set(0);
		if(mDatabase != null && mDatabase.isOpen()){
			mDatabase.close();
		}
	}

	private static DbConnectionManager sInstance;
	private static SQLiteOpenHelper sDbHelper;
	private SQLiteDatabase mDatabase;
	private AtomicInteger mOpenCounter = new AtomicInteger();
}
