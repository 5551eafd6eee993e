/*
 * Shows a paged list of songs from a listing service, lets the user search it by keyword, and for
 * a tapped row fetches the song's link and offers to open it in a browser. Network work runs on
 * DiskLoadThread, SearchThread and UrlFetchThread, which parse replies through rows(), change
 * items on the UI thread and then post a code to handler, which refreshes the adapter, sets the
 * empty view or shows a toast. The paging flags and curPage are shared by loadPage, reload,
 * search, the scroll listener and the page loader. The dialog field holds whichever progress or
 * prompt dialog was opened last. onCreate must set up chimap, items and the adapter before the
 * first loadPage.
 */
package com.zalvilor.mymusic.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.Window;
import android.widget.Toast;
import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cloud.CloudApi;

import com.zalvilor.mymusic.tool.musicurl;

import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

// Method bodies are native; each static block binds them through Protexy.
public class CloudDisk extends Activity {
    private static final short[] encodedStrings;
    EditText searchInput;
    View emptyview;
    ListView listview;
    TextView titleView;

    /**
     * Backing list of the SimpleAdapter, one map per song keyed by LINE, TIME, ID, SOURCE and
     * QUALITY. The loaders change it inside runOnUiThread, and UrlFetchThread reads a row by index
     * from its worker thread.
     */
    List<Map<String, Object>> items;
    SimpleAdapter adapter;
    musicurl musicurl;
    CloudApi api;
    /**
     * Holds the screen title under TITLE and the page size under SIZE. DiskLoadThread reads SIZE
     * both for the request and for the end-of-list check.
     */
    Map<String, Object> chimap;
    /**
     * The dialog opened most recently by showLoading, confirmGetLink or showLink. Each call
     * overwrites it, so dismissDialog closes only the latest one.
     */
    Dialog dialog;

    /**
     * Cleared when a page comes back shorter than the page size, and set again only by reload.
     * While it is false the scroll listener loads nothing more.
     */
    boolean ishaspages = true;
    /**
     * Set by loadPage before the thread starts and cleared when the page has been appended. This
     * keeps repeated scroll callbacks from starting a second load of the same page.
     */
    boolean isloading = false;
    /**
     * Set by search and cleared only by reload, so the scroll listener never appends listing pages
     * under search results.
     */
    boolean issearching = false;
    /**
     * One-based page number of the listing. The scroll listener increments it before each further
     * load.
     */
    int curPage = 1;

    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        private static final short[] encodedStrings;

        static {
            Protexy.classesInit0(113);
            encodedStrings = new short[]{3083, 3078, 3087, 3098, 624, 630, 608, 631, 577, 590, 578, 586};
        }

        public static native SimpleAdapter _۟ۦۣۤۧ(Object owner);

        public static native short[] _۟ۧۧۦ۟();

        public static native int _۠ۡ۠ۦ(Object owner);

        public static native ListView ۥۣ۠۠(Object owner);

        public static native CloudDisk ۦۣۧۤ(Object owner);

        public static native List _ۨ۠۟۟(Object owner);

        public static native Dialog _ۣۣۨ۟(Object owner);

        @Override
        public void handleMessage(Message msg) {
            // TOAST messages carry their text in obj. Every other code refreshes the list, so
            // CHANGED and LAST are handled the same here, and only EMPTY also attaches the empty
            // view.
            if (msg.what == TOAST) {
                Toast.makeText(CloudDisk.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                return;
            }
            refreshList();
            if (msg.what == EMPTY) listview.setEmptyView(emptyview);
        }
    };

    static {
        Protexy.classesInit0(85);
        encodedStrings = new short[]{25924, 32686, 2170, 2165, 2169, 2161, 462, 530, 543, 534, 515, 25859, 22282, 23596, 23271,
                19751, -29615, -970, 2446, -2383, 29024, 21140, 20997, 27739, 24946, 31640, -29872, 23345, -31325,
                26231, 27383, 23160, -2069, 28360, 23745, 31575, 24527, -31468, -30837, 26024, -32465, 24207, 18156,
                -30822, -2056, 28937, 21245, 20877, 28627, 29440, 21058, 26845, 23229, 25692, 29874, 19752, 30049,
                23724, 26487, 23959, 20752, -30643, 26039, -793};
    }

    private void dismissDialog() {
        // The null check covers the case where no dialog has been opened yet, for example when
        // onDestroy runs before the first load.
        if (dialog != null) dialog.dismiss();
    }

    private void search(String text) {
        // The flag is set before the thread starts so that scrolling cannot start a listing load
        // while the search runs.
        issearching = true;
        // Old rows are cleared and the adapter refreshed first, so the previous page no longer
        // shows behind the progress dialog.
        items.clear();
        refreshList();
        showLoading();
        new SearchThread(this, text).start();
    }

    private void confirmGetLink(int row) {
        // Ask before getting the link of the song in this row.
        dialog = dialog(getString(R.string.lists_cloud_title),
                getString(R.string.lists_get_link, items.get(row).get(LINE)), getString(android.R.string.ok));
        // OK hands the row index to OptionClickListener, which closes this dialog and fetches the
        // link of items.get(row). Cancel only closes the dialog.
        dialog.findViewById(R.id.listsDialogOk).setOnClickListener(new OptionClickListener(this, dialog, row));
        dialog.findViewById(R.id.listsDialogCancel).setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.show();
    }

    private void toast(String text) {
        // Goes through the handler so that worker threads can call it; the Toast itself is made in
        // handleMessage.
        handler.obtainMessage(TOAST, text).sendToTarget();
    }

    private void loadPage(int page) {
        isloading = true;
        showLoading();
        // One thread per page. The result is appended to items rather than replacing them.
        new DiskLoadThread(this, page).start();
    }

    private void sendMessage(int value) {
        // Posts a bare code (CHANGED, LAST or EMPTY) that handleMessage turns into a list refresh.
        handler.sendEmptyMessage(value);
    }

    // Row keys, page size, handler codes and the listing service's requests
    static final String LINE = "line", TIME = "time", ID = "id", SOURCE = "source", QUALITY = "quality";
    /**
     * Stored in chimap under SIZE. A reply with fewer rows than this marks the last page.
     */
    static final int PAGE_SIZE = 10;
    /**
     * CHANGED means more pages may follow, LAST means the final page was appended, EMPTY means
     * there are no rows, and TOAST carries a text to show.
     */
    static final int CHANGED = 1, LAST = 2, EMPTY = 3, TOAST = 4;

    /** A dialog of the lists layout with title, message and the OK button's text. */
    private Dialog dialog(String title, String message, String ok) {
        // Builds a new Dialog on each call. Callers store it in the dialog field and attach
        // listeners to listsDialogOk and listsDialogCancel before calling show.
        Dialog d = new Dialog(this);
        // Must come before setContentView; Android rejects window features requested after content
        // has been set.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.lists_dialog);
        ((TextView) d.findViewById(R.id.listsDialogTitle)).setText(title);
        ((TextView) d.findViewById(R.id.listsDialogMessage)).setText(message);
        ((TextView) d.findViewById(R.id.listsDialogOk)).setText(ok);
        return d;
    }

    /** The listing's songs as rows: singer and title, length, id, source and best quality. */
    static List<Map<String, Object>> rows(String body) throws JSONException {
        JSONObject answer = new JSONObject(body);
        // A missing code reads as 0 through optInt, so any reply without code 200 becomes a
        // JSONException carrying the service's msg. Callers report that as a load failure.
        if (answer.optInt("code") != 200) throw new JSONException(answer.optString("msg"));
        JSONArray songs = answer.getJSONArray("songs");
        List<Map<String, Object>> rows = new ArrayList<>();
        // An empty songs array yields an empty list, which the callers treat as the end of the
        // listing or as no results.
        for (int i = 0; i < songs.length(); i++) {
            JSONObject song = songs.getJSONObject(i);
            Map<String, Object> row = new HashMap<>();
            // A missing seconds field counts as 0 and shows as 0:00.
            int seconds = song.optInt("seconds");
            // optString gives an empty string for missing fields, so a song with neither field
            // still gets the line " - ".
            row.put(LINE, song.optString("singer") + " - " + song.optString("name"));
            // Minutes and zero-padded seconds; for example, 245 seconds gives 245 / 60 = 4 and 245
            // % 60 = 5, shown as "4:05". Locale.ROOT keeps the digits ASCII whatever the device
            // language.
            row.put(TIME, String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
            row.put(ID, song.optString("id"));
            row.put(SOURCE, song.optString("source"));
            // Stored as an int that UrlFetchThread uses as an index into
            // AppConstants.QUALITY_CODES; a missing value becomes 0.
            row.put(QUALITY, song.optInt("quality"));
            rows.add(row);
        }
        return rows;
    }

    public static native List _۟۟۟ۢۨ(Object owner);

    public static native void _۟۟۠ۥۥ(Object owner, int value);

    public static native ListView _۟۠ۧۧۡ(Object owner);

    public static native Dialog _۟ۢۢۢ۟(Object owner);

    public static native TextView _ۣ۟ۢۧ۟(Object owner);

    public static native short[] _۟ۤۢۡۤ();

    public static native void _۟ۤۢۢ۠(Object owner, Object value);

    public static native void _۟ۧۤۦۧ(Object owner, int value);

    public static native int _ۣ۠۟ۡ(Object owner);

    public static native void _ۡۥۥۢ(Object owner, Object value);

    public static native int _ۢ۠ۨۧ(Object owner);

    public static native Handler _ۤ۟ۥۣ(Object owner);

    public static native void _ۤۥۨۥ(Object owner);

    public static native View ۥۣۢ۠(Object owner);

    public static native void ۦۧۧۤ(Object owner, int value);

    public void reload() {
        // Resets paging and leaves search mode. It then empties the list before asking for page 1
        // so stale rows don't stay visible during the load.
        curPage = 1;
        ishaspages = true;
        issearching = false;
        items.clear();
        refreshList();
        loadPage(curPage);
    }

    @Override
    public Resources getResources() {
        // On every call this resets the shared configuration to defaults and applies it, so the
        // screen ignores user settings such as font scale.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public void showLink(String text) {
        // Offer to open the link in the browser.
        dialog = dialog(getString(R.string.lists_link_title), text, getString(R.string.lists_open_link));
        // OK opens the text as a URI through DialogConfirmListener, and cancel only closes the
        // dialog. UrlResultRunnable calls this method on the UI thread.
        dialog.findViewById(R.id.listsDialogOk).setOnClickListener(new DialogConfirmListener(this, dialog, text));
        dialog.findViewById(R.id.listsDialogCancel).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
        // The empty view is attached only when no load is in progress, so the empty state does not
        // appear while the first page is still on its way.
        if (items.isEmpty() && !isloading) listview.setEmptyView(emptyview);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lists_cloud_disk);
        // Filled before the first loadPage because DiskLoadThread reads SIZE from it.
        chimap = new HashMap<>();
        String title = getIntent().getStringExtra(AppConstants.EXTRA_TITLE);
        // Falls back to the cloud title string when the starting intent has no title extra.
        chimap.put(TITLE, title == null ? getString(R.string.lists_cloud_title) : title);
        chimap.put(SIZE, PAGE_SIZE);
        titleView = findViewById(R.id.titleView);
        titleView.setText((String) chimap.get(TITLE));
        searchInput = findViewById(R.id.searchInput);
        listview = findViewById(R.id.listview);
        emptyview = findViewById(R.id.emptyview);
        items = new ArrayList<>();
        // Only LINE and TIME are shown; ID, SOURCE and QUALITY ride along in each row for the link
        // fetch.
        adapter = new SimpleAdapter(this, items, R.layout.lists_cloud_row, new String[]{LINE, TIME},
                new int[]{R.id.cloudSongLine, R.id.cloudSongTime});
        listview.setAdapter(adapter);
        listview.setOnScrollListener(new ListScrollListener(this));
        listview.setOnItemClickListener(new ItemClickListener(this));
        findViewById(R.id.cloudSearchView).setOnClickListener(new SearchClickListener(this));
        findViewById(R.id.cloudClearView).setOnClickListener(new InputClickListener(this));
        // Tapping the empty view opens the help page in the web screen.
        emptyview.setOnClickListener(new BackClickListener(this));
        // Created before any row can be tapped, since UrlFetchThread calls fetchUrl on it.
        musicurl = new musicurl();
        loadPage(curPage);
    }

    static final String TITLE = "title", SIZE = "size";

    @Override
    protected void onDestroy() {
        dismissDialog();
        // Drops toasts and refresh codes still queued on this handler, so they don't run after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void showLoading() {
        // Kept in the dialog field so the worker thread's dismissDialog closes this progress
        // dialog.
        dialog = ProgressDialog.show(this, null, getString(R.string.lists_loading));
    }

    public void refresh() {
        // Both are plain aliases: refresh only redraws the list, while performAction starts over
        // from page 1.
        refreshList();
    }

    public void performAction() {
        reload();
    }

    static class ListScrollListener implements AbsListView.OnScrollListener {
        final CloudDisk disk;

        static {
            Protexy.classesInit0(139);
        }

        ListScrollListener(CloudDisk disk) {
            this.disk = disk;
        }

        public static native boolean _۟۟ۥۡ(Object owner);

        public static native ListView _۟ۢۡۡۦ(Object owner);

        public static native int _۟ۢۧۥۤ(Object owner);

        public static native void _۟ۧ۟ۡۥ(Object owner, int value);

        public static native boolean _۟ۧۦۧۡ(Object owner);

        public static native boolean _ۣ۠ۨ۠(Object owner);

        public static native CloudDisk _ۤۢۡۤ(Object owner);

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // This fires when the last row is visible. For example, 10 rows with the first visible
            // at 6 and 4 visible gives 6 + 4 >= 10, so page 2 is requested. totalItemCount > 0
            // keeps an empty list from asking for page 2 before page 1 has arrived.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && disk.ishaspages
                    && !disk.isloading && !disk.issearching) {
                disk.curPage++;
                disk.loadPage(disk.curPage);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }

    static class ItemClickListener implements AdapterView.OnItemClickListener {
        final CloudDisk disk;

        static {
            Protexy.classesInit0(135);
        }

        ItemClickListener(CloudDisk disk) {
            this.disk = disk;
        }

        public static native void _۟ۡۦۣۥ(Object owner, int value);

        public static native CloudDisk _ۤۤۧ۠(Object owner);

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position is used directly as an index into items.
            disk.confirmGetLink(position);
        }
    }

    static class OptionClickListener implements View.OnClickListener {
        final CloudDisk disk;
        final Dialog dialog;
        final int index;

        static {
            Protexy.classesInit0(117);
        }

        OptionClickListener(CloudDisk disk, Dialog dialog, int index) {
            this.disk = disk;
            this.dialog = dialog;
            this.index = index;
        }

        public static native Dialog _۟ۦۣۤۡ(Object owner);

        @Override
        public void onClick(View v) {
            // Closed first because showLoading replaces the dialog field, and after that this
            // confirm dialog could no longer be reached.
            dialog.dismiss();
            disk.showLoading();
            // The link comes from the network, so it is fetched off the UI thread.
            new UrlFetchThread(this).start();
        }

        static class UrlFetchThread extends Thread {
            private static final short[] encodedStrings;
            final OptionClickListener option;

            static {
                Protexy.classesInit0(174);
                encodedStrings = new short[]{2042, 2038, 2029, 2520, 2513, 2499, 2520, 957, 945, 954, 955, 3088, 3090, 3090, 1676, 1673,
                        1692, 1673, 3014, 3025, 3025, 3020, 3025, 3068, 3022, 3024, 3012};
            }

            UrlFetchThread(OptionClickListener option) {
                this.option = option;
            }

            public static native OptionClickListener _ۣ۟ۢ۠۠(Object owner);

            public static native musicurl _۟ۢۤۤۧ(Object owner);

            public static native CloudDisk _ۣ۟ۢۤۨ(Object owner);

            public static native Handler _۟ۥۣۤۥ(Object owner);

            public static native int _۟ۧ۟ۤ۟(Object owner);

            public static native void _۠ۦۧ۟(Object owner);

            public static native List _ۣۢۡۡ(Object owner);

            public static native void ۥ۠ۥۧ(Object owner, Object value);

            public static native short[] ۦۦ۟ۢ();

            @Override
            public void run() {
                // The song's link from the song-URL service, at the best quality it is offered at.
                CloudDisk disk = option.disk;
                // Reads the row that was tapped. The row's QUALITY value must be a valid index
                // into QUALITY_CODES.
                Map<String, Object> row = disk.items.get(option.index);
                String link = disk.musicurl.fetchUrl((String) row.get(ID),
                        AppConstants.QUALITY_CODES[(Integer) row.get(QUALITY)], (String) row.get(SOURCE));
                // Closes the progress dialog before the result is shown or reported.
                disk.dismissDialog();
                // A result starting with "http" is taken as the link and shown on the UI thread.
                // Any other text is taken as a message and shown as a toast.
                if (link.startsWith("http")) disk.runOnUiThread(new UrlResultRunnable(this, link));
                else disk.toast(link);
            }

            static class UrlResultRunnable implements Runnable {
                final UrlFetchThread fetcher;
                final String url;

                static {
                    Protexy.classesInit0(232);
                }

                UrlResultRunnable(UrlFetchThread fetcher, String url) {
                    this.fetcher = fetcher;
                    this.url = url;
                }

                public static native OptionClickListener _ۣۣ۟ۧۤ(Object owner);

                public static native UrlFetchThread _۟ۥۦ۠۟(Object owner);

                public static native String _۟ۨۥۢ(Object owner);

                public static native CloudDisk _ۢۦۥۢ(Object owner);

                @Override
                public void run() {
                    // Runs on the UI thread because showLink builds and shows a dialog.
                    fetcher.option.disk.showLink(url);
                }
            }
        }
    }

    static class DialogDismissListener implements View.OnClickListener {
        final CloudDisk disk;
        final Dialog dialog;

        static {
            Protexy.classesInit0(131);
        }

        DialogDismissListener(CloudDisk disk, Dialog dialog) {
            this.disk = disk;
            this.dialog = dialog;
        }

        public static native Dialog _۟۟ۧ۠ۡ(Object owner);

        @Override
        public void onClick(View v) {
            // Closes the link dialog without opening anything.
            dialog.dismiss();
        }
    }

    static class DialogCancelListener implements View.OnClickListener {
        final CloudDisk disk;
        final Dialog dialog;

        static {
            Protexy.classesInit0(122);
        }

        DialogCancelListener(CloudDisk disk, Dialog dialog) {
            this.disk = disk;
            this.dialog = dialog;
        }

        public static native Dialog _ۣ۟ۡۢ(Object owner);

        @Override
        public void onClick(View v) {
            // Closes the confirm dialog without fetching a link.
            dialog.dismiss();
        }
    }

    static class DialogConfirmListener implements View.OnClickListener {
        private static final short[] encodedStrings;
        final CloudDisk disk;
        final Dialog dialog;
        final String text;

        static {
            Protexy.classesInit0(133);
            encodedStrings = new short[]{1244, 1235, 1241, 1231, 1234, 1236, 1241, 1171, 1236, 1235, 1225, 1240, 1235, 1225, 1171,
                    1244, 1246, 1225, 1236, 1234, 1235, 1171, 1259, 1268, 1272, 1258, 27404, 24740, 23588, -28824, 27362,
                    -29083, 20933, 31702, 20518, 28969, 22841, 29317};
        }

        DialogConfirmListener(CloudDisk disk, Dialog dialog, String text) {
            this.disk = disk;
            this.dialog = dialog;
            this.text = text;
        }

        public static native CloudDisk _ۣۣ۟۟ۡ(Object owner);

        public static native Dialog _۟ۦۡۡۧ(Object owner);

        public static native short[] _ۣۦۤۥ();

        public static native void _ۣۤۢۡ(Object owner, Object value);

        public static native String _ۣۨۢۤ(Object owner);

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            try {
                // ACTION_VIEW lets any app that handles the URI open it, usually a browser.
                disk.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
            } catch (ActivityNotFoundException e) {
                // When no app can handle the link, the user gets a toast instead of a crash.
                disk.toast(disk.getString(R.string.lists_no_browser));
            }
        }
    }

    static class BackClickListener implements View.OnClickListener {
        private static final short[] encodedStrings;
        final CloudDisk disk;

        static {
            Protexy.classesInit0(115);
            encodedStrings = new short[]{1436, 1435, 1413, 1558, 1546, 1546, 1550, 1549, 1604, 1617, 1617, 1549, 1547, 1550, 1550,
                    1553, 1548, 1546, 1616, 1551, 1551, 1616, 1565, 1553, 1555, 1617, 1563, 1555, 1564, 1563, 1562, 1617,
                    1550, 1558, 1553, 1552, 1563, 1617, 1613, 1614, 1608, 1609, 1606, 1610, 1617, 1560, 1567, 1551, 1549,
                    1617, 1606, 1609, 1611, 1613, 1608};
        }

        BackClickListener(CloudDisk disk) {
            this.disk = disk;
        }

        public static native CloudDisk _ۣ۟ۢ۠ۦ(Object owner);

        public static native short[] _ۣۣ۟ۨۦ();

        @Override
        public void onClick(View v) {
            // Despite the class name, this opens the help page: the server base followed by
            // PATH_HELP, shown in the web screen under the cloud title.
            disk.startActivity(new Intent(disk, web.class).putExtra(AppConstants.EXTRA_URL, AppConstants.server() + PATH_HELP)
                    .putExtra(AppConstants.EXTRA_TITLE, disk.getString(R.string.lists_cloud_title)));
        }

        private static final String PATH_HELP = "/cloud/help";
    }

    static class SearchClickListener implements View.OnClickListener {
        private static final short[] encodedStrings;
        final CloudDisk disk;

        static {
            Protexy.classesInit0(137);
            encodedStrings = new short[]{-30207, 21751, 19359, -31377, 19368, 32744};
        }

        SearchClickListener(CloudDisk disk) {
            this.disk = disk;
        }

        public static native short[] _ۣ۟۟۠ۡ();

        public static native EditText _۟۟ۢۡۨ(Object owner);

        public static native CloudDisk _۟۟ۤ۟ۦ(Object owner);

        public static native void _۟ۢ۠ۢۤ(Object owner, Object value);

        @Override
        public void onClick(View v) {
            // The keyword is trimmed, so input made only of whitespace counts as empty and sends
            // no request.
            String keyword = disk.searchInput.getText().toString().trim();
            if (keyword.isEmpty()) disk.toast(disk.getString(R.string.lists_enter_keyword));
            else disk.search(keyword);
        }
    }

    static class InputClickListener implements View.OnClickListener {
        final CloudDisk disk;

        static {
            Protexy.classesInit0(138);
        }

        InputClickListener(CloudDisk disk) {
            this.disk = disk;
        }

        public static native EditText _۟ۡۤۡۨ(Object owner);

        public static native CloudDisk _۟ۥۨۤۢ(Object owner);

        @Override
        public void onClick(View v) {
            disk.searchInput.setText("");
            // Clearing the field also leaves search mode and reloads the listing from page 1.
            disk.reload();
        }
    }

    static class DiskLoadThread extends Thread {
        private static final short[] encodedStrings;
        final CloudDisk disk;
        final int page;

        static {
            Protexy.classesInit0(127);
            encodedStrings = new short[]{976, 985, 971, 976, 1976, 1973, 1980, 1961, 1421, 1419, 1437, 1418, 1459, 1442, 1444, 1446,
                    1198, 1215, 1209, 1211, 1165, 1207, 1188, 1211, 2340, 2342, 1002, 1014, 1014, 1010, 952, 941, 941, 995,
                    1010, 1010, 940, 1001, 1016, 1014, 1003, 940, 1014, 1005, 1010, 941, 993, 1006, 1003, 999, 1004, 1014,
                    941, 993, 997, 1003, 943, 992, 1003, 1004, 941, 1019, 1015, 1004, 989, 997, 999, 1014, 1199, 1194, 1215,
                    1194, 1294, 1300, 1299, 1306, 1304, 1295, 2728, 2725, 2728, 2144, 2173, 2144, 2168, 2161, 1466, 1447,
                    1443, 1451, 647, 648, 644, 652, 25930, 22955};
        }

        DiskLoadThread(CloudDisk disk, int page) {
            this.disk = disk;
            this.page = page;
        }

        public static native void _۟ۢۧۨۢ(Object owner);

        public static native CloudDisk _ۣ۟ۥ۟ۨ(Object owner);

        public static native Map _۟ۤۧ۠۟(Object owner);

        public static native int _۟ۧ۠ۧۨ(Object owner);

        public static native List _ۣۢۢۨ(Object owner);

        public static native short[] ۦۤۢۤ();

        public static native void _ۧۦۢ۟(Object owner, int value);

        @Override
        public void run() {
            List<Map<String, Object>> rows;
            try {
                // Asks for this thread's page with the page size from chimap.
                rows = rows(CloudApi.list(page, (Integer) disk.chimap.get(SIZE)));
            } catch (IOException | JSONException e) {
                // On failure the page counts as empty, so the code below clears ishaspages and
                // stops paging until reload. curPage keeps its incremented value.
                rows = new ArrayList<>();
                disk.toast(disk.getString(R.string.lists_load_failed, e.getMessage()));
            }
            List<Map<String, Object>> found = rows;
            // items and the flags are changed on the UI thread, where the adapter and scroll
            // listener read them.
            disk.runOnUiThread(() -> {
                disk.items.addAll(found);
                // For example, with a size of 10 a reply of 7 rows marks the end: 7 < 10 clears
                // ishaspages and the scroll listener stops asking.
                if (found.size() < (Integer) disk.chimap.get(SIZE)) disk.ishaspages = false;
                disk.isloading = false;
                // EMPTY when nothing has been loaded at all, otherwise CHANGED while more pages
                // may follow, or LAST once the end is reached.
                disk.sendMessage(disk.items.isEmpty() ? EMPTY : disk.ishaspages ? CHANGED : LAST);
            });
            disk.dismissDialog();
        }
    }

    static class SearchThread extends Thread {
        private static final short[] encodedStrings;
        final CloudDisk disk;
        final String keyword;

        static {
            Protexy.classesInit0(119);
            encodedStrings = new short[]{2334, 2327, 2309, 2334, 1271, 1274, 1267, 1254, 1262, 1256, 1278, 1257, 2013, 806, 828,
                    818, 827, 2389, 2393, 2370, 2419, 2399, 2377, 2381, 2398, 2383, 2372, 2428, 2391, 2379, 2379, 2383,
                    2309, 2320, 2320, 2398, 2383, 2383, 2321, 2388, 2373, 2379, 2390, 2321, 2379, 2384, 2383, 2320, 2396,
                    2387, 2390, 2394, 2385, 2379, 2320, 2396, 2392, 2390, 2322, 2397, 2390, 2385, 2320, 2374, 2378, 2385,
                    2400, 2380, 2394, 2398, 2381, 2396, 2391, 1940, 1937, 1924, 1937, 2517, 2511, 2504, 2497, 2499, 2516,
                    783, 770, 783, 2750, 2723, 2750, 2726, 2735, 1506, 1535, 1531, 1523, 1738, 1733, 1737, 1729, 25339,
                    31685, 30772, 24955, 31901, 31901, 24421, 18616};
        }

        SearchThread(CloudDisk disk, String keyword) {
            this.disk = disk;
            this.keyword = keyword;
        }

        public static native List _۟۟۠ۢۦ(Object owner);

        public static native CloudDisk _۟ۦۦۦۨ(Object owner);

        public static native void _۟ۧ۟ۡۤ(Object owner, int value);

        public static native void _ۣۧۧ(Object owner, Object value);

        public static native String ۥۣۨۧ(Object owner);

        public static native Map ۦ۠ۥ۠(Object owner);

        public static native short[] ۦۥ۠ۡ();

        @Override
        public void run() {
            List<Map<String, Object>> rows;
            try {
                rows = rows(CloudApi.search(keyword));
                // No results still counts as success: the user gets a toast and the list becomes
                // empty.
                if (rows.isEmpty()) disk.toast(disk.getString(R.string.lists_no_results, keyword));
            } catch (IOException | JSONException e) {
                rows = new ArrayList<>();
                disk.toast(disk.getString(R.string.lists_load_failed, e.getMessage()));
            }
            List<Map<String, Object>> found = rows;
            disk.runOnUiThread(() -> {
                // Search results replace the list instead of extending it. issearching stays set,
                // so they are never paged.
                disk.items.clear();
                disk.items.addAll(found);
                disk.sendMessage(found.isEmpty() ? EMPTY : CHANGED);
            });
            disk.dismissDialog();
        }
    }

}
