/*
 * Handles the confirm button of the notice dialog shown before opening an external link. Clicks
 * are refused while the Music activity's noticeSeconds countdown is above zero. MusicWorkerThread
 * lowers that count once a second. Once it reaches zero, a click records that the notice was read,
 * closes the dialog and hands music.pendingUrl to whatever app handles ACTION_VIEW.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class MusicConfirmDialogListener implements View.OnClickListener {
    private static final short[] short_;
    static {
        Protexy.classesInit0(238);
        short_ = new short[] {3272, 3268, -30615, 21206, -27237, -30619, -878, 20983, 19655, 29113, 27174, 23428, 18062,
                27814, 18231, 24073, 2346, 2341, 2351, 2361, 2340, 2338, 2351, 2405, 2338, 2341, 2367, 2350, 2341, 2367,
                2405, 2346, 2344, 2367, 2338, 2340, 2341, 2405, 2333, 2306, 2318, 2332};
    }

    final Dialog dialog;

    final Music music;

    MusicConfirmDialogListener(Music music, Dialog dialog) {
        this.music = music;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With, say, 3 seconds left, the user gets a message containing 3 and the dialog stays
        // open. The method returns before anything is written.
        if (music.noticeSeconds > 0) {
            Music.showMessage(music, music.getString(R.string.drawer_notice_read_first, music.noticeSeconds));
            return;
        }
        // The read flag is stored before the dialog closes and before the launch. It is therefore
        // already saved if startActivity below throws.
        music.preferences.edit().putBoolean(AppConstants.KEY_NOTICE_READ, true).apply();
        dialog.dismiss();
        // Uri.parse does not validate the string. If no installed app can handle the view intent,
        // startActivity throws ActivityNotFoundException.
        music.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(music.pendingUrl)));
    }

    public static native Music ۥۦ۠ۦ(Object obj);
    public static native boolean ۥۢۨۥ(Object obj);
    public static native int _ۣ۟ۧۤۢ(Object obj);
    public static native String _۟ۦ۟ۥۢ(Object obj);
    public static native SharedPreferences _ۣ۟ۡۢ۟(Object obj);
    public static native void _۟ۦ۟ۥۤ(Object target, Object value);
    public static native Dialog _۟۟ۤۥۡ(Object obj);
    public static native String _ۨ۠ۢۦ(Object obj);
    public static native short[] _۟ۡۧ۠ۨ();
}
