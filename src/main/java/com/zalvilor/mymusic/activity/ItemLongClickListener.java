/*
 * Long press logs the user out and then shows the "logged out" message.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

class ItemLongClickListener implements View.OnLongClickListener {
    final Music music;

    ItemLongClickListener(Music m) {
        this.music = m;
    }
    private static final short[] lookupTable;

    public static native short[] _۟ۢۨۡ۟();

    public static native Music _۟ۦۢۤۤ(Object obj);

    public static native void _ۤۨ۟۟(Object obj);

    public static native void ۥۣۡ۟(Object obj, Object arg);

    @Override
    public boolean onLongClick(View view) {
        // Logout runs before the message, so the message is shown only after logout has returned
        // without throwing.
        music.logout();
        Music.showMessage(music, music.getString(R.string.drawer_logged_out));
        // True consumes the event so the view's click handler does not also fire.
        return true;
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(0);

        lookupTable = new short[]{22492, 26310, -24786};
    }
    //endregion
}
