/*
 * Click listener for the tag-cover check box; each click stores the box's new checked state under
 * KEY_TAG_COVER in the activity's shared preferences, which showSettings reads back with false as
 * the default.
 */
package com.zalvilor.mymusic.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class AppSetting$FlagListener implements View.OnClickListener {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(106);
        encodedText = new short[]{1413, 1435, 1437, 1413};
    }

    AppSetting$FlagListener(AppSetting appSetting, CheckBox cb) {
        this.setting = appSetting;
        this.box = cb;
    }

    public static native AppSetting _ۣ۟ۥۧۢ(Object target);

    public static native SharedPreferences _۟ۤۨۤۧ(Object target);

    public static native short[] _۟ۧۡ۠ۨ();

    public static native CheckBox _ۢۡۦۥ(Object target);

    public static native int _ۣۡۦۢ(Object target);

    @Override
    public void onClick(View v) {
        // The box has already toggled when onClick runs, so isChecked is the new state. Until the
        // first click saves a value, showSettings shows this box unchecked.
        setting.prefs.edit().putBoolean(AppConstants.KEY_TAG_COVER, box.isChecked()).apply();
    }
    final AppSetting setting;
    final CheckBox box;
}
