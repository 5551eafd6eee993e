/*
 * Loads the download history on a background thread. It reads the name and path of every row of
 * the history table, highest id first, into a fresh list and stores it in the activity. It then
 * posts EMPTY or LOADED so the activity's handler binds the list or shows a toast.
 */
package com.zalvilor.mymusic.activity;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

import q0.DatabaseHelper;

class LoadHistoryThread extends Thread {
    private static final short[] short_;
    final DownloadHistory history;

    static {
        Protexy.classesInit0(150);
        short_ = new short[]{2006, 1994, 1995, 1986, 2042, 1993, 1996, 2006, 2001, 2936, 2933, 2865, 2933, 2932, 2914,
                2930, 786, 797, 785, 793, 2186, 2203, 2190, 2194, 28123, 18090, 21934, -32521, 29095, 23284, 27210,
                23164, -25032, 17647, -31335, 22882, 22806, 28830, 28830, 21350, 17595};
    }

    LoadHistoryThread(DownloadHistory history) {
        this.history = history;
    }

    public static native void _ۣۣۣ۟۟(Object target, int index);

    public static native List _۟ۧۢۦ(Object target);

    public static native void _ۢۦۢۡ(Object target);

    public static native short[] _ۣۥۤۨ();

    public static native DownloadHistory _ۣۤ۟ۨ(Object target);

    public static native void _ۧۡۡۦ(Object target);

    @Override
    public void run() {
        List<Map<String, Object>> rows = new ArrayList<>();
        DatabaseHelper helper = new DatabaseHelper(history);
        try (Cursor cursor = helper.getReadableDatabase().query(DatabaseHelper.TABLE_HISTORY,
                new String[] {DatabaseHelper.COLUMN_NAME, DatabaseHelper.COLUMN_PATH}, null, null, null, null,
                DatabaseHelper.COLUMN_ID + " DESC")) {
            while (cursor.moveToNext()) {
                Map<String, Object> row = new HashMap<>();
                // Indexes 0 and 1 follow the column order of the projection above: name, then
                // path.
                row.put(DownloadHistory.ROW_NAME, cursor.getString(0));
                row.put(DownloadHistory.ROW_PATH, cursor.getString(1));
                rows.add(row);
            }
        }
        // The cursor is already closed by try-with-resources here, so the helper can release the
        // database.
        helper.close();
        // Assigned before the message is posted, so the handler reads this list when it binds. For
        // example, 0 rows send EMPTY (0) and give a toast; 3 rows send LOADED (1) and show three
        // items.
        history.historyList = rows;
        DownloadHistory.deleteItem(history, rows.isEmpty() ? DownloadHistory.EMPTY : DownloadHistory.LOADED);
    }
}
