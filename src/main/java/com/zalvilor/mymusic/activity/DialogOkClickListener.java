/*
 * Only dismisses the dialog it was given; the activity reference is stored but the click does not
 * use it.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class DialogOkClickListener implements View.OnClickListener {
    final Music music;
    final Dialog dialog;

    DialogOkClickListener(Music m, Dialog d) {
        this.music = m;
        this.dialog = d;
    }

    public static native Dialog _۟ۥۦۥ۟(Object obj);

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(34);
    }
    //endregion
}
