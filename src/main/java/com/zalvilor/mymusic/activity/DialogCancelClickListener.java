/*
 * Closes the activity's donateDialog on click; the dialog is read from the activity at click time,
 * so it must be assigned before this button can be pressed.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class DialogCancelClickListener implements View.OnClickListener {
    final Music music;

    DialogCancelClickListener(Music m) {
        this.music = m;
    }

    public static native Music _ۣۢۡۧ(Object obj);

    public static native Dialog ۦۥ۟ۧ(Object obj);

    @Override
    public void onClick(View view) {
        music.donateDialog.dismiss();
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(128);
    }
    //endregion
}
