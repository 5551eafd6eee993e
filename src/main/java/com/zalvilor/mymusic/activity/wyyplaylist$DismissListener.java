/*
 * Cancel handler for the account dialog: it only dismisses the dialog it was built with, and
 * leaves the activity and the saved login as they are.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class wyyplaylist$DismissListener implements View.OnClickListener
{
    final wyyplaylist activity;
    final Dialog dialog;

    static
    {
        Protexy.classesInit0(204);
    }

    wyyplaylist$DismissListener(wyyplaylist activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static native Dialog _ۧۤۤۤ(Object target);

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
