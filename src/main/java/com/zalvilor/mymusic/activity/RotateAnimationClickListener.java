/*
 * Picks KUWO as the search engine and announces the choice. It then starts the given rotation on
 * the engine icon, closes the picker dialog and repeats the current search on the new engine.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

import q0.LyricSource;

class RotateAnimationClickListener implements View.OnClickListener {
    final Music music;
    final RotateAnimation animation;
    final Dialog dialog;

    RotateAnimationClickListener(Music m, RotateAnimation a, Dialog d) {
        this.music = m;
        this.animation = a;
        this.dialog = d;
    }
    private static final short[] lookupTable;

    public static native RotateAnimation _۟۟ۦ۠ۢ(Object obj);

    public static native String _ۣ۟۠ۢۤ(Object obj);

    public static native Dialog _ۣ۟۠ۥۤ(Object obj);

    public static native short[] _۟ۤ۠ۢۡ();

    public static native EditText _۟ۥۥۢ(Object obj);

    public static native ImageView ۥۣ۠۟(Object obj);

    public static native void _ۧ۟۠ۨ(Object obj, Object arg);

    public static native Music _ۨ۠ۦ۟(Object obj);

    @Override
    public void onClick(View view) {
        // Engine KUWO: name it, turn the icon, close the dialog, search the box's text again on it
        music.playerController = LyricSource.KUWO;
        // The engine's name is formatted into the "engine chosen" message.
        Music.showMessage(music, music.getString(R.string.search_engine_chosen, music.getString(R.string.search_engine_kuwo)));
        music.iconView.startAnimation(animation);
        dialog.dismiss();
        // Read after the dialog closes, from the activity's search box.
        String text = music.searchInput.getText().toString();
        // Blank or whitespace-only text skips the search, but non-blank text is searched as typed,
        // without trimming.
        if (!text.trim().isEmpty()) Music.searchSong(music, text);
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(17);

        lookupTable = new short[]{21489, 25236, 24291, 25912, 20479};
    }
    //endregion
}
