/*
 * Watches navigation in the web activity's WebView. When a page finishes loading on the wyy
 * landing path, its cookie is saved and OpenUrlTask is started to look up the account; on the qq
 * landing path, three named cookies are saved and the activity closes. Certificate errors cancel
 * the load. Links whose scheme is not http or https go to other apps through ACTION_VIEW. The
 * activity and the app preferences are shared with OpenUrlTask and web.
 */
package com.zalvilor.mymusic.activity;

import android.content.Context;
import android.webkit.CookieManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import com.zalvilor.mymusic.tool.APPAplication;
import java.util.HashMap;
import java.util.Map;
import me.solrario.Protexy;

class PageClient extends WebViewClient {
    // Encoded string table, read by the native side
    private static final short[] short_;
    final web activity;
    /** The qq sign-in's cookies: user number (o-prefixed), key, access token. */
    private static final String COOKIE_UIN = "uin", COOKIE_KEY = "skey", COOKIE_TOKEN = "access_token";

    static {
        Protexy.classesInit0(187);
        short_ = new short[]{3296, 3324, 3324, 3320, 3323, 3250, 3239, 3239, 3313, 3238, 3301, 3325, 3323, 3297, 3307,
                3238, 3257, 3262, 3259, 3238, 3307, 3303, 3301, 3239, 3301, 2259, 2269, 2269, 2256, 2251, 2255, 2241,
                2250, 1650, 1646, 1646, 1642, 1641, 1568, 1589, 1589, 1651, 1588, 1635, 1588, 1643, 1643, 1588, 1657,
                1653, 1655, 1589, 1652, 1576, 1589, 1655, 1589, 1641, 1650, 1659, 1640, 1663, 1589, 1662, 1663, 1646,
                1659, 1651, 1654, 1641, 1589, 1646, 1653, 1642, 1654, 1651, 1641, 1646, 1588, 1650, 1646, 1655, 1654,
                1573, 1627, 1630, 1614, 1627, 1629, 1575, 1640, 1635, 1643, 1643, 1588, 1646, 1653, 1642, 1654, 1651,
                1641, 1646, 1596, 1646, 1635, 1642, 1663, 1575, 1578, 1596, 1651, 1662, 1575, 1580, 1576, 1293, 705,
                3253, 3241, 3246, 1081, 1081, 1085, 1057, 1062, 1517, 1521, 1475, 1527, 1529, 1509, 1519, 1512, 2465,
                2465, 2491, 2485, 2473, 736, 739, 738, 758, 719, 737, 737, 753, 755, 755, 757, 739, 739, 719, 740, 767,
                763, 757, 766, 2978, 2978, 2983, 3004, 3000, 2998, 3005, 31312, 21374, 28219, 24244, -3289, -30756,
                -25114, 27035, -28772, 24573, 2289, 2288, 2254, 2303, 2297, 2299, 2253, 2282, 2303, 2284, 2282, 2299,
                2298, 2227, 2227, 2227, 2227, 2227, 2227, 2227, 2208, 1708, 1704, 1726, 1715, 1715, 1712, 1704, 1976,
                1956, 1956, 1952, 2026, 2047, 2047, 1036, 1040, 1040, 1044, 1047, 1118, 1099, 1099, 651, 644, 654, 664,
                645, 643, 654, 708, 643, 644, 670, 655, 644, 670, 708, 651, 649, 670, 643, 645, 644, 708, 700, 675, 687,
                701, 27282, 24890, 25677, 21507, 28875, 22695, 28855, 22695, 29467, 25684, -29057, -29226, 25342, 18799};
    }

    PageClient(web owner) {
        activity = (owner);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Every page start is logged under TAG with its URL.
        Log.d(TAG, url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The wyy login's landing page: its cookie is saved and OpenUrlTask asks for the account.
        if (url.startsWith(AppConstants.server() + AppConstants.PATH_WYY_LANDING)) {
            // CookieManager returns every cookie for the URL as one header-style string, which is
            // stored as it is.
            String cookie = CookieManager.getInstance().getCookie(url);
            activity.getSharedPreferences(AppConstants.PREFS, Context.MODE_PRIVATE).edit()
                    .putString(AppConstants.KEY_WYY_COOKIE, cookie).commit();
            // A new thread is started on each visit to this page.
            new Thread(new OpenUrlTask(activity, cookie)).start();
        }
        // The qq sign-in's landing page: its three cookies are saved.
        if (url.startsWith(AppConstants.server() + AppConstants.PATH_QQ_LANDING)) {
            Map<String, String> cookies = new HashMap<>();
            String all = CookieManager.getInstance().getCookie(url);
            // A null cookie string yields no pairs, so every value below falls back to the empty
            // string.
            for (String pair : all == null ? new String[0] : all.split(";")) {
                // Splitting at the first '=' keeps any '=' inside a value. For example, "
                // skey=a=b" trims to the name "skey" and the value "a=b".
                int eq = pair.indexOf('=');
                // eq > 0 skips pieces that have no '=' or an empty name. If a name repeats, the
                // last pair wins.
                if (eq > 0) cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
            // The pattern strips one leading 'o' and any zeros after it. For example, "o0012345"
            // becomes "12345", while "12345" is left unchanged.
            String uin = cookies.getOrDefault(COOKIE_UIN, "").replaceFirst("^o0*", "");
            // apply saves asynchronously, so the write is not delayed by the finish that follows.
            APPAplication.preferences.edit().putString(AppConstants.KEY_QQ_UIN, uin)
                    .putString(AppConstants.KEY_QQ_KEY, cookies.getOrDefault(COOKIE_KEY, ""))
                    .putString(AppConstants.KEY_QQ_TOKEN, cookies.getOrDefault(COOKIE_TOKEN, "")).apply();
            // The toast shows the cleaned number, which is empty when the cookie was absent.
            Toast.makeText(activity, activity.getString(R.string.qq_signed_in, uin), Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel stops the load instead of proceeding, so a page with a certificate error is not
        // shown.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets WebView load http and https links itself; any other scheme is
        // handed off below.
        if (url.startsWith("http://") || url.startsWith("https://")) return false;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.web_no_app, Toast.LENGTH_SHORT).show();
        }
        // true is returned even when no app was found, so WebView never tries to load a non-web
        // scheme.
        return true;
    }

    private static final String TAG = "web";

    public static native void _ۣۣ۟ۨۨ(Object target, Object value);

    public static native short[] _۟ۦۣ۠ۥ();

    public static native web _۟ۦۢ۟۟(Object client);
}
