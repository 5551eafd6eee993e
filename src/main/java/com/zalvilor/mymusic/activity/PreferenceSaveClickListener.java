/*
 * Saves the typed number from the dialog, confirms it with a message and reloads the avatar. It
 * then closes the dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class PreferenceSaveClickListener implements View.OnClickListener {
    final Music music;
    final EditText text;
    final Dialog dialog;

    PreferenceSaveClickListener(Music m, EditText t, Dialog d) {
        this.music = m;
        this.text = t;
        this.dialog = d;
    }
    private static final short[] lookupTable;

    public static native short[] _۟ۥ۠ۤۨ();

    public static native EditText _۟ۥۨۦ۟(Object obj);

    public static native Music _۠ۡۦۢ(Object obj);

    public static native SharedPreferences _ۣ۠ۥ۟(Object obj);

    public static native void _ۤۨۧۤ(Object obj);

    public static native Dialog ۦۨۤ(Object obj);

    @Override
    public void onClick(View view) {
        // Trimmed before saving, so input made only of spaces saves an empty string, which
        // PreferenceLoadTask treats as no number. apply updates the in-memory preferences at once,
        // so the reload that follows already sees the new value.
        music.preferences.edit().putString(AppConstants.KEY_AVATAR_NUMBER, text.getText().toString().trim()).apply();
        Music.showMessage(music, music.getString(R.string.drawer_number_saved));
        // Runs after the save so the reload uses the new number.
        music.reloadAvatar();
        dialog.dismiss();
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(33);

        lookupTable = new short[]{2032, 2032, 2024, 2028, 2022, 18899, 23894, 25630, 21649, -1777};
    }
    //endregion
}
