/*
 * Runs on a background thread that PageClient starts after the wyy landing page loads. It calls
 * the account endpoint with the string passed in as url, which is the page's cookie, keeps the
 * account id in the app preferences, and then returns to the UI thread to show the outcome and
 * close the activity.
 */
package com.zalvilor.mymusic.activity;

import android.content.Context;
import android.widget.Toast;
import cloud.CloudApi;
import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;
import me.solrario.Protexy;

class OpenUrlTask implements Runnable {
    // Encoded string table, read by the native side
    private static final short[] short_;
    final web activity;
    final String url;

    static {
        Protexy.classesInit0(183);
        short_ = new short[]{2361, 2325, 2325, 2321, 2323, 2335, 2410, 2422, 2422, 2418, 2417, 2360, 2349, 2349, 2411,
                2412, 2422, 2407, 2416, 2404, 2403, 2401, 2407, 2348, 2415, 2423, 2417, 2411, 2401, 2348, 2355, 2356,
                2353, 2348, 2401, 2413, 2415, 2349, 2403, 2418, 2411, 2349, 2412, 2423, 2417, 2407, 2416, 2349, 2403,
                2401, 2401, 2413, 2423, 2412, 2422, 2349, 2405, 2407, 2422, 644, 646, 667, 658, 669, 664, 657, 1961,
                1967, 1977, 1966, 1941, 1976, 1473, 1487, 1487, 1475, 1503, 1490, 29584, 23230, 26619, 22388, -1305,
                -29156, -27610, 24667, -31140, 22077};
    }

    OpenUrlTask(web owner, String link) {
        activity = (owner);
        url = (link);
    }

    public static native short[] _ۣۡۢۧ();

    @Override
    public void run() {
        String text;
        try {
            // The network call blocks, which is why this runs off the main thread.
            JSONObject answer = new JSONObject(CloudApi.get(AppConstants.server() + AppConstants.PATH_WYY_ACCOUNT, url));
            // A reply without a code reads as 0 and counts as a failure; throwing IOException
            // sends every failure, malformed JSON included, through the single catch below.
            if (answer.optInt("code") != 200) throw new IOException(answer.optString("msg"));
            // getJSONObject and getLong throw JSONException if account or id is missing, so a
            // reply of code 200 without an id still counts as a failure.
            String uid = String.valueOf(answer.getJSONObject("account").getLong("id"));
            // commit writes synchronously; that is acceptable here because this is already a
            // background thread.
            activity.getSharedPreferences(AppConstants.PREFS, Context.MODE_PRIVATE).edit()
                    .putString(AppConstants.KEY_WYY_UID, uid).commit();
            text = activity.getString(R.string.lists_login_ok);
        } catch (IOException | JSONException e) {
            // The failure text is built with the exception message; a non-200 reply supplies its
            // msg field.
            text = activity.getString(R.string.lists_login_failed, e.getMessage());
        }
        // Copied into a variable that is never reassigned so the lambda can capture it; text
        // itself is assigned in two branches.
        String shown = text;
        // Toasts and finish must run on the main thread, so both are posted there together, and
        // the activity closes whether sign-in worked or not.
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, shown, Toast.LENGTH_SHORT).show();
            activity.finish();
        });
    }

    public static native String _ۣۤۥۥ(Object task);

    public static native web _ۧۨۡ(Object task);
}
