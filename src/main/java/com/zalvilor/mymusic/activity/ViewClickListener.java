/*
 * Back-button handler that finishes the activity, which then runs onDestroy to dismiss any dialog
 * and drop pending messages.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

class ViewClickListener implements View.OnClickListener {
    final DownloadHistory history;

    static {
        Protexy.classesInit0(152);
    }

    ViewClickListener(DownloadHistory activity) {
        history = activity;
    }

    public static native DownloadHistory _ۣۣ۟۟۠(Object target);

    @Override
    public void onClick(View v) {
        history.finish();
    }
}
