/*
 * Click listener for one radio button in the file-naming choice dialog; showChoice creates two of
 * them, with options 0 and 1. A click saves the option under KEY_NAMING, copies it into the
 * activity's namingIndex, redraws the settings rows and closes the dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class AppSetting$ChoiceListener implements View.OnClickListener {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(132);
        encodedText = new short[]{1709, 1698, 1703, 1710, 1702, 1700, 1711, 1710, 1061, 1064, 1057, 1076};
    }

    AppSetting$ChoiceListener(AppSetting appSetting, int i) {
        this.setting = appSetting;
        this.option = i;
    }

    public static native int _ۣۣ۟ۢۢ(Object target);

    public static native int _ۣ۟ۤۤۧ(Object target);

    public static native Dialog _۠ۢۡۧ(Object target);

    public static native AppSetting _۠ۤۤۢ(Object target);

    public static native short[] _ۣۤۦۥ();

    public static native SharedPreferences _ۤۦۤۤ(Object target);

    public static native int _ۨۤۢۦ(Object target);

    @Override
    public void onClick(View view) {
        setting.prefs.edit().putInt(AppConstants.KEY_NAMING, option).apply();
        // namingIndex must change before showSettings runs, because the naming row's label is
        // drawn from that field rather than from prefs. The dismiss comes last and closes the
        // dialog that showChoice stored in setting.dialog.
        setting.namingIndex = option;
        setting.showSettings();
        setting.dialog.dismiss();
    }
    final AppSetting setting;
    final  int option;
}
