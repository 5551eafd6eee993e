/*
 * Turns the ticked rows of the list being selected into a batch download. One HashMap of strings
 * is built per ticked row: id, title, singer, album, source, quality, folder, display name and
 * file name. The list of maps is sent to DownloadService, then selection is ended on the UI thread
 * and the count and quality label are reported. It runs off the UI thread, and any
 * RuntimeException is reported as an error message instead of escaping.
 */
package com.zalvilor.mymusic.activity;

import android.content.Intent;
import android.widget.ListView;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.service.DownloadService;
import com.zalvilor.mymusic.tool.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import me.solrario.Protexy;

/**
 * Thread carrying a Music and a quality code, both fixed at construction.
 */
class LyricsParserThread extends Thread {
    final Music music;
    final String quality;
    /**
     * Replaced for every ticked row, so after run it holds the last row's map, or stays null if
     * nothing was ticked.
     */
    Map<String, String> tagValues;

    /**
     * Neither argument is checked; a null quality is stored as given.
     */
    LyricsParserThread(Music music, String quality) {
        this.music = music;
        this.quality = quality;
    }
    private static final short[] lookupTable;

    public static native Music _۟۠ۨۦ۠(Object obj);

    public static native String _۟ۤۥ۟ۦ(Object obj);

    public static native Map _۟ۤۦۤۢ(Object obj);

    public static native String _۟ۧ۠ۨۧ(Object obj);

    public static native short[] _۟ۧۡۨۦ();

    public static native String _ۣۢۧۢ(Object obj);

    public static native void _ۣۤۧۡ(Object obj, Object arg);

    public static native void _ۤۨ۠۠(Object obj, boolean flag);

    public static native ArrayList ۥ۟ۤ(Object obj);

    @Override
    public void run() {
        try {
            Music.showMessage(music, music.getString(R.string.downloads_batch_starting));
            // Position of the quality in QUALITY_CODES, 0 to 3. It is -1 for a code not in the
            // array or for null.
            int level = Arrays.asList(AppConstants.QUALITY_CODES).indexOf(quality);
            // Levels 0 and 1 get EXT_LOSSY, and 2 and 3 get EXT_LOSSLESS; -1 is also below 2 and
            // so gets the lossy extension.
            String ext = level < 2 ? AppConstants.EXT_LOSSY : AppConstants.EXT_LOSSLESS;
            // The default is the song folder under the app folder, used when no download directory
            // is saved.
            String folder = music.preferences.getString(AppConstants.KEY_DOWNLOAD_DIR,
                    new File(AppConstants.appFolder(), AppConstants.SONG_FOLDER).getPath());
            // Read through getAll so the stored type does not matter: String.valueOf and parseInt
            // accept either an Integer or a numeric String. A non-numeric value throws
            // NumberFormatException, which the catch reports.
            Object naming = music.preferences.getAll().get(AppConstants.KEY_NAMING);
            boolean titleFirst = naming != null && Integer.parseInt(String.valueOf(naming)) == AppConstants.NAMING_TITLE_FIRST;
            ListView list = music.selectingList();
            ArrayList<Map<String, String>> tasks = new ArrayList<>();
            // Copying into a TreeMap sorts by position, so tasks follow list order; rows whose
            // tick is false are skipped.
            for (Map.Entry<Integer, Boolean> tick : new TreeMap<>(music.ticks(list)).entrySet()) {
                if (!tick.getValue()) continue;
                Map<?, ?> row = (Map<?, ?>) list.getItemAtPosition(tick.getKey());
                tagValues = new HashMap<>();
                // String.valueOf turns a missing column into the text "null" rather than failing.
                tagValues.put(AppConstants.TASK_ID, String.valueOf(row.get(AppConstants.ROW_ID)));
                tagValues.put(AppConstants.TASK_TITLE, String.valueOf(row.get(AppConstants.ROW_NAME)));
                tagValues.put(AppConstants.TASK_SINGER, String.valueOf(row.get(AppConstants.ROW_SINGER)));
                tagValues.put(AppConstants.TASK_ALBUM, String.valueOf(row.get(AppConstants.ROW_ALBUM)));
                tagValues.put(AppConstants.TASK_SOURCE, String.valueOf(row.get(AppConstants.ROW_SOURCE)));
                tagValues.put(AppConstants.TASK_QUALITY, quality);
                tagValues.put(AppConstants.TASK_FOLDER, folder);
                // Example: title "Song" and singer "Band" give "Song - Band" when title-first is
                // chosen and "Band - Song" otherwise; the file name appends ext.
                String display = titleFirst
                        ? tagValues.get(AppConstants.TASK_TITLE) + " - " + tagValues.get(AppConstants.TASK_SINGER)
                        : tagValues.get(AppConstants.TASK_SINGER) + " - " + tagValues.get(AppConstants.TASK_TITLE);
                tagValues.put(AppConstants.TASK_DISPLAY, display);
                tagValues.put(AppConstants.TASK_FILE, display + ext);
                tasks.add(tagValues);
            }
            // The service is started even when tasks is empty, and the list travels as a
            // Serializable extra.
            music.startService(new Intent(music, DownloadService.class).putExtra(AppConstants.EXTRA_LIST, tasks));
            // endSelection changes views, so it is run on the UI thread rather than on this
            // worker.
            music.runOnUiThread(music::endSelection);
            // LEVELS[level] is read only after the service has started, so a level of -1 throws
            // here and the error message follows the queued batch.
            Music.showMessage(music, music.getString(R.string.downloads_batch_queued, tasks.size(),
                    music.getString(LEVELS[level])));
        } catch (RuntimeException e) {
            // Every failure above, such as bad naming data or a bad index, ends up here as a
            // message containing the exception text.
            Music.showMessage(music, music.getString(R.string.downloads_batch_error, e.toString()));
        }
    }

    /** The label of each quality level, as AppConstants.QUALITY_CODES orders them. */
    static final int[] LEVELS = {R.string.downloads_quality_standard, R.string.downloads_quality_high,
            R.string.downloads_quality_lossless, R.string.downloads_quality_hires};

    //region 静态初始化
    static {
        Protexy.classesInit0(23);

        lookupTable = new short[]{2270, 2240, 2258, 2266, 2240, 2988, 2998, 562, 560, 2797, 2804, 22562,
                -27175, -27227, 20929, 24211, 23894, 16952, -31922, -3265, -30763, 27894, -31246, 32389,
                27698, 25660, -3265, 22770, -32485, 16905, -3287, 27091, 28524, -25123, 22969, 22251, 21806,
                19008, -29898, -1209, -28755, 25742, -29302, 30461, 25674, 27716, -1209, 20618, -30365, 19057,
                -1199, -24941, 20618, -26542, 23606, 21348, 20641, 20431, -28999, -312, -30174, 24833,
                -30715, 29554, 25029, 27083, -312, 21765, -29460, 20478, -290, 396, 406, -25404, 22688,
                22514, 21559, 19289, -30161, -1442, -29004, 26007, -29549, 30692, 25939, 27997, -1442, 20883,
                -30598, 19304, -1464, 27989, 21652, 11829, 11829, 2685, 2666, 2685, 502, 446, 436, 441, 443,
                1630, 1565, 1536, 1603, 1569, 1596, 1663, 2791, 2792, 2797, 2788, 1874, 1887, 1873, 1862,
                1886, 959, 943, 2918, 2940, 2939, 2930, 2928, 2919, 1945, 1924, 1945, 1921, 1928, 1537, 1548,
                532, 543, 533, 2747, 655, 670, 651, 663, 569, 564, 573, 552, 19814, -26384, 17411, -28267,
                -28247, 28305, -28236, 28300, 24847, 1159, 25210, 2034, -24744, 29343, 1826, 1836, 1836, 1699,
                1709, 1709, 1788, 1762, 1760, 1784, 1973, 1963, 1961, 1969, 1028, 1028, 815, 815, -28045,
                -29563, -1936, 27062, 22013, 22266, 20605, 19678, -29272, 21693, 763, 763, 763, 1401, 1382,
                1387, 1404, 1387, 607};
    }
    //endregion
}
