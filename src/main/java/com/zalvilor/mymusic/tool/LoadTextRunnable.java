/*
 * Runs on the UI thread when LrcView loads lyrics from strings. It clears the view, sets the lyric
 * text itself as the pending flag and starts the parsing task with the lyric text and the second
 * text.
 */
package com.zalvilor.mymusic.tool;

import me.solrario.Protexy;

class LoadTextRunnable implements Runnable {
    private static final short[] data;
    final LrcView view;
    final String text;
    final String label;

    static {
        Protexy.classesInit0(210);
        data = new short[]{438, 441, 444, 437, 490, 511, 511, 1624};
    }

    LoadTextRunnable(LrcView view, String text, String label) {
        this.view = view;
        this.text = text;
        this.label = label;
    }

    public static native void _۟ۢۢ۟ۦ(Object obj, Object arg);

    public static native LrcView _۟ۥۨۡۢ(Object obj);

    public static native void _۟ۦۣ۠۟(Object obj);

    public static native short[] _۟ۦۤۥۣ();

    public static native String _ۤۤۧ(Object obj);

    public static native String _ۨ۠ۧ(Object obj);

    @Override
    public void run() {
        LrcView.accessReset(view);
        // The text object doubles as the flag, so the task's reference check ties its result to
        // this call.
        LrcView.accessSetFlag(view, text);
        new LoadLyricsTextTask(this, text).execute((Object[]) new String[]{text, label});
    }
}
