package com.zalvilor.mymusic.activity;

import android.view.View;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

/**
 * Apply handler that calls a native dispatch with the same parameter order as
 * AppSetting.dispatchSetting.
 */
class AppSetting$ApplyListener implements View.OnClickListener {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    // Protexy registers the native code of this class here.
    static {
        // Must run before onClick, because the dispatch and the table getter are registered here.
        Protexy.classesInit0(104);
        encodedText = new short[]{28365, -29108, 24582, 19319, 31383, 32128, 2277, 2276, 2294, 2205, 2184, 1719, 1714, 1723,
                -1544, 1725, 1696, 1731, 1759, 1732, 1744, 25181, 25550, 20632, 18659, 29656, -1543};
    }

    AppSetting$ApplyListener(AppSetting appSetting) {
        this.setting = appSetting;
    }

    public static native AppSetting _۟۟ۡۥۣ(Object target);

    public static native int _۟ۦ۟ۢۥ(Object target);

    /**
     * Argument order is setting, current, then three Objects, matching the other dispatch methods.
     */
    public static native void _ۢۤۡۡ(Object target, int setting, int current, Object title, Object firstOption,
                                   Object secondOption);

    public static native short[] ۦ۠ۧۦ();

    @Override
    public void onClick(View view) {
        AppSetting.dispatchSetting(setting, AppSetting.SETTING_CHARSET, setting.charsetIndex,
                setting.getString(R.string.settings_charset), setting.getString(R.string.settings_charset_utf8),
                setting.getString(R.string.settings_charset_gbk));
    }
    final AppSetting setting;
}
