/*
 * Stores the placeholder label shown when the view has no lyrics, then redraws; it runs on the UI
 * thread through runOnUi.
 */
package com.zalvilor.mymusic.tool;

import me.solrario.Protexy;

class SetLabelRunnable implements Runnable {
    final LrcView view;
    final String label;

    static {
        Protexy.classesInit0(217);
    }

    SetLabelRunnable(LrcView view, String label) {
        this.view = view;
        this.label = label;
    }

    public static native void _۟ۥ۟ۦ(Object obj, Object arg);

    public static native LrcView _ۣۦۧۧ(Object obj);

    public static native String ۦۧ۟ۢ(Object obj);

    @Override
    public void run() {
        LrcView.accessSetLabel(view, label);
        view.invalidate();
    }
}
