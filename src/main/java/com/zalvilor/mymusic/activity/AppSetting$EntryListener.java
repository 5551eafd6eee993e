/*
 * Click listener for the settings help button; each click calls the activity's showHelp, which
 * builds a new notice dialog and stores it in the activity's dialog field.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

class AppSetting$EntryListener implements View.OnClickListener {

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(126);
    }

    AppSetting$EntryListener(AppSetting appSetting) {
        this.setting = appSetting;
    }

    public static native AppSetting _۟۟ۡۢ۟(Object target);

    @Override
    public void onClick(View v) {
        setting.showHelp();
    }
    final AppSetting setting;
}
