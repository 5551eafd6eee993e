/*
 * Copies the error activity's token string to the system clipboard when the copy button is tapped,
 * then shows a short toast confirming it. The token field is read at click time, not when the
 * listener is built.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

class ErrorRetryClickListener implements View.OnClickListener {
    private static final short[] short_;
    static {
        Protexy.classesInit0(226);
        short_ = new short[] {1685, 1690, 1695, 1670, 1684, 1689, 1687, 1668, 1682, 3096, 3101, 3080, 3101, 22243, 21020,
                22823};
    }

    final error activity;

    ErrorRetryClickListener(error activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // ClipData.newPlainText takes the label first and the copied text second. Setting the
        // primary clip replaces whatever the user had copied before.
        clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.error_copy), activity.token));
        Toast.makeText(activity, R.string.error_copied, Toast.LENGTH_SHORT).show();
    }

    public static native short[] _۟ۥۨۧۤ();
    public static native String _۟۟ۥ۠۟(Object obj);
    public static native error _ۨۤۢۥ(Object obj);
}
