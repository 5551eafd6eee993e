/*
 * Closes the poster screen: it keeps the PosterActivity it was built with and calls finish on it
 * when the view is clicked.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

class PosterClickListener implements View.OnClickListener {
    final PosterActivity activity;

    PosterClickListener(PosterActivity activity2) {
        this.activity = activity2;
    }

    public static native PosterActivity _ۢۦ۠ۨ(Object target);

    @Override
    public void onClick(View v) {
        activity.finish();
    }

    static {
        Protexy.classesInit0(209);
    }
}
