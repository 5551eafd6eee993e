/*
 * Handles the cancel button of the sign-in dialog shown by wyylogin. It dismisses that dialog,
 * opens the web activity at the server's sign-in page, and finishes wyylogin. The dialog is
 * dismissed first so that it does not outlive the activity that finish() closes.
 */
package com.zalvilor.mymusic.activity;

import android.content.Intent;
import com.zalvilor.mymusic.tool.AppConstants;
import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

/**
 * Keeps the dialog it was created for, so a click acts on that instance even if wyylogin.dialog
 * has been replaced since.
 */
class WyyLoginDialogCancelListener implements View.OnClickListener {
    // Encoded string table, read by the native side
    private static final short[] short_;
    final wyylogin activity;
    final Dialog dialog;

    static {
        Protexy.classesInit0(4);
        short_ = new short[]{1068, 1067, 1077, 1258, 1270, 1270, 1266, 1265, 1208, 1197, 1197, 1263, 1271, 1265, 1259,
                1249, 1196, 1203, 1204, 1201, 1196, 1249, 1261, 1263, 1197, 1263, 1197, 1262, 1261, 1253, 1259, 1260,
                1213, 1264, 1255, 1254, 1259, 1264, 1255, 1249, 1270, 1245, 1271, 1264, 1262, 1215, 1191, 1200, 1220,
                1266, 1264, 1259, 1263, 1255, 1191, 1200, 1220, 1263, 1191, 1200, 1220, 1266, 1271, 1264, 1249, 1258,
                1251, 1265, 1255, 1185, 1197, 1266, 1258, 1261, 1260, 1255};
    }

    /**
     * Both references are fixed here. Each dialog shown needs its own listener.
     */
    WyyLoginDialogCancelListener(wyylogin owner, Dialog shownDialog) {
        activity = (owner);
        dialog = (shownDialog);
    }

    public static native Dialog _ۣ۟۠ۤۥ(Object listener);

    public static native short[] _۟ۥۧۢۨ();

    public static native wyylogin _۠۠ۤ۠(Object listener);

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The page address is the default server base, or mymusic.server when set, with /wyy/login
        // appended.
        activity.startActivity(new Intent(activity, web.class)
                .putExtra(AppConstants.EXTRA_URL, AppConstants.server() + AppConstants.PATH_WYY_LOGIN));
        // Finishing removes wyylogin from the back stack, so pressing back in web does not return
        // to this screen.
        activity.finish();
    }
}
