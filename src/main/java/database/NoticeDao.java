/*
 * Stores and reads per-phone notices in the t_mynotice table that NoticeDbHelper creates. Each
 * method gets a database from this DAO's helper, runs one insert, delete, update or query, then
 * closes the database, so calls don't share an open connection. Delete and read marking pick rows
 * by the pair of notice id and phone number. queryByPhone maps matching rows into Notice objects,
 * newest CreateTime first.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import model.Notice;

public class NoticeDao {


    /**
     * Each DAO instance builds its own helper, but all helpers open the same database file.
     */
    NoticeDbHelper dbHelper;
    private static final String TABLE_NAME = "t_mynotice";

    private static final String COL_PHONE_NUMBER = "PhoneNumber";
    private static final String COL_LAST_TIMESTAMP = "lastTimeStamp";
    private static final String COL_NOTICE_CONTENT = "NoticeContent";
    private static final String COL_CREATE_TIME = "CreateTime";
    private static final String COL_NOTICE_ID = "NoticeId";
    private static final String COL_H5_URL = "H5Url";
    private static final String COL_IS_READ = "isRead";

    public NoticeDao(Context context) {
        super();
        dbHelper = new NoticeDbHelper(context);
    }

    /**
     * 插入通知信息
     */
    public void insert(String phoneNumber, String lastTimeStamp, String noticeContent, String createTime,
                       String noticeId, String h5Url, int isRead) {
        SQLiteDatabase sqLiteDatabase;

        // Duplicate NoticeId and PhoneNumber pairs are stored as separate rows, since the table
        // has no unique constraint.
        sqLiteDatabase = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COL_PHONE_NUMBER, phoneNumber);
        values.put(COL_LAST_TIMESTAMP, lastTimeStamp);
        values.put(COL_NOTICE_CONTENT, noticeContent);
        values.put(COL_CREATE_TIME, createTime);
        values.put(COL_NOTICE_ID, noticeId);
        values.put(COL_H5_URL, h5Url);
        values.put(COL_IS_READ, isRead);
        sqLiteDatabase.insert(TABLE_NAME, null, values);
        sqLiteDatabase.close();
    }

    public void delete(String id, String phoneNumber) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        // Both values must match, so the same notice id under another phone number is left alone.
        String whereClause = "NoticeId=? and PhoneNumber=?";
        String[] whereArgs = {id, phoneNumber};
        sqLiteDatabase.delete(TABLE_NAME, whereClause, whereArgs);
        sqLiteDatabase.close();
    }

    public void markRead(String id, int status, String phoneNumber) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
        String whereClause = "NoticeId=? and PhoneNumber=?";
        String[] whereArgs = {id, phoneNumber};

        ContentValues values = new ContentValues();
        // status is stored as given; queryByPhone later reads it back as a string.
        values.put(COL_IS_READ, status);
        sqLiteDatabase.update(TABLE_NAME, values, whereClause, whereArgs);
        sqLiteDatabase.close();
    }

    /**
     * 根据手机号查询消息记录
     *
     * @param phoneNumber
     * @return
     */
    public List<Notice> queryByPhone(String phoneNumber) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String[] columns = {COL_PHONE_NUMBER, COL_LAST_TIMESTAMP, COL_NOTICE_CONTENT, COL_CREATE_TIME, COL_NOTICE_ID, COL_H5_URL, COL_IS_READ};
        String selection = COL_PHONE_NUMBER + "=?";
        String[] selectionArgs = {phoneNumber};
        // CreateTime is a text column, so the descending order is lexical: "9" ranks above "10".
        String sortOrder = COL_CREATE_TIME + " desc";
        Cursor cursor = sqLiteDatabase.query(TABLE_NAME, columns, selection, selectionArgs, null, null, sortOrder);
        // Stays null when no rows match, so a phone with no notices gets null, not an empty list.
        List<Notice> notices = null;
        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    notices = new ArrayList<Notice>();
                    while (cursor.moveToNext()) {

                        Notice notice = new Notice();
                        int index_phoneNumber = cursor.getColumnIndex(COL_PHONE_NUMBER);
                        notice.setPhoneNumber(cursor.getString(index_phoneNumber));
                        int index_lastTimeStamp = cursor.getColumnIndex(COL_LAST_TIMESTAMP);
                        notice.setLastTimeStamp(cursor.getString(index_lastTimeStamp));
                        int index_noticecontent = cursor.getColumnIndex(COL_NOTICE_CONTENT);
                        notice.setNoticeContent(cursor.getString(index_noticecontent));
                        int index_createTime = cursor.getColumnIndex(COL_CREATE_TIME);
                        notice.setCreateTime(cursor.getString(index_createTime));
                        int index_noticeId = cursor.getColumnIndex(COL_NOTICE_ID);
                        notice.setNoticeId(cursor.getString(index_noticeId));
                        int index_H5_Url = cursor.getColumnIndex(COL_H5_URL);
                        notice.setH5Url(cursor.getString(index_H5_Url));
                        int index_isRead = cursor.getColumnIndex(COL_IS_READ);
                        // isRead is an integer column read with getString, so a stored 1 comes
                        // back as "1".
                        notice.setIsRead(cursor.getString(index_isRead));
                        notices.add(notice);
                    }
                }
            } catch (Exception e) {
                // 出错时返回已读取的部分记录
            } finally {
                // Runs on success and failure alike, closing the database before the cursor.
                sqLiteDatabase.close();
                cursor.close();
            }
            return notices;
        }
        sqLiteDatabase.close();
        cursor.close();
        return null;
    }
}
