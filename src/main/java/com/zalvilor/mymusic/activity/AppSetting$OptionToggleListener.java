/*
 * Click listener for the desktop-lyric check box. If the box has just been ticked but the app
 * cannot draw over other apps, it unticks the box, shows a toast, opens the system
 * overlay-permission screen for this package and saves nothing. Otherwise it stores the box state
 * under KEY_DESKTOP_LYRIC and broadcasts the show or hide lyric action to this package only.
 */
package com.zalvilor.mymusic.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class AppSetting$OptionToggleListener implements View.OnClickListener {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(105);
        encodedText = new short[]{2202, 2180, 2179, 2680, 2676, 2678, 2613, 2678, 2670, 2664, 2674, 2680, 2613, 2665, 2686,
                2678, 2676, 2669, 2686, 3078, 3082, 3080, 3147, 3080, 3088, 3094, 3084, 3078, 3147, 3076, 3073, 3073,
                -30505, 21096, 24744, 25699, 25484, 28238, 31159, 25699, -27280, 2394, 2389, 2399, 2377, 2388, 2386,
                2399, 2325, 2376, 2398, 2383, 2383, 2386, 2389, 2396, 2376, 2325, 2394, 2392, 2383, 2386, 2388, 2389,
                2325, 2422, 2426, 2421, 2426, 2428, 2430, 2404, 2420, 2413, 2430, 2409, 2423, 2426, 2402, 2404, 2411,
                2430, 2409, 2422, 2418, 2408, 2408, 2418, 2420, 2421};
    }

    AppSetting$OptionToggleListener(AppSetting appSetting, CheckBox cb) {
        this.setting = appSetting;
        this.box = cb;
    }

    public static native int _۟۟ۥۤۦ(Object target);

    public static native AppSetting _۟۠ۧ۟ۥ(Object target);

    public static native SharedPreferences _۟ۡۧۢۡ(Object target);

    public static native CheckBox _ۣۣ۟ۡۦ(Object target);

    public static native short[] _۟ۧ۟ۥۧ();

    @Override
    public void onClick(View v) {
        // Unticking never needs the permission, so only the ticked case is tested. Below API 23
        // canDrawOverlays returns true, so this branch never runs there.
        if (box.isChecked() && !setting.canDrawOverlays()) {
            box.setChecked(false);
            Toast.makeText(setting, R.string.settings_overlay_needed, Toast.LENGTH_LONG).show();
            // REQUEST_OVERLAY lets onActivityResult recognise the return from this screen. The box
            // stays unticked and nothing is saved, so the user has to tick it again after granting
            // the permission.
            setting.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + setting.getPackageName())), AppSetting.REQUEST_OVERLAY);
            return;
        }
        setting.prefs.edit().putBoolean(AppConstants.KEY_DESKTOP_LYRIC, box.isChecked()).apply();
        // The action follows the box: ticked sends ACTION_SHOW_LYRIC and unticked sends
        // ACTION_HIDE_LYRIC. setPackage restricts delivery to receivers inside this app.
        setting.sendBroadcast(new Intent(box.isChecked() ? AppConstants.ACTION_SHOW_LYRIC : AppConstants.ACTION_HIDE_LYRIC)
                .setPackage(setting.getPackageName()));
    }
    final AppSetting setting;
    final CheckBox box;
}
