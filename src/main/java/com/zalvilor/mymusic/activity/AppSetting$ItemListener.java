/*
 * Click listener for the settings about row; each click starts the About activity with an explicit
 * intent from the settings activity, which is not finished and so stays underneath it.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import android.content.Intent;

import me.solrario.Protexy;

class AppSetting$ItemListener implements View.OnClickListener {

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(129);
    }

    AppSetting$ItemListener(AppSetting appSetting) {
        this.setting = appSetting;
    }

    public static native AppSetting _۟۠ۧۢۥ(Object target);

    @Override
    public void onClick(View v) {
        setting.startActivity(new Intent(setting, About.class));
    }
    final AppSetting setting;
}
