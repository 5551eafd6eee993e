/*
 * Sends the user from the tip poster to an outside app, chosen by the EXTRA_TYPE extra of the
 * PosterActivity that launched this screen. Channel A opens the messenger's scanner component
 * directly. Any other value, including a missing extra, opens a pay-app link built from
 * activity.path. If no app can take the intent, or the encoding step fails, the user sees a short
 * toast instead of an exception.
 */
package com.zalvilor.mymusic.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import me.solrario.Protexy;

/**
 * onClick is dispatched on the main thread, so blocking work inside it freezes the UI until it
 * returns.
 */
class PosterShareClickListener implements View.OnClickListener {
    private static final short[] chars;
    /**
     * Set once in the constructor and never reassigned; a null passed in is stored as is.
     */
    final PosterActivity activity;
    /** The outside apps the two channels hand off to: the messenger's scanner and the pay app's link. */
    private static final String MESSENGER_PACKAGE = "com.messenger.app";
    private static final String MESSENGER_SCANNER = "com.messenger.app.ScanActivity";
    /**
     * Boolean extra put on the scanner intent as true; what it does is up to the receiving app.
     */
    private static final String SCANNER_SHORTCUT = "shortcut_scan";
    /**
     * activity.path is URL-encoded and appended after the '=', so slashes and spaces stay inside
     * one query value: a path such as a b/c becomes a+b%2Fc.
     */
    private static final String PAY_LINK = "payapp://tip?link=";

    PosterShareClickListener(PosterActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        // Channel A: the messenger's code scanner, to scan the saved poster; channel B: the pay app's tip page.
        Intent intent;
        try {
            // Calling equals on the constant keeps this null-safe, so an intent without EXTRA_TYPE
            // takes the pay-app branch instead of throwing.
            if (AppConstants.CHANNEL_A.equals(activity.getIntent().getStringExtra(AppConstants.EXTRA_TYPE))) {
                // An explicit component skips intent resolution, so if that package is not
                // installed, startActivity throws ActivityNotFoundException and the catch shows
                // the toast. NEW_TASK lets the scanner start from outside its own task, and
                // CLEAR_TOP closes any activities that sit above an existing scanner instance.
                intent = new Intent().setComponent(new ComponentName(MESSENGER_PACKAGE, MESSENGER_SCANNER))
                        .putExtra(SCANNER_SHORTCUT, true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                // Every Java platform must support UTF-8, so the UnsupportedEncodingException
                // branch exists only because the checked exception must be caught.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PAY_LINK + URLEncoder.encode(activity.path, "UTF-8")));
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | UnsupportedEncodingException e) {
            // The same message covers both caught failures, so a missing app and an encoding error
            // look the same to the user.
            Toast.makeText(activity, R.string.poster_app_missing, Toast.LENGTH_SHORT).show();
        }
    }

    public static native void _۟ۡۡۡۥ(Object target, Object arg);

    public static native String _۟ۦۣ۠ۨ(Object target);

    public static native PosterActivity _۟ۦۦۦۤ(Object target);

    public static native String _ۡ۟ۨ۠(Object target);

    public static native short[] _ۢۤۦۢ();

    static {
        // Runs before chars is assigned, so chars is still null for the duration of this call.
        Protexy.classesInit0(214);
        chars = new short[]{1783, 1784, 501, 505, 507, 440, 482, 499, 504, 501, 499, 504, 482, 440, 507, 507, 1957, 1961, 1963, 2024, 1970, 1955, 1960, 1957, 1955, 1960, 1970, 2024, 1963, 1963, 2024, 1971, 1967, 2024, 1930, 1959, 1971, 1960, 1957, 1966, 1955, 1972, 1939, 1935, 1388, 1345, 1365, 1358, 1347, 1352, 1349, 1362, 1397, 1385, 1294, 1382, 1362, 1359, 1357, 1294, 1395, 1347, 1345, 1358, 1349, 1362, 1294, 1395, 1352, 1359, 1362, 1364, 1347, 1365, 1364, 560, 573, 568, 545, 560, 552, 544, 547, 619, 638, 638, 545, 573, 560, 549, 567, 574, 547, 572, 560, 545, 568, 638, 546, 549, 560, 547, 549, 560, 545, 545, 622, 546, 560, 536, 565, 620, 608, 609, 609, 609, 609, 609, 609, 614, 631, 562, 573, 568, 564, 575, 549, 519, 564, 547, 546, 568, 574, 575, 620, 610, 639, 614, 639, 609, 639, 609, 614, 608, 617, 631, 544, 547, 562, 574, 565, 564, 620, 2359, 2358, 2340, 2415, 2426, 1693, 1675, 1790, 1767, 1739, 1693, 1675, 1788, 1743, 1757, 1754, 1685, 1751, 1740, 1744, 1757, 1738, 21244, 21106, 1554, 22472, 30082, 18612, 18482, 18601, 23101, -27861, -29219, 1554, 21981, -31025, 24605, 20690, 18440, 27283, 24891, 23995, -28937, 28874, 22337, 22694, 29466, 28854, 21933, 20690};
    }
}
