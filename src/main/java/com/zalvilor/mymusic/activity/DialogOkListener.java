/*
 * Click handler for the open button of the history options dialog: it closes the dialog, then has
 * the activity open the file at the stored path in an audio viewer.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class DialogOkListener implements View.OnClickListener {

    final Dialog dialog;
    final DownloadHistory history;
    final String text;

    static {
        Protexy.classesInit0(151);
    }

    DialogOkListener(DownloadHistory activity, Dialog dialog, String text) {
        super();
        history = activity;
        this.dialog = dialog;
        this.text = text;
    }

    public static native Dialog _ۡۦۤ(Object target);

    public static native String _ۣۡ۠ۥ(Object target);

    public static native DownloadHistory _ۧۢۥۧ(Object target);

    @Override
    public void onClick(View v) {
        // The text field holds a full file path, taken from the path value of the clicked row.
        dialog.dismiss();
        history.openFile(text);
    }
}
