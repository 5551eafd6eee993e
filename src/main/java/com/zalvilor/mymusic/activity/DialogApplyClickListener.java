/*
 * Click listener that keeps the activity and a dialog; its click handling is native, so the only
 * Java-side behaviour is holding those two references for it.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class DialogApplyClickListener implements View.OnClickListener {
    final Music music;
    final Dialog dialog;

    DialogApplyClickListener(Music m, Dialog d) {
        this.music = m;
        this.dialog = d;
    }
    private static final short[] lookupTable;

    public static native Music _۟ۦۥۡۤ(Object obj);

    public static native void _ۣ۠ۥۢ(Object obj, Object arg);

    public static native Dialog _ۤۦۦۥ(Object obj);

    public static native short[] _ۧۡۦ۠();

    @Override
    public native void onClick(View view);

    //region 静态初始化
    static {
        Protexy.classesInit0(142);

        lookupTable = new short[]{24271, 27960, 31047};
    }
    //endregion
}
