/*
 * Handles the log-out button of the account dialog built by ToolbarClickListener. It removes the
 * saved uid and cookie, dismisses the dialog, shows a short logged-out toast and finishes the
 * activity.
 */
package com.zalvilor.mymusic.activity;

import android.widget.Toast;
import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import me.solrario.Protexy;

class wyyplaylist$DialogButtonListener implements View.OnClickListener
{
    // Encoded string data read by the native code
    private static final short[] shortValues;

    final wyyplaylist activity;
    final Dialog dialog;

    static
    {
        Protexy.classesInit0(202);
        shortValues = new short[] {893, 883, 883, 895, 867, 878, 23166, 27492, -28020, -1920, -29573,
                                   -27071, 25148, 29175, 22745};
    }

    wyyplaylist$DialogButtonListener(wyyplaylist activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static native Dialog _۟ۦۡۨۦ(Object target);

    public static native SharedPreferences _۟ۧۧۥۣ(Object target);

    public static native wyyplaylist ۦۨۢۧ(Object target);

    public static native short[] _ۧۤ۟ۦ();

    public static native void _ۧۤۥ(Object target, Object value);

    @Override
    public void onClick(View view)
    {
        // These are the same two keys that ConfirmListener clears, so a manual logout and an
        // expired login leave the same stored state.
        activity.prefs.edit().remove(AppConstants.KEY_WYY_UID).remove(AppConstants.KEY_WYY_COOKIE).commit();
        dialog.dismiss();
        // The activity is still alive when this toast is made; finish() comes after it.
        Toast.makeText(activity, R.string.lists_logged_out, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
