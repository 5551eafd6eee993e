/*
 * Click listener for the about screen's back button; it keeps the About activity passed to its
 * constructor and finishes that activity on every click, closing the screen.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

class AboutBackListener implements View.OnClickListener {

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(224);
    }

    AboutBackListener(About about) {
        this.about = about;
    }

    public static native About _ۣ۟۟ۤ۟(Object target);

    @Override
    public void onClick(View v) {
        about.finish();
    }

    final About about;
}
