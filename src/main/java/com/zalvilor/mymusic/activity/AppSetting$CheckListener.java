/*
 * Click listener for the write-tags check box; each click stores the box's new checked state under
 * KEY_WRITE_TAGS in the activity's shared preferences, which showSettings reads back with false as
 * the default.
 */
package com.zalvilor.mymusic.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class AppSetting$CheckListener implements View.OnClickListener {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(107);
        encodedText = new short[]{1851, 1834, 1847, 1851, 1826, 1824, 1835, 1834};
    }

    AppSetting$CheckListener(AppSetting appSetting, CheckBox cb) {
        this.setting = appSetting;
        this.box = cb;
    }

    public static native AppSetting _۟ۢۨۡۦ(Object target);

    public static native int _۟ۧۥۥۥ(Object target);

    public static native SharedPreferences _ۢۤۦۤ(Object target);

    public static native short[] ۥ۠ۨۦ();

    public static native CheckBox ۦۦ(Object target);

    @Override
    public void onClick(View v) {
        // A CheckBox toggles itself before calling its click listener, so isChecked already holds
        // the state the user just chose. apply() updates the in-memory preferences at once and
        // writes to disk in the background.
        setting.prefs.edit().putBoolean(AppConstants.KEY_WRITE_TAGS, box.isChecked()).apply();
    }
    final AppSetting setting;
    final CheckBox box;
}
