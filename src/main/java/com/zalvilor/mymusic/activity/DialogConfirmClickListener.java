/*
 * Click listener that keeps the activity and a dialog for its click handling, which is native
 * rather than Java.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class DialogConfirmClickListener implements View.OnClickListener {
    final Music music;
    final Dialog dialog;

    DialogConfirmClickListener(Music m, Dialog d) {
        this.music = m;
        this.dialog = d;
    }

    public static native Music _۟ۢۡ۠ۥ(Object obj);

    public static native Dialog _۟ۦۣۢ۠(Object obj);

    @Override
    public native void onClick(View view);

    //region 静态初始化
    static {
        Protexy.classesInit0(32);
    }
    //endregion
}
