/*
 * Shows the downloaded audio files recorded in the history table and lets the user open or share
 * one. onCreate starts a LoadHistoryThread, which reads the rows off the UI thread, stores them in
 * historyList and posts EMPTY or LOADED to handler. The handler then binds the list to the
 * ListView or shows an empty-history toast. A row click goes through ItemClickListener to
 * showOptions, whose two dialog buttons call openFile or shareFile. The static plain-named methods
 * reach the private instance methods through the underscore-named bridges, so for example
 * deleteItem ends in sendMessage.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zalvilor.mymusic.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

public class DownloadHistory extends Activity {
    private static final short[] short_;

    ListView listView;
    /**
     * Rows keyed by name and path, highest id first; LoadHistoryThread replaces the whole list,
     * and bindList gives this same list object to the adapter, so item positions index it
     * directly.
     */
    List<Map<String, Object>> historyList;
    /**
     * Holds the last options dialog so onDestroy can dismiss it; each showOptions call overwrites
     * it, so only the latest one is tracked.
     */
    Dialog dialog;
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        private static final short[] short_;

        static {
            Protexy.classesInit0(153);
            short_ = new short[]{1436, 1427, 1439, 1431, 1603, 1618, 1607, 1627};
        }

        public static native DownloadHistory _۟۟ۨۥۡ(Object target);

        public static native List _۟ۢ۟۠(Object target);

        public static native ListView _۟ۦۣۤ(Object target);

        public static native short[] _ۡۤ();

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == LOADED) {
                // Calls the static loadHistory overload, which binds the list; the instance
                // loadHistory() would instead start another load thread.
                loadHistory(DownloadHistory.this);
            } else {
                initViews(DownloadHistory.this);
            }
        }
    };
    /** Row keys of historyList, what-codes of handler and the FileProvider authority. */
    static final String ROW_NAME = "name";
    static final String ROW_PATH = "path";
    static final int EMPTY = 0;
    static final int LOADED = 1;
    /**
     * Must match the authority the app's FileProvider is declared with, or getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String PROVIDER = "com.zalvilor.mymusic.fileprovider";

    static {
        Protexy.classesInit0(96);
        short_ = new short[]{-28115, 24781, 26345, 19832, 27354, 22409, 23170, 17967, 802, 822, 807, 810, 812, 876, 873,
                945, 958, 948, 930, 959, 953, 948, 1022, 953, 958, 932, 949, 958, 932, 1022, 945, 947, 932, 953, 959,
                958, 1022, 902, 921, 917, 903, 924, 980, 987, 990, 983, 994, 960, 989, 964, 987, 982, 983, 960, 2585,
                2582, 2588, 2570, 2583, 2577, 2588, 2646, 2577, 2582, 2572, 2589, 2582, 2572, 2646, 2589, 2560, 2572,
                2570, 2585, 2646, 2603, 2604, 2602, 2621, 2617, 2613, 1665, 1685, 1668, 1673, 1679, 1743, 1738, 869,
                874, 864, 886, 875, 877, 864, 810, 877, 874, 880, 865, 874, 880, 810, 869, 871, 880, 877, 875, 874, 810,
                855, 833, 842, 832, 2986, 3042, 3053, 3048, 3041, 3028, 3062, 3051, 3058, 3053, 3040, 3041, 3062};
    }

    // Static bridges to the native implementations
    static void loadHistory(DownloadHistory history) {
        _۟۟ۦ۟ۧ(history);
    }

    /**
     * Reaches showOptions through its bridge and so only opens the options dialog for the given
     * path; no file or row is removed here.
     */
    static void deleteFileByName(DownloadHistory history, String filename) {
        _ۣ۟۠ۢ(history, filename);
    }

    /**
     * Passes index on as the Message what-code, so callers hand in EMPTY or LOADED, not a list
     * position.
     */
    static void deleteItem(DownloadHistory history, int index) {
        _۟ۥۡۨۥ(history, index);
    }

    /**
     * Ends in showEmpty, which shows a toast saying the history is empty.
     */
    static void initViews(DownloadHistory history) {
        _۠ۤۡ۠(history);
    }

    /**
     * Builds a new adapter on each call, mapping the name and path keys of each row to the two
     * text views of the row layout; it touches the ListView, so it has to run on the UI thread.
     */
    private void bindList() {
        listView.setAdapter(new SimpleAdapter(this, historyList, R.layout.downloads_history_row,
                new String[] {ROW_NAME, ROW_PATH}, new int[] {R.id.historyName, R.id.historyPath}));
    }

    private void showOptions(String text) {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.downloads_history_dialog);
        ((TextView) dialog.findViewById(R.id.historyDialogName)).setText(new File(text).getName());
        dialog.findViewById(R.id.historyOpen).setOnClickListener(new DialogOkListener(this, dialog, text));
        dialog.findViewById(R.id.historyShare).setOnClickListener(new DialogCancelListener(this, dialog, text));
        dialog.show();
    }

    private void sendMessage(int index) {
        // Reached from LoadHistoryThread, so posting through handler moves the bind or the toast
        // onto the handler's looper thread.
        handler.sendEmptyMessage(index);
    }

    private void showEmpty() {
        toast(getString(R.string.downloads_history_empty));
    }

    public static void _۟۟ۦ۟ۧ(Object target) {
        ((DownloadHistory) target).bindList();
    }

    public static void _ۣ۟۠ۢ(Object target, Object value) {
        ((DownloadHistory) target).showOptions((String) value);
    }

    public static native short[] _۟ۥ۠ۡۧ();

    public static void _۟ۥۡۨۥ(Object target, int index) {
        ((DownloadHistory) target).sendMessage(index);
    }

    public static native Handler _۟ۦۡۧۡ(Object target);

    public static void _۠ۤۡ۠(Object target) {
        ((DownloadHistory) target).showEmpty();
    }

    public static native Dialog _ۡ۟ۤۦ(Object target);

    public static native int _ۣ۠ۤۧ(Object target);

    public static native ListView _ۧۢۢۧ(Object target);

    public void loadHistory() {
        new LoadHistoryThread(this).start();
    }

    public void showHistory() {
        bindList();
    }

    public void clearHistory() {
        // Only the in-memory list is emptied and rebound; the database table is left as is, so the
        // next load brings the rows back.
        historyList.clear();
        bindList();
    }

    public void openFile(String text) {
        Intent view = new Intent(Intent.ACTION_VIEW);
        // A content URI with a read grant lets the receiving app read the file without a raw file
        // path; the MIME type limits the choice to audio handlers.
        view.setDataAndType(FileProvider.getUriForFile(this, PROVIDER, new File(text)), "audio/*");
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(view);
    }

    public void shareFile(String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("audio/*");
        send.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, PROVIDER, new File(text)));
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // createChooser shows the app picker every time instead of using a remembered default.
        startActivity(Intent.createChooser(send, getString(R.string.downloads_history_share_title)));
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void display(String text) {
        toast(text);
    }

    public void showList() {
        showHistory();
    }

    public void clearList() {
        clearHistory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloads_history);
        listView = findViewById(R.id.listView);
        // Starts empty; LoadHistoryThread later replaces it with the loaded rows.
        historyList = new ArrayList<>();
        listView.setOnItemClickListener(new ItemClickListener(this));
        findViewById(R.id.historyBack).setOnClickListener(new ViewClickListener(this));
        new LoadHistoryThread(this).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) dialog.dismiss();
        // Passing null removes every pending message, so an EMPTY or LOADED message already queued
        // by the thread is not handled after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
