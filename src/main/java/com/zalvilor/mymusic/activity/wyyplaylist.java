/*
 * Activity that lists a user's playlists from the wyy service and opens a song list for the tapped
 * one. Worker threads fetch JSON through httpGet and checked, write the results into the static
 * items or allSongs lists, and post an int code to handler. handleMessage always closes the
 * loading dialog first, then shows the list, starts songlist, shows the expired dialog or makes a
 * toast. The dialog field holds whichever progress or expired dialog was shown last.
 */
package com.zalvilor.mymusic.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;
import cloud.CloudApi;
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
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

public class wyyplaylist extends Activity
{
    /**
     * Songs of the last tapped row, static and shared across instances. ItemClickThread replaces
     * the list just before SONGS_READY is posted.
     */
    public static List<Map<String, Object>> allSongs;
    ListView lv;
    /**
     * Playlist rows, replaced as a whole by loadPlaylists on a worker thread. Row 0 is always the
     * recommendations entry, and click positions index the list directly.
     */
    static List<Map<String, Object>> items;
    /**
     * Set in onCreate and read from worker threads for the uid and the cookie.
     */
    SharedPreferences prefs;
    /**
     * Either the ProgressDialog from showLoading or the expired dialog. Only the first kind is
     * closed by dismissLoading.
     */
    private Dialog dialog;

    String pl;

    // Encoded string data read by the native code
    private static final short[] shortValues;

    /**
     * handleMessage runs on the looper passed here. Worker threads reach the screen only by
     * sending messages to this handler.
     */
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        private static final short[] shortValues;

        static {
            Protexy.classesInit0(203);
            shortValues = new short[]{1483, 1485, 1499, 1484, 2106, 2091, 2102, 2106, 2942, 2915, 2942, 2918, 2927};
        }

        public static native void _۟۟۟ۦۦ(Object target, Object value);

        public static native wyyplaylist _ۣ۟۟ۡۢ(Object target);

        public static native short[] _ۣ۟۠ۡ۠();

        public static native void _۟۠ۨۧۥ(Object target, Object value);

        public static native void _ۢ۟ۡۤ(Object target);

        public static native List ۥۢۡۦ();

        public static native ListView _ۧ۠ۥۧ(Object target);

        @Override
        public void handleMessage(Message msg) {
            // Every code ends some pending load, so the progress dialog is closed whatever
            // msg.what is.
            dismissLoading();
            if (msg.what == LIST_READY) {
                showPlaylists();
            } else if (msg.what == SONGS_READY) {
                startActivity(new Intent(wyyplaylist.this, songlist.class).putExtra(AppConstants.EXTRA_TITLE, pl));
            } else if (msg.what == EXPIRED) {
                showExpired((String) msg.obj);
            } else {
                // TOAST and any unknown code land here, so their obj must be a String.
                Toast.makeText(wyyplaylist.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
            }
        }
    };

    static {
        Protexy.classesInit0(140);
        shortValues = new short[]{25051, 31537, 29372, 20808, 24988, 31606, 31118, 23162, 24855, 28477, 26992, -30328, 3288,
                3269, 3288, 3264, 3273, 1449, 1444, 30215, 28485, 18375, 25241, 27827, 27390, -30202, 3058, 3043, 3070,
                3058, 1704, 1712, 28359, 28500, -2704, 2650, 24907, 1473, 1501, 1501, 1497, 1427, 1414, 1414, 1488,
                1415, 1486, 1501, 1472, 1476, 1486, 1415, 1482, 1479, 1414, 1476, 1484, 1485, 1472, 1480, 1498, 1501,
                1488, 1477, 1484, 1414, 1488, 1414, 1472, 1476, 1486, 1414, 1482, 1478, 1503, 1484, 1499, 1526, 1477,
                1478, 1503, 1484, 1526, 1434, 1433, 1433, 1415, 1475, 1497, 1486, 396, 392, 386, 649, 658, 650, 2118,
                2122, 2113, 2112, 1263, 1261, 1261, 1487, 1491, 1502, 1478, 1491, 1494, 1484, 1483, 2817, 2830, 2818,
                2826, 1328, 1324, 1313, 1337, 1283, 1327, 1333, 1326, 1332, 266, 268, 287, 285, 277, 317, 273, 267, 272,
                266, 2627, 2629, 2642, 2627, 2643, 2626, 2649, 2642, 2645, 2644, 2675, 2655, 2629, 2654, 2628, 914, 926,
                903, 916, 899, 952, 924, 918, 932, 899, 925, 2390, 2329, 2312, 2331, 2312, 2308, 2388, 2392, 2394, 2393,
                2320, 2392, 2394, 2393, 2453, 2436, 2451, 2455, 2434, 2457, 2436, 1059, 1060, 1070, 1062, 1059, 1068,
                1056, 1064, 1021, 995, 995, 18485, 27923, 26731, 27882, 28025, -2211, 2341, 2339, 2357, 2338, -26535,
                2332, 2315, 2315, 2326, 2315, 2342, 2324, 2314, 2334, 913, 924, 1371, 1348, 1350, 1350, 3044, 543, 528,
                540, 532, 1740, 1728, 1739, 1738, 873, 875, 875, 875, 874, 31446, 21496, -32250, 16976, -30967, -30868,
                20831, -31894, 27570, -3167, -30886, -25248, 26909, 31446, 21496, 15535, 1597, 1569, 1580, 1588, 1569,
                1572, 1598, 1593, 2615, 2609, 2594, 2592, 2600, 2608, 535, 533, 526, 529, 526, 523, 514, 512, 514, 532,
                2793, 2789, 2812, 2758, 2806, 2760, 2785, 2802, 2785, 2792, 1255, 1252, 1252, 2367, 2360, 1407, 1391,
                2962, 2953, 2443, 2438, 1250, 1251, 1272, 1263, 1273, 1491, 1475, 2872, 2850, 537, 538, 518, 518, 537,
                528, 518, 518, 2267, 2265, 1413, 1432, 1416, 1417, 1415, 1416, 786, 779, 1956, 1977, 2042, 1445, 1462,
                14848, 2050, 571, 2991, 2976, 2981, 2988, 2983, 2984, 2980, 2988, 1375, 1362, 1375, 3111, 3133, 3130,
                3123, 3121, 3110, 2530, 2542, 2551, 2541, 2557, 294, 299, 293, 306, 298, 1123, 1150, 1146, 1138, 3087,
                3092, 3083, 3078, 898, 915, 907, 3079, 3101, 1665, 1680, 1677, 1665, 2746, 2740, 2740, 2745, 2722, 2726,
                2728, 2723, -31592, 21521, 28485, -26963, -29045, 20570, 1326, 1331, 1325, 457, 469, 469, 465, 411, 398,
                398, 460, 468, 466, 456, 450, 399, 400, 407, 402, 399, 450, 462, 460, 398, 448, 465, 456, 398, 471, 407,
                398, 465, 461, 448, 472, 461, 456, 466, 469, 398, 453, 452, 469, 448, 456, 461, 414, 456, 453, 412,
                3249, 3320, 3313, 3313, 3300, 3314, 3299, 3242, 3239, 3249, 3299, 3320, 3299, 3318, 3323, 3242, 3299,
                3301, 3298, 3314, 3249, 3323, 3326, 3322, 3326, 3299, 3242, 3238, 3239, 3239, 3239, 3239, 3239, 3249,
                3321, 3242, 3238, 3239, 3239, 3239, 3239, 3239, 511, 483, 483, 487, 429, 440, 440, 506, 482, 484, 510,
                500, 441, 422, 417, 420, 441, 500, 504, 506, 440, 502, 487, 510, 440, 482, 484, 498, 485, 440, 487, 507,
                502, 494, 507, 510, 484, 483, 440, 424, 504, 497, 497, 484, 498, 483, 426, 423, 433, 507, 510, 506, 510,
                483, 426, 422, 423, 423, 423, 433, 482, 510, 499, 426, 1925, 1928, 1926, 1937, 1929, 946, 937, 950, 955,
                2710, 2035, 1186, 1199, 861, 2142, 2744, 2746, 2721, 2750, 2721, 2724, 2733, 2735, 2733, 993, 1006, 994,
                1002, 2354, 2366, 2357, 2356, 1247, 1244, 1245, 28841, 22919, -30599, 18479, -29322, -29421, 23328,
                -30443, 25037, -1570, -29403, -26849, 25442, 28841, 22919, 14032, 555, 572, 570, 566, 564, 564, 572,
                567, 573, 2219, 1597, 1580, 1579, 1592, 1581, 1584, 1590, 1591, 2877, 2848, 2875, 2869, 2875, 2876,
                2833, 2877, 2852, 2871, 2848, 2822, 2859, 2850, 2871, 1784, 1780, 1773, 1751, 1767, 1753, 1776, 1763,
                1776, 1785, 1980, 1983, 1983, 1334, 1329, 1833, 1843, 1824, 1855, 1588, 1575, 1569, 1596, 1574, 1569,
                1574, 15548, 2243, 2265, 2270, 2263, 2261, 2242, 1372, 1345, 1349, 1357, 2110, 2111, 2084, 2099, 2085,
                276, 280, 257, 283, 267, 881, 865, 2885, 2911, 2919, 2916, 2936, 2936, 2919, 2926, 2936, 2936, 1354,
                1352, 1261, 1264, 1248, 1249, 1263, 1248, 780, 789, 1856, 1885, 1822, 1078, 1065, 1067, 1067, 345, 3281,
                3274, 2351, 2664, 2667, 1706, 1701, 1696, 1705, 1698, 1709, 1697, 1705, 2358, 2363, 2358, 2344, 2354,
                2475, 2490, 2466, 1489, 1484, 1423, 1487, 1493, 1478, 1497, 3118, 3127, 3125, 3119, 3132, 3107, 559,
                574, 547, 559};
    }

    /**
     * Static entry points for the listener and thread classes. queryPlaylist, loadPlaylist,
     * selectItem and showMessage reach m, loadPlaylists, sendMessage and toast through the bridge
     * methods further down.
     */
    static void refresh(wyyplaylist activity) { ۥۣۧۧ(activity); }
    static void setStatus(wyyplaylist activity, String status) { _۟ۤۧ۟ۦ(activity, status); }
    static void showMessage(wyyplaylist activity, String message) { _ۡۨ۟ۡ(activity, message); }
    static void setTitle(wyyplaylist activity, String title) { _۟۠ۤۡۧ(activity, title); }
    static List queryPlaylist(wyyplaylist activity, String name) { return _ۣ۟ۢۨۢ(activity, name); }
    static void loadPlaylist(wyyplaylist activity, String name) { _ۣ۟ۢ۟ۥ(activity, name); }
    static void selectItem(wyyplaylist activity, int position) { _ۣ۟ۥۦ۟(activity, position); }

    /**
     * Called only on LIST_READY, on the main thread. A fresh loader and adapter are bound to the
     * current items each time.
     */
    private void showPlaylists() {
        // The list: each row's cover comes through the loader.
        lv.setAdapter(new wyyplaylist$PlaylistLoader$PlaylistAdapter(new wyyplaylist$PlaylistLoader(this), this, items,
                R.layout.lists_playlist_row, new String[]{TITLE, LINE}, new int[]{R.id.playlistTitle, R.id.playlistLine}));
    }
    /**
     * Can be called from worker threads, because the text travels as a TOAST message whose
     * handling also closes the loading dialog.
     */
    private void toast(String text) {
        handler.obtainMessage(TOAST, text).sendToTarget();
    }
    private void showExpired(String message) {
        // The login expired: say so; OK clears the saved login and closes the screen.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lists_dialog);
        // The dialog can't be cancelled and its cancel button is hidden, so OK, which clears the
        // login, is the only way out.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.listsDialogTitle)).setText(R.string.lists_expired_title);
        ((TextView) dialog.findViewById(R.id.listsDialogMessage)).setText(message);
        dialog.findViewById(R.id.listsDialogCancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.listsDialogOk).setOnClickListener(new wyyplaylist$ConfirmListener(this, dialog));
        dialog.show();
    }
    private void loadPlaylists(String userId) {
        // The fixed recommendations row first, then the playlists of user userId.
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> row = new HashMap<>();
        row.put(TITLE, getString(R.string.lists_recommend_title));
        row.put(LINE, getString(R.string.lists_recommend_creator));
        // A count of -1 marks the recommendations row. It never equals 0, so the empty-playlist
        // check lets it through.
        row.put(COUNT, -1);
        rows.add(row);
        // On failure checked returns null after queuing a message. The list then holds only the
        // recommendations row.
        JSONObject answer = checked(httpGet(AppConstants.server() + PATH_PLAYLISTS + Uri.encode(userId)));
        JSONArray lists = answer == null ? new JSONArray() : answer.optJSONArray("playlist");
        // lists is null when a success answer has no playlist array; the loop condition covers
        // that case.
        for (int n = 0; lists != null && n < lists.length(); n++) {
            JSONObject list = lists.optJSONObject(n);
            row = new HashMap<>();
            row.put(TITLE, list.optString("name"));
            // The id is kept as a decimal string; optLong gives 0 when it is missing.
            row.put(ID, String.valueOf(list.optLong("id")));
            row.put(PLAYS, formatCount(String.valueOf(list.optLong("playCount"))));
            row.put(COUNT, list.optInt("trackCount"));
            row.put(COVER, list.optString("coverImgUrl"));
            // A missing creator object gives an empty nickname rather than a null.
            row.put(CREATOR, list.optJSONObject("creator") == null ? "" : list.optJSONObject("creator").optString("nickname"));
            // LINE is the second text line the adapter binds: track count, creator and formatted
            // plays.
            row.put(LINE, getString(R.string.lists_playlist_line, list.optInt("trackCount"), row.get(CREATOR), row.get(PLAYS)));
            rows.add(row);
        }
        // items is swapped in a single assignment, only after every row is built.
        items = rows;
    }
    private List<Map<String, Object>> m(String name) {
        // The songs of playlist name, with each one's availability from the privileges.
        JSONObject answer = checked(httpGet(AppConstants.server() + PATH_DETAIL + Uri.encode(name)));
        if (answer == null) return null;
        // On a success answer, a playlist object with tracks is expected; the privileges array is
        // matched to the tracks by index.
        JSONArray tracks = answer.optJSONObject("playlist").optJSONArray("tracks");
        JSONArray privileges = answer.optJSONArray("privileges");
        List<Map<String, Object>> songs = new ArrayList<>();
        for (int n = 0; n < tracks.length(); n++) {
            // Privilege n belongs to track n. A missing or shorter privileges array gives null,
            // which song treats as maxbr 0.
            songs.add(song(tracks.optJSONObject(n), privileges == null ? null : privileges.optJSONObject(n)));
        }
        return songs;
    }
    private void dismissLoading() {
        // Only a showing ProgressDialog is closed, so an expired dialog stays open through later
        // messages.
        if (dialog != null && dialog.isShowing() && dialog instanceof ProgressDialog) dialog.dismiss();
    }
    private void showTitle(String title) {
        ((TextView) findViewById(R.id.wyyTitleView)).setText(title);
    }
    private void sendMessage(int position) {
        // The int is used directly as msg.what, for example LIST_READY or SONGS_READY.
        handler.sendEmptyMessage(position);
    }

    // Row keys, message codes and the playlist service's requests
    static final String TITLE = "title", ID = "id", PLAYS = "plays", COUNT = "count", COVER = "cover",
            CREATOR = "creator", LINE = "line";
    /**
     * Codes read by handleMessage; EXPIRED and TOAST carry a String in obj.
     */
    static final int LIST_READY = 1, SONGS_READY = 2, EXPIRED = 3, TOAST = 4;
    static final String PATH_RECOMMEND = "/wyy/recommend/songs";
    private static final String PATH_PLAYLISTS = "/wyy/user/playlist?uid=";
    private static final String PATH_DETAIL = "/wyy/playlist/detail?id=";
    /**
     * Service status meaning the saved cookie is no longer accepted.
     */
    private static final int LOGIN_EXPIRED = 301;

    /** The answer when its status is success; else the expired dialog or the server's message, and null. */
    private JSONObject checked(String body) {
        try {
            // A null or non-JSON body ends in the catch below.
            JSONObject answer = new JSONObject(body);
            // Only code 200 returns the answer. Any other code returns null after queuing an
            // expired dialog or a toast with the server's msg.
            if (answer.optInt("code") == 200) return answer;
            if (answer.optInt("code") == LOGIN_EXPIRED) handler.obtainMessage(EXPIRED, answer.optString("msg")).sendToTarget();
            else toast(answer.optString("msg"));
        } catch (JSONException | NullPointerException e) {
            // String.valueOf keeps a null exception message from failing the format; it shows as
            // the text null.
            toast(getString(R.string.lists_load_failed, String.valueOf(e.getMessage())));
        }
        return null;
    }

    /** One song of the site as a list row: ids, names, length, MV, the best quality it is offered at. */
    private Map<String, Object> song(JSONObject track, JSONObject privilege) {
        Map<String, Object> song = new HashMap<>();
        StringBuilder singers = new StringBuilder();
        JSONArray artists = track.optJSONArray("ar");
        for (int n = 0; artists != null && n < artists.length(); n++) {
            // Artist names are joined with slashes, so artists A and B give A/B. A missing ar
            // array leaves the string empty.
            singers.append(n > 0 ? "/" : "").append(artists.optJSONObject(n).optString("name"));
        }
        // dt is in milliseconds, so 215500 gives 215 seconds, formatted below as 3:35.
        long seconds = track.optLong("dt") / 1000;
        int maxbr = privilege == null ? 0 : privilege.optInt("maxbr");
        song.put(AppConstants.ROW_ID, String.valueOf(track.optLong("id")));
        song.put(AppConstants.ROW_NAME, track.optString("name"));
        song.put(AppConstants.ROW_SINGER, singers.toString());
        song.put(AppConstants.ROW_ALBUM, track.optJSONObject("al") == null ? "" : track.optJSONObject("al").optString("name"));
        song.put(AppConstants.ROW_SOURCE, AppConstants.SOURCE_WYY);
        // An mv of 0 means the song has no video, and it is stored as an empty string.
        song.put(AppConstants.ROW_MVID, track.optLong("mv") == 0 ? "" : String.valueOf(track.optLong("mv")));
        // The maxbr thresholds pick a QUALITY_CODES index: 1999000 or more gives 3, 999000 gives
        // 2, 320000 gives 1, and anything lower gives 0. For example, 320000 maps to 1 and 128000
        // to 0.
        song.put(AppConstants.ROW_QUALITY, AppConstants.QUALITY_CODES[maxbr >= 1999000 ? 3 : maxbr >= 999000 ? 2 : maxbr >= 320000 ? 1 : 0]);
        // Locale.ROOT keeps the digits ASCII whatever the device locale.
        song.put(AppConstants.ROW_DURATION, String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
        song.put(LINE, getString(R.string.lists_song_line, singers, song.get(AppConstants.ROW_DURATION)));
        return song;
    }

    public static native void _۟۠ۤۡۧ(Object target, Object value);
    public static native ListView _۟۠ۧۧۨ(Object target);
    public static native short[] _۟۠ۨ۠ۥ();
    public static native Dialog _۟ۡ۟ۥۤ(Object target);
    /**
     * Each non-native bridge casts target to wyyplaylist; any other object throws
     * ClassCastException.
     */
    public static void _ۣ۟ۢ۟ۥ(Object target, Object value) {
        ((wyyplaylist) target).loadPlaylists((String) value);
    }
    public static List _ۣ۟ۢۨۢ(Object target, Object value) {
        return ((wyyplaylist) target).m((String) value);
    }
    public static native List _۟ۢۥۧ();
    public static void _ۣ۟ۥۦ۟(Object target, int value) {
        ((wyyplaylist) target).sendMessage(value);
    }
    public static native void _۟ۤۧ۟ۦ(Object target, Object value);
    public static native int _۟ۥۥۢ۠(Object target);
    public static native Handler _۟ۦۣ۟ۥ(Object target);
    public static native String _ۡۡۥۢ(Object target);
    public static native void _ۡۤۢۥ(Object target);
    public static void _ۡۨ۟ۡ(Object target, Object value) {
        ((wyyplaylist) target).toast((String) value);
    }
    public static native SharedPreferences _ۣۦۤۧ(Object target);
    public static native void ۥۣۧۧ(Object target);

    public void fetchPlaylists() {
        // The progress dialog is open before the thread starts, so LIST_READY finds it to close.
        showLoading();
        new wyyplaylist$FetchThread(this).start();
    }
    public void showLoading() {
        // This overwrites the dialog field; a previous dialog that is still open is not dismissed
        // here.
        dialog = ProgressDialog.show(this, null, getString(R.string.lists_loading));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lists_wyyplaylist);
        // prefs must be assigned before fetchPlaylists, because FetchThread reads the uid from it.
        prefs = getSharedPreferences(AppConstants.PREFS, MODE_PRIVATE);
        lv = findViewById(R.id.lv);
        lv.setOnItemClickListener(new wyyplaylist$ItemClickListener(this));
        findViewById(R.id.wyyBackView).setOnClickListener(new wyyplaylist$ActivityClickListener(this));
        findViewById(R.id.wyyMenuView).setOnClickListener(new wyyplaylist$ToolbarClickListener(this));
        fetchPlaylists();
    }

    @Override
    protected void onDestroy() {
        // This closes only the dialog held in the field, so its window does not outlive the
        // activity.
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    public String httpGet(String url) {
        // GET url with the saved login cookie; null when the site can't be reached.
        try {
            // With no saved login, the cookie is sent as an empty string.
            return CloudApi.get(url, prefs.getString(AppConstants.KEY_WYY_COOKIE, ""));
        } catch (IOException e) {
            return null;
        }
    }
    public String formatCount(String plays) {
        // A play count, shortened when large.
        long count = Long.parseLong(plays);
        return count < 10000 ? plays : getString(R.string.lists_thousands, count / 1000.0);
    }
    public List<Map<String, Object>> t(String name) {
        // The recommended songs' answer, each song with its availability inline.
        JSONObject answer = checked(name);
        if (answer == null) return null;
        // A success answer is expected to carry data.dailySongs. Each song holds its own privilege
        // object, not a parallel array as in m.
        JSONArray daily = answer.optJSONObject("data").optJSONArray("dailySongs");
        List<Map<String, Object>> songs = new ArrayList<>();
        for (int n = 0; n < daily.length(); n++) {
            songs.add(song(daily.optJSONObject(n), daily.optJSONObject(n).optJSONObject("privilege")));
        }
        return songs;
    }

    /**
     * Loads the playlists again.
     */
    public void update() {
        // No loading dialog is shown here. When LIST_READY arrives, dismissLoading closes one only
        // if some other call opened it.
        new wyyplaylist$FetchThread(this).start();
    }

    public String search(String name) {
        // Returns the raw body of a GET with the saved cookie, with no status check; it is null
        // when the request fails.
        return httpGet(name);
    }
}
