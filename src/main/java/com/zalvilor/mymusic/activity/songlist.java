/*
 * Shows the songs held in wyyplaylist.allSongs and lets the user queue them for download. A long
 * press enters multi-select, where rows are checked into selected and their tab-joined entries
 * into paths. The menu image then opens the quality dialog, and the choice runs fetchSongs and
 * FetchThread. FetchThread's message to handler ends the batch through closeSelection. The
 * listener classes read this activity's package-visible fields and reach its private methods
 * through the static bridges near the end. An ACTION_EXIT broadcast finishes the activity, and the
 * play image spins while the player service's media player is playing.
 */
package com.zalvilor.mymusic.activity;

import android.app.ActivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;
import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;
import java.util.HashMap;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zalvilor.mymusic.tool.musicurl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui2.ViewCommands;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

import media.Player;

public class songlist extends Activity {
    private IntentFilter filter;
    private SongReceiver receiver;
    public static List<Map<String, String>> songInfos;
    private static final short[] short_;
    private RotateAnimation rotateAnim;
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
    ImageView backView;
    ImageView menuView, playView;
    ListView listView;
    /**
     * position is the row SongAdapter highlights; onCreate sets it to -1 for none.
     */
    int count, position;
    String label=ViewCommands.defaultLabel();
    /**
     * songs holds the full song maps from wyyplaylist, and items holds only the two displayed
     * fields. Both share one order, so a row index is also an index into songs.
     */
    List<Map<String, Object>> songs, items;
    private Dialog dialog;
    /**
     * True from fetchSongs until handler receives FetchThread's message; LongClickListener refuses
     * presses in the meantime.
     */
    boolean loading;
    SimpleAdapter adapter;
    String currentPath;
    Player player;
    musicurl musicUrl;
    ProgressDialog progressDialog;
    /**
     * One entry per checked row, in the order the rows were checked, each made of six fields
     * joined by FIELD as FetchThread expects.
     */
    ArrayList<String> paths;
    /**
     * Maps a row index to its checked state; an absent key means unchecked.
     */
    Map<Integer, Boolean> selected;
    SharedPreferences prefs;
    /**
     * Multi-select flag: SongAdapter shows checkboxes while it is set, and LongClickListener swaps
     * the menu listener only when it is clear.
     */
    boolean running = false;
    /**
     * Receives the one message FetchThread sends, with what set to 0 and the toast text as obj.
     */
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        private static final short[] short_;

        // Native setup for this class and its encoded string data.
        static {
            Protexy.classesInit0(246);
            short_ = new short[]{20391, -28975, 23072, 25532};
        }

        public static native Dialog _ۣۣ۟۠۟(Object instance);

        public static native void _۟ۢۡۤ۟(Object instance, Object value);

        public static native songlist _۟ۧ۟۟ۧ(Object instance);

        public static native short[] ۥ۠ۦ۟();

        public static native ProgressDialog ۥۥۤۧ(Object instance);

        public static native void ۦۥۨ۠(Object instance);

        @Override
        public void handleMessage(Message msg) {
            // A batch was handed to the downloads (or failed): say so and leave multi-select.
            loading = false;
            toast((String) msg.obj);
            closeSelection();
        }
    };

    // Native setup for this class and its encoded string data.
    static {
        Protexy.classesInit0(97);
        short_ = new short[]{2234, 2231, 2522, 2517, 2512, 2521, 2514, 2525, 2513, 2521, 3091, 3100, 3097, 3088, 3096,
                3098, 3089, 3088, 1082, 1056, 1063, 1070, 1068, 1083, 3305, 3302, 3306, 3298, 577, 588, 577, 2389, 2393,
                2368, 2394, 2378, 9635, 9635, 2100, 2105, 2103, 2080, 2104, 1427, 2898, 2895, 2897, 2508, 2496, 2498,
                2433, 2498, 2522, 2524, 2502, 2508, 2433, 2506, 2519, 2502, 2523, 3072, 3079, 3100, 3073, 3090, 3092,
                3094, 3111, 3082, 3075, 3094, 524, 519, 543, 518, 524, 513, 538, 525, 523, 540, 519, 538, 529, 1511,
                1342, 1344, 1343, 1314, 1340, 1315, 1315, 1314, 1344, 1314, 1306, 1308, 1286, 1292, 2930, 2933, 2912,
                1843, 1853, 1853, 27730, 27212, 22048, 22298, -2514, -32043, 27400, 24540, 23279, -28502, 30715, 29315,
                32036, 23930, 506, 506, 1514, 1509, 1513, 1505, 1986, 2008, 2015, 2006, 2004, 1987, 502, 491, 495, 487,
                1608, 1624, 544, 571, 816, 801, 828, 816, 26427, 23408, 16979, -31963, 17013, 1957, 1959, 1968, 1965,
                1970, 1965, 1968, 1981};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lists_songlist);
        // prefs, selected and paths are created before the listeners are attached, because
        // toggleRow and FetchThread read them.
        prefs = getSharedPreferences(AppConstants.PREFS, MODE_PRIVATE);
        selected = new HashMap<>();
        paths = new ArrayList<>();
        position = -1;
        listView = findViewById(R.id.listView);
        backView = findViewById(R.id.backView);
        menuView = findViewById(R.id.menuView);
        playView = findViewById(R.id.playView);
        // One full turn every 8000 ms about the image centre, repeating without end at a constant
        // speed; onResume starts it on playView while music is playing.
        rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(8000);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());
        listView.setOnItemClickListener(new SonglistItemClickListener(this));
        listView.setOnItemLongClickListener(new LongClickListener(this));
        backView.setOnClickListener(new HomeClickListener(this));
        // The menu starts in its hint role; LongClickListener replaces this listener when
        // multi-select begins.
        menuView.setOnClickListener(new CloseClickListener(this));
        playView.setOnClickListener(new SongClickListener(this));
        findViewById(R.id.selectAllView).setOnClickListener(new SaveClickListener(this));
        receiver = new SongReceiver();
        filter = new IntentFilter(AppConstants.ACTION_EXIT);
        // The export-flag form exists from API 33; older versions use the two-argument form. In
        // both cases onDestroy unregisters the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // A RuntimeException while building or binding the rows, such as iterating a null song
        // list, ends in a bad-list toast instead of failing onCreate.
        try {
            buildRows();
            showList();
        } catch (RuntimeException e) {
            toast(getString(R.string.lists_bad_list));
        }
    }
    public boolean isServiceRunning(String className) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Compares each running service's full class name with className, so a match needs the
        // exact name that getName returns.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) return true;
        }
        return false;
    }
    private void buildRows() {
        // The rows: the songs of the playlist wyyplaylist opened.
        songs = wyyplaylist.allSongs;
        items = new ArrayList<>();
        // Only the name and line are copied into each row; toggleRow goes back to songs for the
        // id, singer, quality and album.
        for (Map<String, Object> song : songs) {
            Map<String, Object> row = new HashMap<>();
            row.put(AppConstants.ROW_NAME, song.get(AppConstants.ROW_NAME));
            row.put(wyyplaylist.LINE, song.get(wyyplaylist.LINE));
            items.add(row);
        }
    }
    private void showList() {
        // ROW_NAME fills songName and LINE fills songLine; SongAdapter adds the checkbox and the
        // colour.
        adapter = new SongAdapter(this, this, items, R.layout.lists_song_row,
                new String[]{AppConstants.ROW_NAME, wyyplaylist.LINE}, new int[]{R.id.songName, R.id.songLine});
        listView.setAdapter(adapter);
        String title = getIntent().getStringExtra(AppConstants.EXTRA_TITLE);
        ((TextView) findViewById(R.id.songTitleView)).setText(title == null ? "" : title);
    }
    private void fetchSongs(String path) {
        // Set before the thread starts, so a long press that arrives while FetchThread runs is
        // already refused.
        loading = true;
        new FetchThread(this, path).start();
    }
    private void toggleRow(int position) {
        // Flip the row's check; its download entry goes in or out of paths.
        boolean now = !Boolean.TRUE.equals(selected.get(position));
        selected.put(position, now);
        Map<String, Object> song = songs.get(position);
        String singer = String.valueOf(song.get(AppConstants.ROW_SINGER));
        String name = String.valueOf(song.get(AppConstants.ROW_NAME));
        // The file name follows the naming preference, singer first by default: singer A and name
        // B give A - B, or B - A when title-first is chosen.
        String file = prefs.getInt(AppConstants.KEY_NAMING, AppConstants.NAMING_SINGER_FIRST) == AppConstants.NAMING_TITLE_FIRST ? name + " - " + singer : singer + " - " + name;
        // The fields are joined in the order FetchThread reads them after splitting;
        // String.valueOf turns a missing singer or name into the text null.
        String entry = TextUtils.join(FIELD, new Object[]{song.get(AppConstants.ROW_ID), file,
                song.get(AppConstants.ROW_QUALITY), song.get(AppConstants.ROW_ALBUM), singer, name});
        if (now) paths.add(entry);
        else paths.remove(entry);
        adapter.notifyDataSetChanged();
    }
    public void closeSelection() {
        // selected, paths and running are reset together, so there are no checks and no entries,
        // and the checkboxes hide once the adapter redraws.
        selected.clear();
        paths.clear();
        running = false;
        findViewById(R.id.selectAllView).setVisibility(View.GONE);
        // Restores the hint listener that LongClickListener replaced with MenuClickListener.
        menuView.setOnClickListener(new CloseClickListener(this));
        adapter.notifyDataSetChanged();
    }
    public void clearSelection() {
        closeSelection();
    }
    public boolean matchSong(String name) {
        // name is matched against running service class names, not against song names.
        return isServiceRunning(name);
    }
    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Separates the fields of one entry of paths: id, file name, best quality, album, singer, name. */
    static final String FIELD = "\t";
    class SongReceiver extends BroadcastReceiver{
        private static final short[] short_;

        // Native setup for this class and its encoded string data.
        static {
            Protexy.classesInit0(251);
            short_ = new short[]{2891, 2887, 2885, 2822, 2885, 2909, 2907, 2881, 2891, 2822, 2893, 2896, 2881, 2908};
        }

        public static native songlist _۟۟ۨۤۢ(Object instance);

        public static native short[] _۟ۡۦۣۡ();

        public static native ImageView _ۣ۟ۤۢ۟(Object instance);

        @Override
        public void onReceive(Context context, Intent intent) {
            // As an inner class, the receiver reaches this activity's playView and finish
            // directly.
            playView.clearAnimation();
            finish();
        }
    }
@Override
protected void onResume() {
    super.onResume();
    // The player state is read only on resume, so playback that starts or stops while this screen
    // is visible leaves the spin unchanged until the next resume.
    if (com.zalvilor.mymusic.service.player.mediaPlayer != null && com.zalvilor.mymusic.service.player.mediaPlayer.isPlaying()) {
        playView.startAnimation(rotateAnim);
    } else {
        playView.clearAnimation();
    }
}
@Override
protected void onDestroy() {
    // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
    unregisterReceiver(receiver);
    super.onDestroy();
}
/**
 * Static bridges for the listener classes: each one forwards to a static method below that casts
 * instance back to songlist.
 */
static RotateAnimation animationOf(songlist instance) {
    return _۠۟ۡ۟(instance);
}
/**
 * Leads to fetchSongs, so url is a quality code rather than an address.
 */
static void setUrl(songlist instance, String url) {
    _ۨۨۧۡ(instance, url);
}
/**
 * Toggles row pos through toggleRow; it does not change position.
 */
static void setPosition(songlist instance, int pos) {
    _ۣۣۦ۠(instance, pos);
}
/**
 * Shows title as a short toast; no title view is changed.
 */
static void setTitle(songlist instance, String title) {
    ۥۣۨۤ(instance, title);
}
/**
 * Rebinds a new adapter over items through showList, which also sets the title again from the
 * intent.
 */
static void refreshList(songlist instance) {
    _۟ۥۧۧۢ(instance);
}
static Dialog dialogOf(songlist instance) {
    return _۟۟ۡۡۥ(instance);
}

    public static native Dialog _۟۟ۡۡۥ(Object instance);

    public static native String _۟۟ۢۤۡ(Object instance);

    public static native int _۟۟ۦۨۦ(Object instance);

    public static native Handler _ۣ۟ۢ۠ۨ(Object instance);

    public static native int _ۣۣ۟۠ۤ(Object instance);

    public static native ImageView _۟ۤ۟ۤۨ(Object instance);

    public static native IntentFilter _ۣۣ۟ۤۨ(Object instance);

    public static native SimpleAdapter _۟ۤۦۣۨ(Object instance);

    public static void _۟ۥۧۧۢ(Object instance) {
        ((songlist) instance).showList();
    }

    public static native List _۟ۧۤ۟۟(Object instance);

    public static RotateAnimation _۠۟ۡ۟(Object instance) {
        return ((songlist) instance).rotateAnim;
    }

    public static native void _۠ۢ۟۠(Object instance);

    public static native ArrayList _ۡۨ۠۠(Object instance);

    public static native Map _ۢۢ۠ۡ(Object instance);

    /**
     * The cast throws ClassCastException when instance is not a songlist; the other bridges
     * defined here behave the same way.
     */
    public static void _ۣۣۦ۠(Object instance, int value) {
        ((songlist) instance).toggleRow(value);
    }

    public static void ۥۣۨۤ(Object instance, Object value) {
        ((songlist) instance).toast((String) value);
    }

    public static native short[] ۦۡۨۦ();

    public static native ImageView ۦۢۢۤ(Object instance);

    public static native ProgressDialog ۦۣۢۨ(Object instance);

    public static native int _ۧ۠ۥ۠(Object instance);

    public static native SongReceiver _ۧۦۢ(Object instance);

    public static native SharedPreferences _ۧۧۥۢ(Object instance);

    public static native ListView _ۨ۟۠ۡ(Object instance);

    public static native ImageView _ۣۨۢۧ(Object instance);

    public static void _ۨۨۧۡ(Object instance, Object value) {
        ((songlist) instance).fetchSongs((String) value);
    }
}
