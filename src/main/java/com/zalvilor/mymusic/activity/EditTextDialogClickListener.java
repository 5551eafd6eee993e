/*
 * Click listener holding the activity and a dialog whose Java click handler only dismisses that
 * dialog; the stored activity reference is not touched by the click.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import me.solrario.Protexy;

class EditTextDialogClickListener implements View.OnClickListener {
    final Music music;
    final Dialog dialog;

    EditTextDialogClickListener(Music m, Dialog d) {
        this.music = m;
        this.dialog = d;
    }

    public static native String _ۣ۟ۤ۠ۢ(Object obj);

    public static native Music _۟ۧۤۤ۟(Object obj);

    public static native Dialog _ۤۧۦۨ(Object obj);

    public static native EditText _ۣۧۢ۠(Object obj);

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(81);
    }
    //endregion
}
