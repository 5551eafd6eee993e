/*
 * Opens PosterActivity with EXTRA_TYPE set to CHANNEL_B and then dismisses the dialog.
 * DialogResetClickListener does the same with CHANNEL_A, so the two buttons differ only in that
 * extra.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class DialogDeleteClickListener implements View.OnClickListener {
    final Music music;
    final Dialog dialog;

    DialogDeleteClickListener(Music m, Dialog d) {
        this.music = m;
        this.dialog = d;
    }
    private static final short[] lookupTable;

    public static native Dialog _ۣ۟ۢ۟۟(Object obj);

    public static native Music _۟ۧۡۡۦ(Object obj);

    public static native short[] _ۧۡۨۦ();

    @Override
    public void onClick(View view) {
        // The activity serves as the Context both for building the Intent and for starting it; the
        // dialog is closed only after the start request.
        music.startActivity(new Intent(music, PosterActivity.class).putExtra(AppConstants.EXTRA_TYPE, AppConstants.CHANNEL_B));
        dialog.dismiss();
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(62);

        lookupTable = new short[]{1463, 1466, 1459, 1446, 2832, 2828, 2824};
    }
    //endregion
}
