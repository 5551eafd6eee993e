/*
 * Click listener for the headset-pause check box; each click stores the box's new checked state
 * under KEY_HEADSET_PAUSE in the activity's shared preferences.
 */
package com.zalvilor.mymusic.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class AppSetting$ToggleListener implements View.OnClickListener {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(136);
        encodedText = new short[]{2299, 2278};
    }

    AppSetting$ToggleListener(AppSetting appSetting, CheckBox cb) {
        this.setting = appSetting;
        this.box = cb;
    }

    public static native int _۟۟ۦۣ۠(Object target);

    public static native short[] _۟ۦ۟ۤۧ();

    public static native CheckBox _ۤ۠ۤۡ(Object target);

    public static native SharedPreferences _ۧۡۦۧ(Object target);

    public static native AppSetting _ۧۨۢۦ(Object target);

    @Override
    public void onClick(View v) {
        // showSettings reads this key with true as its default, so the box starts ticked on a
        // fresh install. The first click therefore stores false.
        setting.prefs.edit().putBoolean(AppConstants.KEY_HEADSET_PAUSE, box.isChecked()).apply();
    }
    final AppSetting setting;
    final CheckBox box;
}
