/*
 * Click listener that calls the sign-in activity's close(), which dismisses that activity's dialog
 * and finishes it. wyylogin attaches it to the dialog's cancel button.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class DialogConfirmListener implements View.OnClickListener {
    final wyylogin activity;
    final Dialog dialog;

    static {
        Protexy.classesInit0(5);
    }

    DialogConfirmListener(wyylogin owner, Dialog shownDialog) {
        activity = (owner);
        dialog = (shownDialog);
    }

    public static native wyylogin _ۡ۠۠ۧ(Object listener);

    public static native Dialog ۥۤۧۦ(Object listener);

    @Override
    public void onClick(View view) {
        activity.close();
    }
}
