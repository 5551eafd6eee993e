/*
 * Handles OK on the login-expired dialog. It removes the saved uid and cookie from the activity's
 * preferences, closes the dialog, and then finishes the activity, so the screen stops working with
 * a login the service has rejected.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.tool.AppConstants;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import me.solrario.Protexy;

class wyyplaylist$ConfirmListener implements View.OnClickListener
{
    // Encoded string data read by the native code
    private static final short[] shortValues;

    final wyyplaylist activity;
    final Dialog dialog;

    static
    {
        Protexy.classesInit0(206);
        shortValues = new short[] {1417, 1415, 1415, 1419, 1431, 1434, 2775, 2777, 2777, 2772, 2767, 2763,
                                   2757, 2766};
    }

    wyyplaylist$ConfirmListener(wyyplaylist activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static native SharedPreferences _ۣ۟۠۟ۧ(Object target);

    public static native wyyplaylist _۟ۧۦۥ(Object target);

    public static native Dialog _ۡۢۥۤ(Object target);

    public static native short[] _ۧۤ۠۟();

    @Override
    public void onClick(View view)
    {
        // commit() writes synchronously, so both keys are gone before the dialog closes and the
        // activity finishes.
        activity.prefs.edit().remove(AppConstants.KEY_WYY_UID).remove(AppConstants.KEY_WYY_COOKIE).commit();
        dialog.dismiss();
        activity.finish();
    }
}
