/*
 * Click listener for the lyric-file check box; each click stores the box's new checked state under
 * KEY_LYRIC_FILE in the activity's shared preferences, which showSettings reads back with false as
 * the default.
 */
package com.zalvilor.mymusic.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class AppSetting$SwitchListener implements View.OnClickListener {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(109);
        encodedText = new short[]{2653, 2627, 2642, 2652, 2654, 2645, 2644};
    }

    AppSetting$SwitchListener(AppSetting appSetting, CheckBox cb) {
        this.setting = appSetting;
        this.box = cb;
    }

    public static native SharedPreferences _ۡ۠۠ۤ(Object target);

    public static native CheckBox _ۢۨۢۨ(Object target);

    public static native short[] _ۤۨۤۧ();

    public static native int ۥۡۨۧ(Object target);

    public static native AppSetting _ۨۦۦۦ(Object target);

    @Override
    public void onClick(View v) {
        // The CheckBox toggles before calling the listener, so isChecked is the value just chosen.
        // apply() makes it visible to later reads of prefs at once, while the disk write happens
        // in the background.
        setting.prefs.edit().putBoolean(AppConstants.KEY_LYRIC_FILE, box.isChecked()).apply();
    }
    final AppSetting setting;
    final CheckBox box;
}
