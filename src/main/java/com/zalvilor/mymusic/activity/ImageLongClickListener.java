/*
 * Long press on the drawer avatar opens the activity's number dialog, reached through the
 * CoverImageUpdateTask and its PreferenceLoadTask.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

class ImageLongClickListener implements View.OnLongClickListener {
    final CoverImageUpdateTask task;

    ImageLongClickListener(CoverImageUpdateTask t) {
        this.task = t;
    }
    @Override
    public boolean onLongClick(View view) {
        task.task.music.showNumberDialog();
        // Returning true consumes the long press so no ordinary click is delivered after it.
        return true;
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(44);
    }
    //endregion
}
