/*
 * Runs on the UI thread when LrcView loads lyric files. It clears the view, tags it with a flag
 * string built from the paths and starts a background task to parse the files. The flag decides
 * later whether the parsed result is still wanted.
 */
package com.zalvilor.mymusic.tool;

import java.io.File;

import me.solrario.Protexy;

class LoadFilesRunnable implements Runnable {

    private static final short[] data;
    final LrcView view;
    final File lyricsFile;
    final File translationFile;

    static {
        Protexy.classesInit0(215);
        data = new short[]{3003, 2996, 2993, 3000, 3047, 3058, 3058, 1582};
    }

    LoadFilesRunnable(LrcView view, File lyricsFile, File translationFile) {
        this.view = view;
        this.lyricsFile = lyricsFile;
        this.translationFile = translationFile;
    }

    public static native File _۟۟۟ۤۨ(Object obj);

    public static native File _۟۟ۨۨ(Object obj);

    public static native LrcView _۟ۡ۟ۨ۠(Object obj);

    public static native void _۟ۧۧۥۥ(Object obj, Object arg);

    public static native void _ۢۢۤ(Object obj);

    public static native short[] ۦۤۦۤ();

    @Override
    public void run() {
        LrcView.accessReset(view);
        // Example: "a.lrc" with translation "b.lrc" gives "a.lrc#b.lrc"; without a translation the
        // flag is just "a.lrc". The same String object goes to both setFlag and the task, which
        // compares them by reference.
        String flag = translationFile == null ? lyricsFile.getPath() : lyricsFile.getPath() + "#" + translationFile.getPath();
        LrcView.accessSetFlag(view, flag);
        // The second array entry is null when no translation file was given.
        new LoadLyricsFileTask(this, flag).execute((Object[]) new File[]{lyricsFile, translationFile});
    }
}
