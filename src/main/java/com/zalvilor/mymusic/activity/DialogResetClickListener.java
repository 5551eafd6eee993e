/*
 * Opens PosterActivity with EXTRA_TYPE set to CHANNEL_A and then dismisses the dialog. It mirrors
 * DialogDeleteClickListener, which passes CHANNEL_B.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class DialogResetClickListener implements View.OnClickListener {
    final Music music;
    final Dialog dialog;

    DialogResetClickListener(Music m, Dialog d) {
        this.music = m;
        this.dialog = d;
    }
    private static final short[] lookupTable;

    public static native short[] _۟۟۠ۤ۟();

    public static native Music _۟۠ۦۧۨ(Object obj);

    public static native Dialog _ۣ۟ۢۨۥ(Object obj);

    @Override
    public void onClick(View view) {
        // The new activity is started before the dismiss, using the activity as Context.
        music.startActivity(new Intent(music, PosterActivity.class).putExtra(AppConstants.EXTRA_TYPE, AppConstants.CHANNEL_A));
        dialog.dismiss();
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(45);

        lookupTable = new short[]{1154, 1167, 1158, 1171, 293, 298};
    }
    //endregion
}
