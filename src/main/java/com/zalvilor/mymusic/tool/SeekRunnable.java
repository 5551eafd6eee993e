/*
 * Maps a playback time to a lyric line on the UI thread, for LrcView.updateTime. Work is done only
 * when the line changes: currentLine and the accessibility text are updated. While the user is
 * browsing, the view only redraws to move the highlight, leaving the scroll position alone.
 */
package com.zalvilor.mymusic.tool;

import me.solrario.Protexy;

class SeekRunnable implements Runnable {
    final LrcView view;
    final long time;

    static {
        Protexy.classesInit0(207);
    }

    SeekRunnable(LrcView view, long time) {
        this.view = view;
        this.time = time;
    }

    public static native LrcView _۟ۢ۠ۧۡ(Object obj);

    public static native void _۟ۦۣ۟ۧ(Object obj, int value);

    public static native void _۟ۧۧۦۣ(Object obj, int value);

    public static native long _ۣۢۢ۟(Object obj);

    public static native boolean _ۣۣۦۦ(Object obj);

    public static native int _ۣۤ۟۠(Object obj);

    @Override
    public void run() {
        // Without lyrics there is nothing to highlight, and findLine would only return 0.
        if (!view.hasLrc()) {
            return;
        }
        int line = view.findLine(time);
        if (line != LrcView.accessCurrentLine(view)) {
            LrcView.accessSetCurrentLine(view, line);
            view.setContentDescription(((LrcLine) LrcView.accessLyricLines(view).get(line)).getShowText());
            // Outside browsing, the view animates to the new line; otherwise the user's scroll
            // position is kept.
            if (!view.isScrolling) {
                LrcView.accessScrollTo(view, line);
            } else {
                view.invalidate();
            }
        }
    }
}
