/*
 * Closes the activity's donateDialog, exactly as DialogCancelClickListener does; the dialog is
 * looked up on the activity when the click happens.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class DialogSelectClickListener implements View.OnClickListener {
    final Music music;

    DialogSelectClickListener(Music m) {
        this.music = m;
    }

    public static native Dialog _۟ۥۤۤ۟(Object obj);

    public static native Music _ۢ۠ۦۡ(Object obj);

    @Override
    public void onClick(View view) {
        music.donateDialog.dismiss();
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(143);
    }
    //endregion
}
