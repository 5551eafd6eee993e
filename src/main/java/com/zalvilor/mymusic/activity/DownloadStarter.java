/*
 * Turns a download requested by a page into an ACTION_VIEW intent for its URL, so another app
 * handles the file. If no app can take the intent, a short toast is shown instead.
 */
package com.zalvilor.mymusic.activity;

import android.webkit.DownloadListener;
import android.widget.ProgressBar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

class DownloadStarter implements DownloadListener {
    // Encoded string table, read by the native side
    private static final short[] short_;
    final web activity;

    static {
        Protexy.classesInit0(185);
        short_ = new short[]{3286, 3289, 3283, 3269, 3288, 3294, 3283, 3225, 3294, 3289, 3267, 3282, 3289, 3267, 3225,
                3286, 3284, 3267, 3294, 3288, 3289, 3225, 3297, 3326, 3314, 3296, 28521, 21450, -32634, 25868, -32373,
                24107, 29752, 24520, 32455, 22231, 32107};
    }

    DownloadStarter(web owner) {
        activity = (owner);
    }

    public static native short[] _۟ۥ۟۟۟();

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The download never loads as a page, so the progress bar is hidden here rather than left
        // showing.
        activity.progressBar.setVisibility(View.GONE);
        try {
            // Only the URL is passed on; the user agent, content disposition, MIME type and length
            // are ignored.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.web_no_app, Toast.LENGTH_SHORT).show();
        }
    }

    public static native web _۟ۦ۟ۧۥ(Object listener);

    public static native ProgressBar _ۤ۟۟ۡ(Object target);
}
