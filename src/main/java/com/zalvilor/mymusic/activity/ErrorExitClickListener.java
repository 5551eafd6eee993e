/*
 * Opens the in-app web screen on the server's feedback page when the error screen's feedback
 * button is tapped. The listener keeps the error activity it was built with. It uses that activity
 * both to launch the new screen and to look up the localized page title.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import android.content.Intent;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class ErrorExitClickListener implements View.OnClickListener {
    private static final short[] short_;
    static {
        Protexy.classesInit0(228);
        short_ = new short[] {2655, 2648, 2630, 1121, 1149, 1149, 1145, 1146, 1075, 1062, 1062, 1146, 1148, 1145, 1145,
                1126, 1147, 1149, 1063, 1144, 1144, 1063, 1130, 1126, 1124, 1062, 1132, 1124, 1131, 1132, 1133, 1062,
                1145, 1121, 1126, 1127, 1132, 1062, 1087, 1087, 1072, 1087, 1087, 1062, 1127, 1132, 1150, 1060, 1145,
                1126, 1146, 1149, -26871, -30209, -758};
    }

    final error activity;

    ErrorExitClickListener(error activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The URL is the AppConstants.server() base joined directly to the feedback path. No
        // separator is added here, so it has to come from one of those two values.
        activity.startActivity(new Intent(activity, web.class)
                .putExtra(AppConstants.EXTRA_URL, AppConstants.server() + AppConstants.PATH_FEEDBACK)
                .putExtra(AppConstants.EXTRA_TITLE, activity.getString(R.string.error_feedback)));
    }

    public static native short[] _۟ۥۣۧۧ();
    public static native error ۥۣۣۨ(Object obj);
}
