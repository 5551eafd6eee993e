/*
 * Opens mymusic.db through SQLiteOpenHelper. The helper calls onCreate the first time the file is
 * opened, and calls onUpgrade when DATABASE_VERSION is higher than the version stored in the file.
 */
package q0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: one history table of downloaded files (auto id, name, path).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "mymusic.db";
    /**
     * Raising this number makes existing installs run onUpgrade, which deletes the history table
     * together with every row in it.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_HISTORY = "history";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PATH = "path";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing ids, so a deleted row's id is never handed out
        // again.
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_NAME + " TEXT, " + COLUMN_PATH + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped and then rebuilt by onCreate, so an upgraded database ends up with
        // the same schema as a fresh install, but with no rows.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        onCreate(db);
    }
}
