/*
 * Runs on its own thread, started by fetchSongs, and turns each tab-separated entry in owner.paths
 * into one download task map. It then hands the whole list to DownloadService in a single start
 * request. The level chosen in the quality dialog is capped, song by song, by the best quality
 * that song offers. Once the list is sent, a message with the count and the level name goes to
 * owner.handler, which clears loading, shows the message as a toast and closes the selection.
 */
package com.zalvilor.mymusic.activity;

import android.content.Intent;
import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;
import com.zalvilor.mymusic.service.DownloadService;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.Map;

import me.solrario.Protexy;

class FetchThread extends Thread {
    private static final short[] short_;
    /**
     * One of AppConstants.QUALITY_CODES; the three dialog listeners shown pass indices 1, 2 and 3.
     */
    final String path;
    final songlist owner;

    // Native setup for this class and its encoded string data.
    static {
        Protexy.classesInit0(236);
        short_ = new short[]{1353, 1351, 1351, 596, 590, 3182, 3180, 415, 390, 24570, -28159, -25967, 24309, 20903,
                21090, 19724, -29574, -1013, -30495, 25538, -30010, 29105, 25350, 27400, -1013, 22470, -29137, 19773,
                -995, 26343, 24664, -28612, 21592, 23306, 22735, 18337, -31017, -2394, -32180, 26991, -32661, 31516,
                27051, 24997, -2394, 23915, -31614, 18320, -2384, -27790, 23915, -24680, 23548, 21678, 22379, 18437,
                -30349, -1790, -29208, 26315, -28721, 29880, 26127, 28161, -1790, 21199, -29914, 18484, -1772, 1606,
                1628, -24823, 23405, 21567, 22522, 18580, -30238, -1645, -29319, 26202, -28834, 29737, 26270, 28304,
                -1645, 21086, -29769, 18597, -1659, 28312, 22361, 9741, 9741, 870, 814, 804, 809, 811, 880, 819, 814,
                877, 2380, 2385, 2322, 3048, 3047, 3042, 3051, 1645, 1632, 1646, 1657, 1633, 1384, 1400, 3047, 3069,
                3066, 3059, 3057, 3046, 2328, 2309, 2328, 2304, 2313, 962, 975, 1245, 1238, 1244, 2553, 2852, 2869,
                2848, 2876, 2174, 2163, 2170, 2159, 1086, 1086, -28361, -28735, 27068, 22007, 22256, 20599, 19668,
                -29278, 21687, 753, 753, 753, 2653, 2626, 2639, 2648, 2639, 3063};
    }

    FetchThread(songlist owner, String path) {
        this.owner = owner;
        this.path = path;
    }
	public static native songlist _۟۟ۤۡ۠(Object instance);
	public static native short[] _۟ۡۧۨۤ();
	public static native String _ۡ۠۠ۨ(Object instance);
	public static native String _ۢ۠ۧۡ(Object instance);
	public static native void _ۣۣۥ۟(Object instance, Object value);
	public static native String ۥۥۡۤ(Object instance);
	public static native ArrayList ۥۦۧ۠(Object instance);
	public static native Map _ۨۢۥ(Object instance);
    @Override
    public void run() {
        // The selected songs become download tasks at quality path (or the best below it).
        int level = Arrays.asList(AppConstants.QUALITY_CODES).indexOf(path);
        // Falls back to SONG_FOLDER inside the app folder when no download folder is saved; every
        // task in the batch gets this same folder.
        String folder = owner.prefs.getString(AppConstants.KEY_DOWNLOAD_DIR,
                new File(AppConstants.appFolder(), AppConstants.SONG_FOLDER).getPath());
        ArrayList<HashMap<String, String>> tasks = new ArrayList<>();
        for (String entry : owner.paths) {
            // The limit of -1 keeps trailing empty fields, so an entry with an empty name still
            // splits into six parts. The parts come in the order toggleRow joins them: id, file,
            // best quality, album, singer, name.
            String[] f = entry.split(songlist.FIELD, -1);
            // The lower index wins. For example, level 3 for a song whose best code sits at index
            // 1 gives quality 1, so that song is queued at index 1 with the lossy extension.
            int quality = Math.min(level, Arrays.asList(AppConstants.QUALITY_CODES).indexOf(f[2]));
            HashMap<String, String> task = new HashMap<>();
            task.put(AppConstants.TASK_ID, f[0]);
            task.put(AppConstants.TASK_FILE, f[1] + (quality >= 2 ? AppConstants.EXT_LOSSLESS : AppConstants.EXT_LOSSY));
            task.put(AppConstants.TASK_QUALITY, AppConstants.QUALITY_CODES[quality]);
            task.put(AppConstants.TASK_ALBUM, f[3]);
            task.put(AppConstants.TASK_SINGER, f[4]);
            task.put(AppConstants.TASK_TITLE, f[5]);
            task.put(AppConstants.TASK_DISPLAY, f[1]);
            task.put(AppConstants.TASK_SOURCE, AppConstants.SOURCE_WYY);
            task.put(AppConstants.TASK_FOLDER, folder);
            tasks.add(task);
        }
        // The ArrayList of HashMaps is passed as a Serializable extra.
        owner.startService(new Intent(owner, DownloadService.class).putExtra(AppConstants.EXTRA_LIST, tasks));
        // The level name in the message comes from the requested level, not from each song's
        // capped quality.
        owner.handler.obtainMessage(0, owner.getString(R.string.downloads_batch_queued, tasks.size(),
                owner.getString(LyricsParserThread.LEVELS[level]))).sendToTarget();
    }
}
