/*
 * Click listener for the OK button of the help dialog built by showHelp. It dismisses the exact
 * dialog passed to its constructor, not the activity's dialog field, and keeps the activity only
 * as a reference.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class AppSetting$DialogListener implements View.OnClickListener {

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(130);
    }

    AppSetting$DialogListener(AppSetting appSetting, Dialog dialog) {
        this.setting = appSetting;
        this.dialog = dialog;
    }

    public static native Dialog _۟۟ۥ۠ۧ(Object target);

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    final AppSetting setting;
    final Dialog dialog;
}
