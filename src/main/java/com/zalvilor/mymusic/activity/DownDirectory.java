/*
 * Lets the user choose where downloads are saved: a song folder on internal storage or one on a
 * removable SD card. Each storage line shows its free and total space, and the chosen one is
 * highlighted and marked. onResume reads the stored storage type and folder from shared
 * preferences and calls show(). The click listeners either call choose(), which saves both values
 * and redraws, open the file chooser, or close the screen. selectedPath and chosenStorage are the
 * state shared between onResume, choose and show.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;

import java.io.File;

import me.solrario.Protexy;

// Method bodies are native; each static block binds them through Protexy.
public class DownDirectory extends Activity {
    private static final short[] encodedStrings;
    /**
     * The download folder in use; show() shortens it when it lies under the primary external
     * storage root.
     */
    String selectedPath;
    /**
     * Either AppConstants.STORAGE_INTERNAL or STORAGE_SD; it decides which line is highlighted and
     * which mark is visible.
     */
    int chosenStorage;
    TextView titleText, statusLabel, pathLabel;
    /**
     * Used as marks rather than actions: backButton is visible when internal storage is chosen,
     * and confirmButton when the SD card is.
     */
    ImageView backButton, confirmButton;
    SharedPreferences sharedPreferences;

    static {
        Protexy.classesInit0(159);
        encodedStrings = new short[]{2449, 2444, 2450, 2749, 2774, 23435, 1511, 1414, 21723, 2525, -2413, 21146, 29922, 3039,
                3016, 22765, -2940, 22627, 32420, 23984, 31688, 1269, 1250, 22471, 2148, 2159, 2163, 2087, 21121,
                -27668, 22620, 21420, -1012, 20715, 30252, 3167, 3156, 3148, 3157, 3167, 3154, 3145, 3166, 3160, 3151,
                3156, 3145, 3138, 3057, 3062, 3053, 3056, 3043, 3045, 3047, 3030, 3067, 3058, 3047, 2443, 2542, 2542,
                2456, 2456, 2449, 2462, 2542, 2542, 2720, 2757, 2757, 2739, 2739, 2739, 2739, 2739, 2739, 22068, 23338,
                32649, 22066, -2435, 2376, 22754, -26225, 21055, 22991, 2376, 1144};
    }

    private void showInternal() {
        File root = Environment.getExternalStorageDirectory();
        // Shows the free and total space of the primary external storage on the internal line.
        titleText.setText(space(R.string.downloads_internal, root));
    }

    private void showSdCard() {
        File sd = sdCard();
        if (sd == null) {
            // The SD line stays clickable even when no card is found; ConfirmClickListener checks
            // again on click.
            statusLabel.setText(R.string.downloads_sd_none);
        } else {
            statusLabel.setText(space(R.string.downloads_sd, sd));
        }
    }

    /** The line of a storage: its free and total space. */
    private String space(int line, File dir) {
        // Passes free then total space, each already formatted, to the string resource.
        return getString(line, size(dir.getUsableSpace()), size(dir.getTotalSpace()));
    }

    private String size(long bytes) {
        // Uses 1024-based units, and the 1024.0 forces floating-point division. For example,
        // 3,221,225,472 bytes gives 3.0 GB, while 524,288,000 bytes gives 0.488 GB, which is below
        // 1 and so shows as 0.488 × 1024 = 500 MB.
        double gb = bytes / (1024.0 * 1024 * 1024);
        return gb >= 1 ? getString(R.string.downloads_gb, gb) : getString(R.string.downloads_mb, gb * 1024);
    }

    /** The app's folder on a mounted removable SD card, or null when there is none. */
    File sdCard() {
        File[] dirs = getExternalFilesDirs(null);
        // Index 0 of getExternalFilesDirs is the primary storage, so the search starts at 1.
        // Entries can be null when a volume is unavailable. The first removable, mounted one wins.
        for (int n = 1; n < dirs.length; n++) {
            if (dirs[n] != null && Environment.isExternalStorageRemovable(dirs[n])
                    && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dirs[n]))) {
                return dirs[n];
            }
        }
        return null;
    }

    /** Shows the chosen storage (highlight and mark) and the download folder. */
    void show() {
        titleText.setTextColor(getColor(chosenStorage == AppConstants.STORAGE_INTERNAL ? R.color.highlight : R.color.text_secondary));
        statusLabel.setTextColor(getColor(chosenStorage == AppConstants.STORAGE_SD ? R.color.highlight : R.color.text_secondary));
        backButton.setVisibility(chosenStorage == AppConstants.STORAGE_INTERNAL ? View.VISIBLE : View.INVISIBLE);
        confirmButton.setVisibility(chosenStorage == AppConstants.STORAGE_SD ? View.VISIBLE : View.INVISIBLE);
        String root = Environment.getExternalStorageDirectory().getPath();
        // A folder under the root shows as the internal label plus the rest of the path; for
        // example, root + "/a/b" shows as the label followed by "/a/b". Any other folder is shown
        // in full.
        String shown = selectedPath.startsWith(root)
                ? getString(R.string.downloads_internal_label) + selectedPath.substring(root.length()) : selectedPath;
        pathLabel.setText(getString(R.string.downloads_folder, shown));
    }

    /** Makes storage type and download folder the chosen ones and saves them. */
    void choose(int storage, String folder) {
        chosenStorage = storage;
        selectedPath = folder;
        // commit writes both keys together and synchronously, before the screen is redrawn.
        sharedPreferences.edit().putInt(AppConstants.KEY_STORAGE, storage)
                .putString(AppConstants.KEY_DOWNLOAD_DIR, folder).commit();
        show();
    }

    public static native String _۟۟۠۠ۥ(Object owner);

    public static native void _۟۠ۧ۟ۧ(Object owner);

    public static native int _۟ۡۦۥۡ(Object owner);

    public static native SharedPreferences _ۣۣ۟ۨۤ(Object owner);

    public static native ImageView _۟ۤۥۨۢ(Object owner);

    public static native short[] _ۡۢۥ();

    public static native TextView ۦ۟ۡۡ(Object owner);

    public static native ImageView ۦۣۣۢ(Object owner);

    public static native TextView ۦۣۡ(Object owner);

    public static native void _ۣۨۢۦ(Object owner);

    public static native TextView _ۨۧۦۢ(Object owner);

    @Override
    public Resources getResources() {
        return APPAplication.lockFontScale(super.getResources());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloads_place);
        sharedPreferences = APPAplication.preferences;
        titleText = findViewById(R.id.titleText);
        statusLabel = findViewById(R.id.statusLabel);
        pathLabel = findViewById(R.id.pathLabel);
        backButton = findViewById(R.id.backButton);
        confirmButton = findViewById(R.id.confirmButton);
        // The space figures are read once here and not refreshed on resume.
        showInternal();
        showSdCard();
        titleText.setOnClickListener(new PathPickListener(this));
        statusLabel.setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.placeBack).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.placeChoose).setOnClickListener(new CancelClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a choice saved to preferences while another activity was in
        // front shows on return. Defaults are the song folder in the app folder on internal
        // storage.
        selectedPath = sharedPreferences.getString(AppConstants.KEY_DOWNLOAD_DIR,
                new File(AppConstants.appFolder(), AppConstants.SONG_FOLDER).getPath());
        chosenStorage = sharedPreferences.getInt(AppConstants.KEY_STORAGE, AppConstants.STORAGE_INTERNAL);
        show();
    }

    static class ConfirmClickListener implements View.OnClickListener {
        private static final short[] encodedStrings;
        final DownDirectory directory;

        static {
            Protexy.classesInit0(233);
            encodedStrings = new short[]{1342, 1371, 1371, 1325, 1325, 1325, 1325, 1325, 1325, 1446, 1475, 1475, 1461, 1461, 1468,
                    1459, 1475, 1475, 438, 433, 426, 439, 420, 418, 416, 401, 444, 437, 416, 27725, 25511, 26156, 22871,
                    2868, 2851, 22534, 26993, 2868, 2851, 22534, 28295, -32612, 23294, 27684, -25289};
        }

        ConfirmClickListener(DownDirectory directory) {
            this.directory = directory;
        }

        public static native TextView _۟۟۠ۨۢ(Object owner);

        public static native short[] _۟۠ۤۡۦ();

        public static native ImageView _ۣ۟ۡ۟ۢ(Object owner);

        public static native SharedPreferences _۟ۡۧۤ(Object owner);

        public static native TextView _ۣ۟۟ۤۨ(Object owner);

        public static native DownDirectory _۟ۥۥۧۢ(Object owner);

        public static native ImageView _ۣۢۥۨ(Object owner);

        public static native TextView _ۧۧ۟ۡ(Object owner);

        @Override
        public void onClick(View view) {
            File sd = directory.sdCard();
            // Checked again on click because the card may have been removed since onCreate, and it
            // must also be writable. Otherwise the current choice stays and a toast explains why.
            if (sd == null || !sd.canWrite()) {
                Toast.makeText(directory, R.string.downloads_sd_missing, Toast.LENGTH_SHORT).show();
                return;
            }
            // The download folder becomes the song folder inside the app's own directory on the
            // card.
            directory.choose(AppConstants.STORAGE_SD, new File(sd, AppConstants.SONG_FOLDER).getPath());
        }
    }

    static class CancelClickListener implements View.OnClickListener {
        final DownDirectory directory;

        static {
            Protexy.classesInit0(231);
        }

        CancelClickListener(DownDirectory directory) {
            this.directory = directory;
        }

        public static native DownDirectory _۠ۨۨۧ(Object owner);

        @Override
        public void onClick(View view) {
            // Leaves this screen open underneath; onResume then rereads whatever folder has been
            // saved.
            directory.startActivity(new Intent(directory, fileChooser.class));
        }
    }

    static class BackClickListener implements View.OnClickListener {
        final DownDirectory directory;

        static {
            Protexy.classesInit0(230);
        }

        BackClickListener(DownDirectory directory) {
            this.directory = directory;
        }

        public static native DownDirectory _۠ۨۢۨ(Object owner);

        @Override
        public void onClick(View view) {
            // Closes the screen; choices are already saved by choose().
            directory.finish();
        }
    }

    static class PathPickListener implements View.OnClickListener {
        private static final short[] encodedStrings;
        final DownDirectory directory;

        static {
            Protexy.classesInit0(234);
            encodedStrings = new short[]{563, 598, 598, 544, 544, 553, 550, 598, 598, 2955, 3054, 3054, 2968, 2968, 2968, 2968,
                    2968, 2968, 2109, 2106, 2081, 2108, 2095, 2089, 2091, 2074, 2103, 2110, 2091};
        }

        PathPickListener(DownDirectory directory) {
            this.directory = directory;
        }

        public static native TextView _ۣ۟۠ۢۡ(Object owner);

        public static native ImageView _ۣ۟ۡ۟۟(Object owner);

        public static native short[] _۟ۢۦۡ۟();

        public static native TextView _ۣ۠ۧۡ(Object owner);

        public static native ImageView _ۡۤۤۦ(Object owner);

        public static native DownDirectory _ۣۧۢۡ(Object owner);

        public static native TextView _ۧ۟ۤۤ(Object owner);

        public static native SharedPreferences _ۧۥۦۨ(Object owner);

        @Override
        public void onClick(View view) {
            // Always resets to the default internal song folder, replacing any other folder saved
            // before.
            directory.choose(AppConstants.STORAGE_INTERNAL,
                    new File(AppConstants.appFolder(), AppConstants.SONG_FOLDER).getPath());
        }
    }
}
