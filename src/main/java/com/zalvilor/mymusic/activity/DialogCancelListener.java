/*
 * Click handler for the share button of the history options dialog: it closes the dialog, then
 * asks the activity to share the file at the stored path.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class DialogCancelListener implements View.OnClickListener {
    final Dialog dialog;
    final DownloadHistory history;
    final String text;

    static {
        Protexy.classesInit0(155);
    }

    DialogCancelListener(DownloadHistory activity, Dialog dialog, String text) {
        super();
        history = activity;
        this.dialog = dialog;
        this.text = text;
    }

    public static native DownloadHistory _ۣ۟ۢۡ۟(Object target);

    public static native Dialog _ۣۣۣۡ(Object target);

    public static native String _ۤ۠۟ۧ(Object target);

    @Override
    public void onClick(View v) {
        // Dismissed first so the dialog does not stay on screen behind the chooser that shareFile
        // starts.
        dialog.dismiss();
        history.shareFile(text);
    }
}
