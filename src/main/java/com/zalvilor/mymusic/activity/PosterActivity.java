/*
 * Downloads a poster image, shows it, and keeps a PNG copy of it in the app folder, with a loading
 * dialog up the whole time. onCreate builds the views and the dialog, then starts
 * PosterDownloadThread with the intent's type extra. loadPoster reports progress through
 * updateProgress, _ۤۢۦۧ and postProgress, which turn it into MSG_PROGRESS messages for handler.
 * When loading ends, handler gets MSG_SHOWN or MSG_FAILED, and both close the dialog. The fields
 * bitmap, dialog, imageView and button are shared between loadPoster and handler, so initViews has
 * to run before any of them is used.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

public class PosterActivity extends Activity {
    private static final short[] chars;
    /** Handler messages: download progress (arg1 = percent), poster shown, loading failed. */
    static final int MSG_PROGRESS = 1, MSG_SHOWN = 2, MSG_FAILED = 3;
    ImageView imageView;
    Button button;
    Dialog dialog;
    /**
     * Set by loadPoster from the decoded bytes, then read by savePoster and by handler on
     * MSG_SHOWN.
     */
    Bitmap bitmap;
    String path;
    String title;
    /**
     * Handles the three message kinds on the looper it is given, and is the only place where the
     * dialog and the poster views change after setup.
     */
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        private static final short[] chars;

        static {
            Protexy.classesInit0(216);
            chars = new short[]{24856, 23627, 24864, 19787, 24864};
        }

        public static native PosterActivity _ۣ۟۠ۡۥ(Object target);

        public static native Button _ۣ۟ۦۢۥ(Object target);

        public static native Bitmap _ۣ۟ۨۧۧ(Object target);

        public static native ImageView _۟ۤۤ۠۠(Object target);

        public static native short[] _۟ۥۡۦۡ();

        public static native Dialog _۟ۦۨۦۥ(Object target);

        @Override
        public void handleMessage(Message message) {
            // Progress messages return early so the dialog stays open. The cast works because
            // initViews always stores a ProgressDialog in dialog.
            if (message.what == MSG_PROGRESS) {
                ((ProgressDialog) dialog).setMessage(getString(R.string.poster_loading, message.arg1));
                return;
            }
            // Every message other than progress ends loading, MSG_FAILED included. Only MSG_SHOWN
            // goes on to fill the image and enable the button.
            dialog.dismiss();
            if (message.what == MSG_SHOWN) {
                imageView.setImageBitmap(bitmap);
                button.setText(title);
                button.setEnabled(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the thread starts, because handler and loadPoster use dialog, imageView
        // and button.
        initViews();
        new PosterDownloadThread(this, getIntent().getStringExtra(AppConstants.EXTRA_TYPE)).start();
    }

    /**
     * Goes through _۟۟ۧۤ, which posts the toast with runOnUiThread, so any thread can call it.
     */
    static void showMessage(PosterActivity activity, String msg) {
        _۟۟ۧۤ(activity, msg);
    }

    /**
     * Reaches the dialog through _ۤۢۦۧ and postProgress, as a MSG_PROGRESS message whose arg1 is
     * the percent.
     */
    static void updateProgress(PosterActivity activity, int progress) {
        _ۤۢۦۧ(activity, progress);
    }

    private void initViews() {
        setContentView(R.layout.poster_activity);
        imageView = findViewById(R.id.posterImage);
        button = findViewById(R.id.posterButton);
        button.setOnClickListener(new PosterShareClickListener(this));
        // PosterClickListener finishes this activity, so this control closes the screen.
        findViewById(R.id.posterBack).setOnClickListener(new PosterClickListener(this));
        // The dialog starts at 0 percent and stays up until handler gets a message that is not a
        // progress message.
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.poster_loading, 0));
        dialog = progress;
        dialog.show();
    }

    private void savePoster(String path) {
        // Keeps the poster as a picture file, where a scanner app can pick it from the gallery.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 has no effect. If saving fails, a toast
            // shows, but loadPoster still scans the path and sends MSG_SHOWN.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showMessage(this, getString(R.string.poster_failed, e.getMessage()));
        }
    }

    public void scanFile(String path) {
        // Asks the media scanner to index the file so the saved poster appears among the device's
        // pictures.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /**
     * Does blocking network I/O, which Android does not allow on the main thread. The whole body
     * is buffered in memory before it is decoded. Both network errors and data that can't be
     * decoded end in a toast followed by MSG_FAILED.
     */
    public void loadPoster(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("User-Agent", APPAplication.getUserAgent());
            int total = conn.getContentLength();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                    // Percent is the bytes received so far over the content length, for example
                    // 2048 of 8192 gives 25. When the server sends no length (getContentLength
                    // returns -1), no progress is reported.
                    if (total > 0) updateProgress(this, bytes.size() * 100 / total);
                }
            }
            bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
            // decodeByteArray returns null for data that isn't an image. Throwing here sends that
            // case down the same failure path, with the URL as the message.
            if (bitmap == null) throw new IOException(url);
            File folder = AppConstants.appFolder();
            folder.mkdirs();
            // The file name is the prefix plus the type extra plus ".png", so each type keeps one
            // file, and loading that type again overwrites it.
            File file = new File(folder, AppConstants.POSTER_FILE_PREFIX + getIntent().getStringExtra(AppConstants.EXTRA_TYPE) + ".png");
            savePoster(file.getPath());
            scanFile(file.getPath());
            handler.sendEmptyMessage(MSG_SHOWN);
        } catch (IOException ex) {
            showMessage(this, getString(R.string.poster_failed, ex.getMessage()));
            handler.sendEmptyMessage(MSG_FAILED);
        }
    }

    private void postProgress(int progress) {
        // arg1 carries the percent and arg2 is unused.
        handler.obtainMessage(MSG_PROGRESS, progress, 0).sendToTarget();
    }

    public static void _۟۟ۧۤ(Object target, Object arg) {
        PosterActivity activity = (PosterActivity) target;
        activity.runOnUiThread(() -> Toast.makeText(activity, (String) arg, Toast.LENGTH_SHORT).show());
    }

    public static native Handler _۟۠ۦۥۢ(Object target);

    public static native short[] _۟ۡۦۥۧ();

    public static native Button _ۣ۟ۢۨۢ(Object target);

    public static native String _ۢۧۡ۠(Object target);

    /**
     * Casts the target back to PosterActivity and forwards the value to postProgress.
     */
    public static void _ۤۢۦۧ(Object target, int value) {
        ((PosterActivity) target).postProgress(value);
    }

    public static native void _ۤۨۥۤ(Object target);

    public static native Dialog ۦۢۤۢ(Object target);

    public static native int _ۧۧۡۨ(Object target);

    static {
        Protexy.classesInit0(172);
        chars = new short[]{3216, 3254, 3232, 3255, 3304, 3204, 3234, 3232, 3243, 3249, 3314, 3327, 3318, 3299};
    }
}
