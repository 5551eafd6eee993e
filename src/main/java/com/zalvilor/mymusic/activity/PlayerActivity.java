/*
 * Drives the now-playing screen. It copies the current song, its MediaPlayer and the queue index
 * from the static fields of the player service, shows title, singer, cover and lyrics, and sends
 * playback commands to the service as broadcasts. A PlaybackReceiver registered in onCreate
 * refreshes the song on ACTION_SONG_READY and the cover on ACTION_COVER_CHANGED, and closes the
 * screen on ACTION_EXIT. The handler reloads the lyric file when the song key changes and restarts
 * progressRunnable, which every 500 ms copies the player position into the seek bar, time text,
 * lyric view and play button. The listener classes in this package read and write the
 * package-private fields here, so those fields are shared state.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.service.player;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;
import com.zalvilor.mymusic.tool.LrcLine;
import com.zalvilor.mymusic.tool.LrcView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

import model.PlaylistItem;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

/**
 * 播放器界面
 */
public class PlayerActivity extends Activity implements LrcSeekCallback {
    private static final short[] encodedStrings;

    static {
        Protexy.classesInit0(94);
        encodedStrings = new short[]{1765, 1760, 1786, 1789, 1772, 1767, 1750, 1789, 1764, 1785, 1703, 1771, 1760, 1767, 1271,
                1275, 1273, 1210, 1273, 1261, 1272, 1254, 1271, 1210, 1273, 1261, 1273, 1249, 1255, 1277, 1271, 1210,
                1269, 1271, 529, 541, 540, 518, 512, 541, 542, 1998, 2003, 1997, 535, 601, 584, 584, 615, 588, 597, 584,
                638, 593, 596, 605, 535, 1494, 1491, 1481, 1486, 1503, 1492, 1509, 1486, 1495, 1482, 1428, 1494, 1480,
                1497, 1815, 1819, 1817, 1882, 1817, 1793, 1799, 1821, 1815, 1882, 1793, 1796, 1794, 1821, 1809, 1795,
                2987, 2983, 2981, 3046, 2981, 3005, 3003, 2977, 2987, 3046, 3005, 3000, 3006, 2977, 2989, 3007, 3066,
                1647, 1635, 1633, 1570, 1633, 1657, 1663, 1637, 1647, 1570, 1641, 1652, 1637, 1656, 1043, 1046, 1036,
                1035, 1050, 1041, 1056, 1035, 1042, 1039, 1105, 1053, 1046, 1041, 2837, 2827, 2828, 478, 466, 464, 403,
                464, 456, 462, 468, 478, 403, 476, 473, 473, 2362, 2340, 2339, 1426, 1438, 1436, 1503, 1436, 1412, 1410,
                1432, 1426, 1503, 1411, 1428, 1436, 1438, 1415, 1428};
    }

    /**
     * The back key closes the screen directly and reports the event as handled; all other keys get
     * the default handling.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * The back key, the back button listener and ACTION_EXIT all close the screen through this
     * method.
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Decoded from the cover file by showCover; it is null when no cover file exists or decoding
     * fails.
     */
    Bitmap coverBitmap=null;

    // UI组件
    RelativeLayout topLayout,bottomLayout,leftLayout,rightLayout,controlLayout,listLayout,lyricLayout;
    TextView titleText,artistText,currentTimeText,totalTimeText;
    ImageView coverImage,playButton,modeButton;
    SeekBar progressBar;
    LrcView lrcView;

    /**
     * Application-wide preferences; the play mode is read from and saved to them.
     */
    SharedPreferences preferences;

    Map<Integer,Boolean> selectedItems;

    LinearLayout listContainer;

    PlaylistItem playlistItem;

    /**
     * Any message, whatever its what value, runs the lyric check and restarts the progress loop;
     * showSong sends message 0.
     */
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        private static final short[] encodedStrings;

        static {
            Protexy.classesInit0(79);
            encodedStrings = new short[]{1064, 1068, 1084, 1087, 1072, 1063, 1038, 1049, 1034, 1072, 1083, 1053, 1038, 1025,
                    1052, 1027, 1038, 1051, 1030, 1024, 1025};
        }

        public static native String _۟۠ۧۨۥ(Object instance);

        public static native PlayerActivity _۟ۢۥۢۦ(Object instance);

        public static native Handler _۟ۦۤ۠۠(Object instance);

        public static native short[] _۟ۧۧۥ();

        public static native Runnable _ۧ۠ۢۥ(Object instance);

        public static native LrcView _ۨۨۥ۟(Object instance);

        @Override
        public void handleMessage(final Message message) {
            // currentPath is set by showSong before it sends the message; a null path would make
            // new File throw NullPointerException.
            File lyrics = new File(currentPath);
            // The key changes with the queue index, the song name or the file's modification time.
            // For example, index 2, name Song and mtime 1000 give 2#Song#1000, and a rewritten
            // lyric file for the same song gets a new mtime and is reloaded. lastModified returns
            // 0 for a missing file.
            String key = currentIndex + "#" + songName + "#" + lyrics.lastModified();
            if (!key.equals(lastPath)) {
                lastPath = key;
                lrcView.loadLrc(lyrics);
            }
            // Removing before posting keeps one copy of the loop queued; without it each message
            // would start another 500 ms chain.
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        }
    };

    Runnable progressRunnable = new Runnable() {
        static {
            Protexy.classesInit0(66);
        }

        public static native int _۟ۡۧۥ۟(Object instance);

        public static native ImageView _۟ۢۢۡۢ(Object instance);

        public static native int _۟ۢۧۧۨ(Object instance);

        public static native MediaPlayer _ۣ۟ۢ۠ۥ(Object instance);

        public static native LrcView _ۣ۟ۤۥۢ(Object instance);

        public static native SeekBar _۟ۥۨۡ(Object instance);

        public static native PlayerActivity _ۡۢۥۣ(Object instance);

        public static native TextView _ۢۡ۠ۥ(Object instance);

        public static native TextView ۥۥۤۤ(Object instance);

        public static native Handler ۥۦۡ(Object instance);

        @Override
        public void run() {
            if (mediaPlayer != null) {
                // The position is in milliseconds, the same unit as the seek bar maximum that
                // showSong sets from getDuration.
                int position = mediaPlayer.getCurrentPosition();
                progressBar.setProgress(position);
                currentTimeText.setText(lrcView.formatDuration(position));
                lrcView.updateTime(position);
                // The icon shows pause while playing and play otherwise, so it follows state
                // changes made outside this screen.
                playButton.setImageResource(mediaPlayer.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
            }
            // Reposts even with no player, so polling continues until onPause,
            // onStartTrackingTouch or onDestroy removes it.
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Static entry used by PlaybackReceiver; it reaches showSong through the static helper below.
     */
    static void runPrivateTask(PlayerActivity activity) {
        _ۣۢۦۥ(activity);
    }

    /**
     * Static entry used by PlaybackReceiver; it reaches showCover through the static helper below.
     */
    static void runPrivateUpdate(PlayerActivity activity) {
        _ۧۤۤۡ(activity);
    }

public static native Bitmap d(final Bitmap bitmap,final int offsetX,final int offsetY,final int width,final int height);
/**
 * Copies the service's player and index into this activity and fills title and singer from the
 * song map at that index. A null list or an out-of-range index leaves the previous text in place.
 */
private void showSong() {
    mediaPlayer = player.mediaPlayer;
    List<Map<String, Object>> songs = player.songList;
    currentIndex = player.currentIndex;
    if (songs != null && currentIndex >= 0 && currentIndex < songs.size()) {
        Map<String, Object> song = songs.get(currentIndex);
        // String.valueOf turns a missing map entry into the text "null" instead of throwing.
        songName = String.valueOf(song.get(AppConstants.ROW_NAME));
        titleText.setText(songName);
        artistText.setText(String.valueOf(song.get(AppConstants.ROW_SINGER)));
    }
    // the length is known once the song is prepared: playing, or paused part-way
    if (mediaPlayer != null && (mediaPlayer.isPlaying() || mediaPlayer.getCurrentPosition() > 0)) {
        // Setting the seek bar maximum to the duration in ms lets progressRunnable pass positions
        // straight through.
        int duration = mediaPlayer.getDuration();
        progressBar.setMax(duration);
        totalTimeText.setText(lrcView.formatDuration(duration));
        playButton.setImageResource(mediaPlayer.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
    }
    // The path is rebuilt on every call; the handler compares the key, not this path, to decide on
    // a reload.
    currentPath = new File(AppConstants.tempFolder(), AppConstants.CURRENT_LYRIC).getPath();
    // Going through the handler makes the lyric load and loop restart run on its thread after this
    // method returns.
    handler.sendEmptyMessage(0);
}
/**
 * setPackage limits the broadcast to this app's package. The activity never changes playback
 * itself; the player side acts on the code.
 */
void sendCommand(final int code) {
    sendBroadcast(new Intent(AppConstants.ACTION_COMMAND).setPackage(getPackageName())
            .putExtra(AppConstants.EXTRA_CODE, code));
}
/**
 * decodeFile returns null for an unreadable file, so both a missing and a bad file fall back to
 * the default cover.
 */
private void showCover() {
    File cover = new File(AppConstants.tempFolder(), AppConstants.CURRENT_COVER);
    coverBitmap = cover.exists() ? BitmapFactory.decodeFile(cover.getPath()) : null;
    if (coverBitmap != null) {
        coverImage.setImageBitmap(coverBitmap);
    } else {
        coverImage.setImageResource(R.drawable.ic_cover);
    }
}
@Override
public void onPointerCaptureChanged(final boolean capture) {
}
/**
 * Selects the song by writing the service's static index before starting the service. A running
 * service gets a new start request, not a second instance. The position is not range-checked here.
 */
protected void playAt(final int position) {
    player.currentIndex = position;
    startService(new Intent(this, player.class));
}
public native BitmapDrawable c(final Activity activity,final int resId,final int width,final int height);
/**
 * Passes the same arguments straight to c.
 */
public BitmapDrawable createDrawable(final Activity activity, final int resId, final int width, final int height) {
    return c(activity, resId, width, height);
}

    public static native Handler _ۣ۟ۡۡۦ(Object instance);

    public static native RelativeLayout _۟ۢۥۥۣ(Object instance);

    public static native RelativeLayout _ۣ۟ۧۤۦ(Object instance);

    public static native int _۟ۤ۟۠(Object instance);

    public static native TextView _ۣ۟ۤ۠ۤ(Object instance);

    public static native RelativeLayout _۟ۥۣ۠ۢ(Object instance);

    public static native void _۟ۦ۠ۡۨ(Object instance, int value);

    public static native RelativeLayout _۟ۧۥۦۤ(Object instance);

    public static native SeekBar _۠ۥۤۧ(Object instance);

    public static native Runnable _ۡۥۥۥ(Object instance);

    public static native ImageView _ۢۧۡۢ(Object instance);

    public static native short[] _ۣۡۡ();

    /**
     * The instance must be a PlayerActivity, or the cast throws ClassCastException.
     */
    public static void _ۣۢۦۥ(Object instance) {
        ((PlayerActivity) instance).showSong();
    }

    public static native RelativeLayout _ۣۣۨ(Object instance);

    public static native TextView _ۤۡۦ۟(Object instance);

    public static native SharedPreferences _ۣۤ۠ۤ(Object instance);

    public static native SimpleAdapter _ۤۦ۟ۡ(Object instance);

    public static native RelativeLayout ۥۧۨۨ(Object instance);

    public static native ImageView ۦۢۢۤ(Object instance);

    /**
     * The instance must be a PlayerActivity, or the cast throws ClassCastException.
     */
    public static void _ۧۤۤۡ(Object instance) {
        ((PlayerActivity) instance).showCover();
    }

    public static native Bitmap _ۨ۠۠ۤ(Object instance);

    public static native RelativeLayout _ۨ۠ۧۡ(Object instance);

    public static native String _ۨۥۣۤ(Object instance);

     /**
      * A reference copied from the service by showSong, which may be null before the service has a
      * player; every use in these listeners and loops checks for null.
      */
     MediaPlayer mediaPlayer;
     /**
      * Copy of the service index, refreshed by showSong and by the delete listener; it is part of
      * the lyric key.
      */
     int currentIndex;
     List<LrcLine> playlist=new ArrayList<LrcLine>();
     /**
      * Lyric file path in the temp folder, set by showSong before the handler message is sent.
      */
     String currentPath;
     /**
      * Index into PlayerFavoriteClickListener.ICONS and NAMES, so it must stay in 0 to 2; a stored
      * value outside that range makes the lookup in onCreate throw.
      */
     int playMode;
     /**
      * Rebuilt each time the queue panel opens; item clicks and deletes call notifyDataSetChanged
      * on it.
      */
     SimpleAdapter adapter;
     int lastPosition;
     /**
      * Holds the last index#name#mtime key built in handleMessage. Because it starts as null, the
      * first message always loads the lyrics.
      */
     String lastPath;

     /**
      * Current title, used in the lyric key and in the share text.
      */
     String songName;

/**
 * Pairs with the registration in onCreate. Passing null removes both queued messages and the
 * progress loop, so nothing touches the views after destruction.
 */
@Override
protected void onDestroy() {
    unregisterReceiver(receiver);
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
}
/**
 * Removing first avoids a second copy of the loop if a message has already posted it.
 */
@Override
protected void onResume() {
    super.onResume();
    handler.removeCallbacks(progressRunnable);
    handler.post(progressRunnable);
}

    @Override
    protected void onPause() {
        // Stops polling while hidden; a handler message processed during the pause still posts the
        // loop again.
        handler.removeCallbacks(progressRunnable);
        super.onPause();
    }

    /**
     * Views and preferences must be bound before listeners and the receiver are set up. showSong
     * and showCover run last because they write to these views.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        topLayout = findViewById(R.id.topLayout);
        bottomLayout = findViewById(R.id.bottomLayout);
        leftLayout = findViewById(R.id.leftLayout);
        rightLayout = findViewById(R.id.rightLayout);
        controlLayout = findViewById(R.id.controlLayout);
        listLayout = findViewById(R.id.listLayout);
        lyricLayout = findViewById(R.id.lyricLayout);
        titleText = findViewById(R.id.titleText);
        artistText = findViewById(R.id.artistText);
        currentTimeText = findViewById(R.id.currentTimeText);
        totalTimeText = findViewById(R.id.totalTimeText);
        coverImage = findViewById(R.id.coverImage);
        playButton = findViewById(R.id.playButton);
        modeButton = findViewById(R.id.modeButton);
        progressBar = findViewById(R.id.progressBar);
        lrcView = findViewById(R.id.lrcView);
        listContainer = findViewById(R.id.listContainer);
        preferences = APPAplication.preferences;
        selectedItems = new HashMap<>();
        // Falls back to MODE_ORDER when nothing is saved; the value is used directly as an array
        // index below.
        playMode = preferences.getInt(AppConstants.KEY_PLAY_MODE, AppConstants.MODE_ORDER);
        modeButton.setImageResource(PlayerFavoriteClickListener.ICONS[playMode]);
        // The back button gets PlayerModeClickListener, which only finishes the screen. The mode
        // button gets PlayerFavoriteClickListener, which cycles the play mode.
        findViewById(R.id.backButton).setOnClickListener(new PlayerModeClickListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new PlayerShareClickListener(this));
        findViewById(R.id.prevButton).setOnClickListener(new PlayerPrevClickListener(this));
        findViewById(R.id.nextButton).setOnClickListener(new PlayerNextClickListener(this));
        findViewById(R.id.queueButton).setOnClickListener(new PlaylistClickListener(this));
        playButton.setOnClickListener(new PlayerPlayPauseClickListener(this));
        modeButton.setOnClickListener(new PlayerFavoriteClickListener(this));
        progressBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
        // Dragging the lyrics seeks through LrcSeekListener, which casts this callback back to
        // PlayerActivity.
        lrcView.setDraggable(true, new LrcSeekListener(this));
        IntentFilter filter = new IntentFilter(AppConstants.ACTION_SONG_READY);
        filter.addAction(AppConstants.ACTION_COVER_CHANGED);
        filter.addAction(AppConstants.ACTION_EXIT);
        receiver = new PlaybackReceiver();
        // From API 33 a runtime receiver can declare its export status; RECEIVER_NOT_EXPORTED
        // keeps other apps from sending it these actions.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // Fills the screen once at creation; later refreshes come through the receiver.
        showSong();
        showCover();
    }

    /** The registered PlaybackReceiver, unregistered in onDestroy. */
    private PlaybackReceiver receiver;

/**
 * Inner, non-static class, so each action can reach the enclosing activity. The three listed
 * actions each trigger one refresh or finish; any other action is ignored.
 */
class PlaybackReceiver extends BroadcastReceiver {
    private static final short[] encodedStrings;

    static {
        Protexy.classesInit0(78);
        encodedStrings=new short[]{3018,3014,3012,2951,3012,3036,3034,3008,3018,2951,3036,3033,3039,3008,3020,3038,1345,1357,1359,1292,1359,1367,1361,1355,1345,1292,1367,1362,1364,1355,1351,1365,1296,1587,1599,1597,1662,1597,1573,1571,1593,1587,1662,1589,1576,1593,1572};
    }

    public static native void _ۣ۟ۤ۠ۥ(Object instance);

    public static native short[] _ۣۣ۟ۧ۟();

    public static native void _ۣ۟ۨۡۧ(Object instance);

    public static native PlayerActivity _۟ۥ۠ۤ(Object instance);

    @Override
    public void onReceive(Context context,Intent intent) {
        String action = intent.getAction();
        if (AppConstants.ACTION_SONG_READY.equals(action)) {
            // Same effect as calling showSong directly, routed through the static helpers.
            runPrivateTask(PlayerActivity.this);
        } else if (AppConstants.ACTION_COVER_CHANGED.equals(action)) {
            runPrivateUpdate(PlayerActivity.this);
        } else if (AppConstants.ACTION_EXIT.equals(action)) {
            finish();
        }
    }
}

}
