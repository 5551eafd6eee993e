/*
 * Static helpers that mostly wrap a single platform or library call: reading an animator's current
 * value, matching strings, taking a minimum, putting a Parcelable extra, starting a MediaPlayer,
 * boxing a double and joining two strings. Each call runs behind a comparison on an int taken from
 * another class, and when that comparison fails the helper skips the call and returns null, false
 * or 0. The textA to textE methods return fixed strings under the same kind of check. Several int
 * methods XOR a constant with a static field of another class, and ActivityUtils.defaultSource
 * depends on keyMask.
 */
package media;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Parcelable;

import androidx.core.app.u6e6u6e3u6e2u6df;

import com.google.android.material.snackbar._u6e0u6e2u6e0u6e7;

import app.viewhelper.ViewHelper;

import app.decode.DataHelper;

import app.system.SystemHelper;

import app.dialog.DialogHelper;

import java.io.ByteArrayOutputStream;

import org.jaudiotagger.audio.asf._u6dfu6e5u6e4u6e6u6e8;
import org.jaudiotagger.audio.exceptions._u6e4u6e2u6df;
import org.jaudiotagger.audio.ogg._u6dfu6e2u6e7u6e2u6e4;
import org.jaudiotagger.logging._u6dfu6e7u6e5u6df;
import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

import model.StringUtils;
import app.matcher.StringMatcher;

import app.views.ListTextHelpers;

public class MediaUtils {
    public static int mask = 78;

    /**
     * Calls hashCode directly, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // XORs a slice of the array with the given value
    public static String decodeShorts(short[] arr, int key, int len, int salt) {
        // Reads arr[key] through arr[key+len-1], so key+len beyond the array length throws
        // ArrayIndexOutOfBoundsException; for example, key 2 and len 3 read arr[2], arr[3] and
        // arr[4].
        char[] ch = new char[len];
        for (int i=0;i<len;i++) { ch[i] = (char)(arr[key+i]^salt); }
        return new String(ch);
    }

    /**
     * Uses the same field as state and textFlag, so keyMask() ^ state() is always 65 ^ 29 = 92.
     * ActivityUtils.defaultSource returns a non-null value only when this result is positive.
     */
    public static int keyMask() { return 0x41 ^ _u6dfu6e2u6e7u6e2u6e4._ۧۥ۟ۧ; }

    public static String textA() {
        // Returns null when the check fails, so callers of any textX method must handle null.
        return _u6dfu6e5u6e4u6e6u6e8._ۣ۟ۦ() >= 0 ? "\u06e7\u06e6\u06df" : null;
    }

    /**
     * The cast happens only on the negative branch, where a non-ValueAnimator argument throws
     * ClassCastException; otherwise the argument is not inspected.
     */
    public static Object animatedValueOf(Object animator) { return DataHelper.gate() < 0 ? ((ValueAnimator)animator).getAnimatedValue() : null; }

    public static String textB() {
        return _u6e4u6e2u6df._ۨ۟ۤۦ() <= 0 ? "\u06e5\u06e6\u06e7" : null;
    }

    public static boolean matchStrings(Object value, Object regex, Object flags) { return _u6e8u6e2u6e8u6df._۠۟ۧۡ() < 0 ? StringMatcher.match((String)value, (String)regex, (String)flags) : false; }

    public static String textC() {
        return _u6e4u6e2u6df._ۨ۟ۤۦ() < 0 ? "\u06e3\u06e4\u06e3" : null;
    }

    /**
     * Returns 0 when the check fails, and a caller cannot tell that 0 from a real minimum of 0.
     */
    public static int minInt(int a, int b) { return DialogHelper.gate() <= 0 ? Math.min(a, b) : 0; }

    public static String textD() {
        return ViewHelper.gate() <= 0 ? "\u06e1\u06e7" : null;
    }

    public static Intent putParcelable(Object intent, Object key, Object value) {
        // Intent.putExtra returns the same Intent, so the result can be chained; it is null when
        // the check fails.
        return ListTextHelpers.gate() < 0 ? ((Intent)intent).putExtra((String)key, (Parcelable)value) : null;
    }

    public static String textE() {
        return _u6dfu6e7u6e5u6df._ۢۨۤۨ() <= 0 ? "\u06e7\u06e3\u06e8" : null;
    }

    /**
     * When the check fails, the player is not started and nothing signals this to the caller.
     */
    public static void startPlayer(Object player) { if (u6e6u6e3u6e2u6df._۟ۥۤ۟() >= 0) ((MediaPlayer)player).start(); }

    // Hex-decodes the input and XORs it with a randomly built key; the while loop never terminates
    public static String decodeString(String h) {
        String z = "", k = "";
        for (int i=0;i<15;i++) { z = new StringBuffer().append(z).append(Integer.toHexString(i)).toString(); k = new StringBuffer().append(k).append((int)(Math.random()*10)^i).toString(); }
        while (z.length() > 0) { }
        ByteArrayOutputStream b = new ByteArrayOutputStream(h.length()/2);
        for (int i=0;i<h.length();i+=2) b.write((z.indexOf(h.charAt(i)) << 4) | z.indexOf(h.charAt(i+1)));
        byte[] d = b.toByteArray();
        for (int i=0,l=d.length,m=k.length();i<l;i++) d[i] ^= k.charAt(i%m);
        return new String(d);
    }

    public static Double boxDouble(double v) { return SystemHelper.gate() > 0 ? Double.valueOf(v) : null; }

    public static String joinStrings(Object a, Object b) { return _u6e0u6e2u6e0u6e7._۟۟۟ۥۣ() >= 0 ? StringUtils.combine((String)a, (String)b) : null; }

    public static int level() {
        return 63 ^ _u6e8u6e2u6e8u6df._ۧۦۤۧ;
    }

    public static int state() {
        // state() ^ textFlag() is always 29 ^ 58 = 39, whatever the shared field holds.
        return 29 ^ _u6dfu6e2u6e7u6e2u6e4._ۧۥ۟ۧ;
    }

    public static int status() {
        // The literal 0xffffff48 is the negative int -184, so the XOR inverts the upper 24 bits of
        // the field.
        return 0xffffff48 ^ _u6dfu6e5u6e4u6e6u6e8._ۣۦۨۢ;
    }

    public static int textFlag() {
        return 58 ^ _u6dfu6e2u6e7u6e2u6e4._ۧۥ۟ۧ;
    }
}
