/*
 * Copies each value of the ValueAnimator that smoothScrollTo starts into LrcView's scrollOffset
 * and redraws, so the lines slide toward the target line.
 */
package com.zalvilor.mymusic.tool;

import android.animation.ValueAnimator;

import me.solrario.Protexy;

class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LrcView view;

    static {
        Protexy.classesInit0(229);
    }

    ScrollUpdateListener(LrcView view) {
        this.view = view;
    }

    public static native void _ۣ۟۠ۦ۟(Object obj, float value);

    public static native ValueAnimator ۦۦۨۡ(Object obj);

    public static native LrcView _ۨۡ۟(Object obj);

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because the animator comes from ValueAnimator.ofFloat.
        LrcView.accessSetScrollOffset(view, (float) animation.getAnimatedValue());
        view.invalidate();
    }
}
