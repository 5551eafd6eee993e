/*
 * Parses lyric files on a worker thread through LyricFileLoader.parseFiles, then delivers the
 * lines on the main thread. The lines are applied only while the view's flag is still the exact
 * String this task was given. A newer load replaces the flag, so a slower, older task's result is
 * dropped. The raw AsyncTask types are bridged by the static helpers, which cast to File[] and
 * List.
 */
package com.zalvilor.mymusic.tool;

import android.os.AsyncTask;

import java.io.File;
import java.util.List;

import me.solrario.Protexy;

class LoadLyricsFileTask extends AsyncTask {
    final LoadFilesRunnable runnable;
    final String path;

    static {
        Protexy.classesInit0(175);
    }

    LoadLyricsFileTask(LoadFilesRunnable runnable, String path) {
        this.runnable = runnable;
        this.path = path;
    }

    public static native void _۟۟ۡۧۡ(Object obj, Object arg);

    public static native Object _۟۟ۢۦۥ(Object obj);

    public static List _ۣ۟ۧ۟ۦ(Object obj, Object arg) {
        return ((LoadLyricsFileTask) obj).loadFiles((File[]) arg);
    }

    public static native String _۟ۤۧۦۨ(Object obj);

    public static native void _۟ۥۦ۟ۦ(Object obj, Object arg);

    public static native LrcView _۟ۦۧ۟۟(Object obj);

    public static void _ۣۤۦ۠(Object obj, Object arg) {
        ((LoadLyricsFileTask) obj).onLoaded((List<LrcLine>) arg);
    }

    public static native LoadFilesRunnable _ۨ۟ۢ۟(Object obj);

    public static native List _ۨۧۤۦ(Object obj);

    /**
     * The second file is null when loadLrcFiles received no translation file.
     */
    protected List<LrcLine> loadFiles(File... files) {
        return LyricFileLoader.parseFiles(files);
    }

    protected void onLoaded(List<LrcLine> lines) {
        LrcView view = runnable.view;
        // The == compares references, so even an equal path from a later load call does not match.
        // After applying the lines the flag is cleared to null, marking that no load is pending.
        if (LrcView.accessFlag(view) == path) {
            LrcView.accessSetLyricLines(view, lines);
            LrcView.accessSetFlag(view, null);
        }
    }

    @Override
    protected Object doInBackground(Object[] files) {
        return _ۣ۟ۧ۟ۦ(this, (File[]) files);
    }

    @Override
    protected void onPostExecute(Object result) {
        _ۣۤۦ۠(this, (List) result);
    }
}
