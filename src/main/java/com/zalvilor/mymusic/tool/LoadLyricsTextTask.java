/*
 * Parses lyric text on a worker thread through LyricFileLoader.parseTexts, then hands the lines to
 * the LrcView on the main thread. The lines are applied only if the view's flag is still the same
 * text String object. A later loadLrcText call replaces the flag, so earlier results are
 * discarded.
 */
package com.zalvilor.mymusic.tool;

import android.os.AsyncTask;

import java.util.List;

import me.solrario.Protexy;

class LoadLyricsTextTask extends AsyncTask {
    final LoadTextRunnable runnable;
    final String text;

    static {
        Protexy.classesInit0(156);
    }

    LoadLyricsTextTask(LoadTextRunnable runnable, String text) {
        this.runnable = runnable;
        this.text = text;
    }

    public static void _۟ۡۤۤ۠(Object obj, Object arg) {
        ((LoadLyricsTextTask) obj).onLoaded((List<LrcLine>) arg);
    }

    public static native Object _ۣ۟ۢۢ۠(Object obj);

    public static native String _۟ۥ۠ۧ(Object obj);

    public static native LoadTextRunnable _۟ۦ۠ۤ(Object obj);

    public static native List _۟ۦۥۡۤ(Object obj);

    public static native LrcView _۟ۦۦۧ(Object obj);

    public static List _ۣۣۡۢ(Object obj, Object arg) {
        return ((LoadLyricsTextTask) obj).parseTexts((String[]) arg);
    }

    public static native void ۥۣۣۤ(Object obj, Object arg);

    public static native void ۦۣۣۢ(Object obj, Object arg);

    /**
     * params are {text, label} from LoadTextRunnable, where label holds the second text given to
     * loadLrcText.
     */
    protected List<LrcLine> parseTexts(String... params) {
        return LyricFileLoader.parseTexts(params);
    }

    protected void onLoaded(List<LrcLine> lines) {
        LrcView view = runnable.view;
        // This is a reference comparison with the String that LoadTextRunnable stored as the flag.
        // An identical text from a later call is a different object and does not match.
        if (LrcView.accessFlag(view) == text) {
            LrcView.accessSetLyricLines(view, lines);
            LrcView.accessSetFlag(view, null);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast holds because LoadTextRunnable passes a String[].
        return _ۣۣۡۢ(this, (String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        _۟ۡۤۤ۠(this, (List) result);
    }
}
