/*
 * Handles taps on history rows: it looks up the tapped row's file path and, if the file still
 * exists on disk, opens the options dialog for it; otherwise it shows a missing-file toast and
 * stops.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zalvilor.mymusic.R;

import java.io.File;
import java.util.List;

import me.solrario.Protexy;

class ItemClickListener implements AdapterView.OnItemClickListener {
    private static final short[] short_;
    final DownloadHistory history;

    static {
        Protexy.classesInit0(146);
        short_ = new short[]{2558, 2543, 2554, 2534, 25330, 27591, 25567, 18510, -2018, 25237, 18916, 23264, -28743,
                32489, 21946, 25860, 21810, -28298};
    }

    ItemClickListener(DownloadHistory activity) {
        history = activity;
    }

    public static native short[] _۟ۢۨ۠ۨ();

    public static native void _۟ۥ۠ۡۦ(Object target, Object value);

    public static native List _۟ۥۧۥ۠(Object target);

    public static native DownloadHistory _۠ۨۡ۠(Object target);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes historyList directly because that list backs the adapter; the value
        // under the path key is the path column read by LoadHistoryThread.
        String path = (String) history.historyList.get(position).get(DownloadHistory.ROW_PATH);
        if (!new File(path).exists()) {
            history.toast(history.getString(R.string.downloads_history_missing));
            return;
        }
        DownloadHistory.deleteFileByName(history, path);
    }
}
