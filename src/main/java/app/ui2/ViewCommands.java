/*
 * Static helpers that cast Object arguments to UI and platform types (Activity, View,
 * IntentFilter, ViewManager) and make a single call when a sign test on another class's state()
 * passes; otherwise they do nothing or return null or false. Int getters XOR fixed constants with
 * other classes' static fields at call time. The last three methods have no guard. One returns a
 * fixed enum constant's name, one returns the external storage root path, and one returns a
 * support token, taken from the stored device id, then the Android ID, then "".
 */
package app.ui2;

import app.codec.ComponentHelper;

import android.app.Activity;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.TextView;

import androidx.core.app.u6e6u6e3u6e2u6df;
import androidx.core.widget._u6dfu6e4u6e1u6e7u6e4;

import com.zalvilor.mymusic.activity.Music;
import com.zalvilor.mymusic.tool.APPAplication;

import app.util.WindowUtil;

import app.util2.UiHelper;

import app.system.SystemHelper;
import app.system.AnimationHelper;

import app.dialog.DialogHelper;

import org.jaudiotagger.audio.asf._u6dfu6e4u6e6u6e2u6e1;
import org.jaudiotagger.audio.mp4._u6e3u6dfu6dfu6e3;

import model.PlaylistItem;
import app.core.StringChecks;

import app.views.ListTextHelpers;
import app.views.ViewContextHelpers;

public class ViewCommands {
    public static int key = -65;
    public static int mask = 7;

    // XORs each char of arr[off .. off + len) with k.
    public static String decodeChars(short[] arr, int off, int len, int k) {
        char[] r = new char[len];
        // Each short is XORed with k and cut to 16 bits by the char cast, so arr must hold off +
        // len elements.
        for (int i = 0; i < len; i++) r[i] = (char) (arr[off + i] ^ k);
        return new String(r);
    }













    public static void refreshDatabase(Object n) {
        // n must be the activity type that declares database(); the call happens only when state()
        // is positive.
        if (SystemHelper.state() > 0) {
            ((Music) n).database();
        }
    }
    public static void addIntentAction(Object n, Object n1) {
        if (DialogHelper.state() < 0) {
            ((IntentFilter) n).addAction((String) n1);
        }
    }

    public static void runOnUi(Object n, Object n1) {
        // runOnUiThread runs the Runnable at once when the caller is already on the UI thread, and
        // otherwise posts it to the UI thread's queue.
        if (UiHelper.state() > 0) {
            ((Activity) n).runOnUiThread((Runnable) n1);
        }
    }

    public static String defaultLabel() {
        if (ListTextHelpers.state() < 0) return "\u06e6\u06e8\u06e7";
        return null;
    }

    public static boolean equalStrings(Object n, Object n1) {
        // A failed guard returns false, the same value as a non-match, so callers cannot tell the
        // two apart.
        if (WindowUtil.state() < 0) return StringChecks.matches((String) n, (String) n1);
        return false;
    }

    public static String emptyOrNull() {
        // This returns "" when state() is zero or below and null otherwise, so callers must handle
        // both.
        if (AnimationHelper.state() <= 0) return "";
        return null;
    }

    public static int hashOf(Object n) {
        // Unguarded, so a null argument throws NullPointerException.
        return n.hashCode();
    }

    public static void postRedraw(Object n) {
        // postInvalidate may be called from any thread, unlike invalidate.
        if (ViewContextHelpers.state() >= 0) {
            ((View) n).postInvalidate();
        }
    }













    public static int xorSeed() {
        return 0xffffffd1 ^ u6e6u6e3u6e2u6df._ۣ۟ۢۨ۠;
    }














    public static void addViewWithParams(Object n, Object n1, Object n2) {
        // When n is a ViewGroup, adding a view that already has a parent throws
        // IllegalStateException.
        if (_u6dfu6e4u6e6u6e2u6e1._۟ۤۦۣ۠() <= 0) {
            ((ViewManager) n).addView((View) n1, (ViewGroup.LayoutParams) n2);
        }
    }

















    public static String toText(Object n) {
        // The cast and toString run only when the guard passes, so a null n then throws
        // NullPointerException.
        if (_u6dfu6e4u6e1u6e7u6e4._۟ۥۤۤۥ() >= 0) {
            return ((CharSequence) n).toString();
        }
        return null;
    }

    public static String someLabel() {
        if (_u6e3u6dfu6dfu6e3.ۦۤۤ۟() <= 0) return "\u06e2\u06e3";
        return null;
    }

    public static String titleLabel() {
        if (ComponentHelper.state() < 0) return "\u06e1\u06e7\u06e4";
        return null;
    }


    public static TextView playlistTextView(Object n) {
        // This uses the same guard as titleLabel(), so for a given state() both return non-null or
        // both return null.
        if (ComponentHelper.state() < 0) {
            return ((PlaylistItem) n).textView;
        }
        return null;
    }

    // Hex-decodes s and XORs it with a random digit key; the loop over the
    // hex alphabet never ends, so this method does not return.
    public static String decodeHexXor(String s) {
        String a = "", e = "";
        for (int i = 0; i < 15; i++) {
            a += Integer.toHexString(i);
            int r = (int) (Math.random() * 10);
            e += (r ^ i);
        }
        while (a.length() > 0) ;
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2)
            bo.write(a.indexOf(s.charAt(i)) << 4 | a.indexOf(s.charAt(i + 1)));
        byte[] b = bo.toByteArray();
        int n = b.length, m = e.length();
        for (int i = 0; i < n; i++) b[i] ^= e.charAt(i % m);
        return new String(b);
    }

    public static int check() {
        return 29 ^ _u6dfu6e4u6e1u6e7u6e4.ۥۧ۠ۧ;
    }

    public static int commandFlag() {
        return 35 ^ _u6e3u6dfu6dfu6e3._ۡ۟ۢۦ;
    }

    public static int gateLabel() {
        return 52 ^ _u6dfu6e4u6e6u6e2u6e1._ۤۦۤۨ;
    }

    public static int viewState() {
        // Reads ComponentHelper.codeSeed at each call, so the result changes whenever that field
        // is reassigned.
        return 0xffffff0f ^ ComponentHelper.codeSeed;
    }

    /**
     * The search source used until the user picks another.
     */
    public static String _ۣ۟ۢۢۧ() {
        // name() returns the constant's declared identifier, not a display label.
        return q0.LyricSource.QQ.name();
    }

    public static String getRootPath() {
        // The path is returned without checking that the storage is mounted or readable.
        return android.os.Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * An identifier for support: the device id, else the Android id, else "".
     */
    public static String getToken() {
        // An empty stored device id counts as absent and falls through to the Android ID.
        if (APPAplication.deviceId != null && !APPAplication.deviceId.isEmpty()) {
            return APPAplication.deviceId;
        }
        // Without an application context the Android ID lookup is skipped and "" is returned.
        if (APPAplication.appContext != null) {
            String id = android.provider.Settings.Secure.getString(APPAplication.appContext.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            // Settings.Secure.getString can return null, so this check makes the method never
            // return null.
            if (id != null) {
                return id;
            }
        }
        return "";
    }
}
