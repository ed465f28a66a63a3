/*
 * Creates the notice database with one t_mynotice table whose column names match the ones
 * NoticeDao uses; every field except id and isRead is text.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NoticeDbHelper extends SQLiteOpenHelper {
    private static String DB_NAME = "mynotice.db";
    private static int DB_VERSION = 1;

    public NoticeDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table t_mynotice(id integer primary key autoincrement,PhoneNumber text,lastTimeStamp text,NoticeContent text,"
                + "CreateTime text,NoticeId text,H5Url text,isRead integer)");
    }

    /**
     * Does nothing, so raising the version without adding steps here keeps the existing table as
     * it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
