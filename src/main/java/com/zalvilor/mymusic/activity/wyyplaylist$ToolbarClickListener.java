/*
 * Opens the account dialog from the menu view. It reuses the shared lists_dialog layout, relabels
 * its OK button as log out, and attaches DialogButtonListener to OK and DismissListener to cancel.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import com.zalvilor.mymusic.R;
import android.view.View;

import me.solrario.Protexy;

class wyyplaylist$ToolbarClickListener implements View.OnClickListener
{
    final wyyplaylist activity;

    static
    {
        Protexy.classesInit0(201);
    }

    wyyplaylist$ToolbarClickListener(wyyplaylist activity)
    {
        this.activity = activity;
    }

    public static native wyyplaylist _ۣ۟ۨۡۧ(Object target);

    @Override
    public void onClick(View view)
    {
        // The account menu: log out, or cancel.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lists_dialog);
        ((TextView) dialog.findViewById(R.id.listsDialogTitle)).setText(R.string.lists_account);
        ((TextView) dialog.findViewById(R.id.listsDialogMessage)).setText(R.string.lists_account_text);
        ((Button) dialog.findViewById(R.id.listsDialogOk)).setText(R.string.lists_logout);
        dialog.findViewById(R.id.listsDialogOk).setOnClickListener(new wyyplaylist$DialogButtonListener(activity, dialog));
        dialog.findViewById(R.id.listsDialogCancel).setOnClickListener(new wyyplaylist$DismissListener(activity, dialog));
        dialog.show();
    }
}
