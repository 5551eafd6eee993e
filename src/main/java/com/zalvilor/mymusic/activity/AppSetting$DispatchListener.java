package com.zalvilor.mymusic.activity;

import android.view.View;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

/**
 * Handler that passes setting values to a native dispatch whose parameter order matches
 * AppSetting.dispatchSetting.
 */
class AppSetting$DispatchListener implements View.OnClickListener {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    // Protexy registers the native code of this class here.
    static {
        // Must run before onClick, because the dispatch and the table getter are registered here.
        Protexy.classesInit0(110);
        encodedText = new short[]{24569, 24457, 28221, 21643, 28303, 26504, 1507, 1518, 1507, 28303, 20942, 28050, 21203,
                1790, 1779, 1790, 28050, 25749};
    }

    AppSetting$DispatchListener(AppSetting appSetting) {
        this.setting = appSetting;
    }

    public static native short[] _۟۟۟ۥۢ();

    /**
     * Argument order is setting, current, then three Objects, the same as the activity's native method.
     */
    public static native void _۟ۤۤۧ(Object target, int setting, int current, Object title, Object firstOption,
                                   Object secondOption);

    public static native AppSetting _۟ۤۦۧۧ(Object target);

    public static native int _۟ۥ۠۠(Object target);

    @Override
    public void onClick(View view) {
        AppSetting.dispatchSetting(setting, AppSetting.SETTING_NAMING, setting.namingIndex,
                setting.getString(R.string.settings_naming), setting.getString(R.string.settings_naming_singer_first),
                setting.getString(R.string.settings_naming_title_first));
    }
    final AppSetting setting;
}
