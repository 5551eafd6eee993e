package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

/**
 * Retry listener bound to one error activity through a final field. The reference is kept for the
 * listener's lifetime.
 */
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
    public native void onClick(View v);

    public static native short[] _۟ۥۨۧۤ();
    public static native String _۟۟ۥ۠۟(Object obj);
    public static native error _ۨۤۢۥ(Object obj);
}
