/*
 * Finishes the web activity on any click; web.onCreate attaches it to the close button.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

class ClickHandler implements View.OnClickListener {
    final web activity;

    static {
        Protexy.classesInit0(184);
    }

    ClickHandler(web owner) {
        activity = (owner);
    }

    public static native web ۦ۟ۥۧ(Object listener);

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
