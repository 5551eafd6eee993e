/*
 * Click listener for one radio button in the lyric-charset choice dialog; showChoice creates two
 * of them, with options 0 and 1. A click saves the option under KEY_LYRIC_CHARSET, copies it into
 * the activity's charsetIndex, redraws the settings rows and closes the dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class AppSetting$OptionListener implements View.OnClickListener {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(134);
        encodedText = new short[]{1082, 1077, 1072, 1081, 1073, 1075, 1080, 1081, 3286, 3291, 3282, 3271};
    }

    AppSetting$OptionListener(AppSetting appSetting, int i) {
        this.setting = appSetting;
        this.option = i;
    }

    public static native int _ۣ۟ۢ۠۟(Object target);

    public static native AppSetting _ۣ۟ۤۦۣ(Object target);

    public static native int _۟ۥ۠۟۟(Object target);

    public static native Dialog _۟ۥۧۦۣ(Object target);

    public static native short[] _ۡۥۢۨ();

    public static native SharedPreferences _ۤۡۧۢ(Object target);

    public static native int _ۣۨۧۨ(Object target);

    @Override
    public void onClick(View view) {
        // The option index matches the radio button's position. showSettings labels 1 as GBK and
        // any other value as UTF-8, so picking the second button stores 1 and the row then reads
        // GBK.
        setting.prefs.edit().putInt(AppConstants.KEY_LYRIC_CHARSET, option).apply();
        // charsetIndex has to be set before showSettings, because the charset row is drawn from
        // that field; dismissing last closes the dialog that showChoice stored.
        setting.charsetIndex = option;
        setting.showSettings();
        setting.dialog.dismiss();
    }
    final AppSetting setting;
    final int option;
}
