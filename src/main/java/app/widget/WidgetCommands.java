/*
 * Static helpers that cast Object arguments to Canvas, Drawable, File, TextView, ImageView,
 * WebView or a notification-bearing loader and make one call when a sign test on another class's
 * guard value passes; otherwise they do nothing or return null or false. Two methods hand out
 * app-wide values held in static fields of the application class. Int getters XOR constants with
 * static fields that several of them share, so pairs of results keep fixed XOR relations whatever
 * those fields hold.
 */
package app.widget;

import android.app.Notification;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.view.util.ViewUtils;

import com.google.android.material.button._u6dfu6e0u6e7u6e0u6e7;
import com.zalvilor.mymusic.tool.APPAplication;

import app.calls.view.ViewCalls;

import app.calls.widget.ReceiverCalls;

import app.util.MediaUtil;

import java.io.File;

import org.jaudiotagger.audio.exceptions._u6e4u6e2u6df;
import org.jaudiotagger.audio.generic.u6e6u6e0u6e2u6e5;
import org.jaudiotagger.audio.mp3._u6dfu6e6u6e5u6e8u6e7;
import org.jaudiotagger.audio.mp4.atom._u6dfu6e5u6dfu6e0u6e1;
import org.jaudiotagger.logging._u6dfu6e7u6e5u6df;
import org.jaudiotagger.tag.datatype._u6dfu6e7u6e4u6e8;
import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

import app.ui.UriLoaderJ;

public class WidgetCommands {
    /**
     * ResourceCommands.getFlag() reads this field, so reassigning it changes that result.
     */
    public static int seed = 27;

    // XORs each char of arr[off .. off + len) with k.
    public static String decodeChars(short[] arr, int off, int len, int k) {
        char[] r = new char[len];
        // arr must hold off + len elements, and the char cast keeps the low 16 bits of each XOR.
        for (int i = 0; i < len; i++) r[i] = (char) (arr[off + i] ^ k);
        return new String(r);
    }


    public static String defaultTitle() {
        if (ReceiverCalls.state() > 0) return "\u06e4\u06e1\u06e6";
        return null;
    }

    public static Notification toNotification(Object n) {
        if (_u6dfu6e7u6e5u6df._ۢۨۤۨ() <= 0) return ((UriLoaderJ) n).getNotification();
        return null;
    }

    public static boolean clipCanvasPath(Object n, Object n1) {
        if (_u6dfu6e5u6dfu6e0u6e1._۟ۢۡۥۤ() < 0) {
            // clipPath returns true when the resulting clip is not empty, and false both for an
            // empty clip and for a failed guard.
            return ((Canvas) n).clipPath((Path) n1);
        }
        return false;
    }

    public static void drawTo(Object n, Object n1) {
        // Drawable.draw paints within its bounds, so a drawable whose bounds were never set draws
        // nothing visible.
        if (_u6dfu6e0u6e7u6e0u6e7._ۣ۟ۡۥۥ() < 0) {
            ((Drawable) n).draw((Canvas) n1);
        }
    }

    public static SharedPreferences preferences() {
        if (_u6e8u6e2u6e8u6df._۠۟ۧۡ() < 0) return com.zalvilor.mymusic.tool.APPAplication.preferences;
        return null;
    }

    public static int hashOf(Object n) {
        // Unguarded, so a null argument throws NullPointerException.
        return n.hashCode();
    }

    public static boolean deleteFile(Object n) {
        if (ViewCalls.state() >= 0) {
            // File.delete returns false for a missing file or a non-empty directory.
            return ((File) n).delete();
        }
        return false;
    }

    public static String primaryLabel() {
        if (ViewUtils.state() >= 0) return "\u06e5\u06e2\u06df";
        return null;
    }

    public static String secondaryLabel() {
        // This uses the same guard and comparison as ResourceCommands.refreshAdapter, so both act
        // or both skip for a given guard value.
        if (_u6e4u6e2u6df._ۨ۟ۤۦ() <= 0) return "\u06e7\u06e5";
        return null;
    }

    public static void addTextWatcher(Object n, Object n1) {
        if (u6e6u6e0u6e2u6e5._۟ۡۥ۠ۥ() < 0) {
            ((TextView) n).addTextChangedListener((TextWatcher) n1);
        }
    }

    public static String appKey() {
        // This shares its guard with preferences() but tests <= 0 rather than < 0. When the guard
        // returns exactly 0, appKey() returns a value while preferences() returns null.
        if (_u6e8u6e2u6e8u6df._۠۟ۧۡ() <= 0) return APPAplication.getAppKey();
        return null;
    }

    public static int xorConstant() {
        return 0x15 ^ MediaUtil.mask;
    }

    public static Drawable drawableOf(Object n) {
        // ImageView.getDrawable itself returns null when no image is set, so null does not prove
        // the guard failed.
        if (_u6dfu6e6u6e5u6e8u6e7._ۣ۟ۧ۟ۡ() < 0) return ((ImageView) n).getDrawable();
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

    public static void setChromeClient(Object n, Object n1) {
        if (_u6dfu6e7u6e4u6e8._ۤۡۢۢ() < 0) {
            ((WebView) n).setWebChromeClient((WebChromeClient) n1);
        }
    }

    public static int check() {
        // This and widgetFlag() both read ViewUtils.slot, so check() ^ widgetFlag() always equals
        // 0x3b ^ 0x35, which is 14.
        return 0xffffff3b ^ ViewUtils.slot;
    }

    public static int commandFlag() {
        return 0xffffff22 ^ ReceiverCalls.mask;
    }

    public static int commandLevel() {
        // commandLevel(), gateTitle() and widgetState() share one field, so for example
        // commandLevel() ^ gateTitle() always equals 85 ^ 97, which is 52.
        return 85 ^ _u6dfu6e7u6e5u6df._ۤۥۢۤ;
    }

    public static int commandState() {
        return 70 ^ ViewUtils.key;
    }

    public static int gateTitle() {
        return 97 ^ _u6dfu6e7u6e5u6df._ۤۥۢۤ;
    }

    public static int level() {
        // level(), status() and commandState() all XOR ViewUtils.key, so level() ^ status() always
        // equals 33 ^ 32, which is 1.
        return 33 ^ ViewUtils.key;
    }

    public static int status() {
        return 32 ^ ViewUtils.key;
    }

    public static int widgetFlag() {
        return 0xffffff35 ^ ViewUtils.slot;
    }

    public static int widgetState() {
        return 87 ^ _u6dfu6e7u6e5u6df._ۤۥۢۤ;
    }
}
