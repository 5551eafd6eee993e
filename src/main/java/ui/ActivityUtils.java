/*
 * Static helpers for activities, dialogs, intents and lists. Most of them cast Object arguments
 * and make one call, such as reading a themed color, setting a dialog maximum, showing an error
 * view, running an Action, adding a boolean extra, setting a read timeout, measuring or enabling a
 * view, loading a string resource or reading a list element. Each wrapped call runs only when a
 * comparison on an int from another class succeeds; otherwise it skips the call and returns null,
 * false or 0. Several int methods XOR constants with fields of other classes. The last two methods
 * return enum constants unconditionally.
 */
package ui;

import app.codec.ComponentHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget._u6dfu6e7u6e6u6e1u6e1;

import com.zalvilor.mymusic.activity.Music;
import com.zalvilor.mymusic.activity.error;
import com.zalvilor.mymusic.service.PreferenceUtils;

import app.calls.SafeCalls;

import app.decode.StringDecoder;
import app.decode.DataHelper;

import app.util3.TextHelper;

import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.util.List;

import app.widget.ResourceCommands;

import system2.StateHelper;

import org.jaudiotagger._u6dfu6e6u6e1u6df;
import org.jaudiotagger.audio.exceptions._u6e4u6e2u6df;
import org.jaudiotagger.audio.exceptions.u6e6u6e4u6e1u6e3;
import org.jaudiotagger.audio.flac.metadatablock._u6dfu6e8u6e3u6df;
import org.jaudiotagger.fix._u6e8u6e6u6e2u6e0;
import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

import media.MediaUtils;

import q0.SongItem;
import model.Action;
import app.common.BitmapLoader;
import q0.LyricSource;

import app.helpers.ReflectiveHelpers;

import app.platform.ViewWrapper;

public class ActivityUtils {
    public static int mask = -6;

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    // XORs a slice of the array with the given value
    public static String decodeShorts(short[] arr, int key, int len, int salt) {
        // key+len must not exceed arr.length, or indexing throws ArrayIndexOutOfBoundsException.
        char[] ch = new char[len];
        for (int i=0;i<len;i++) { ch[i] = (char)(arr[key+i]^salt); }
        return new String(ch);
    }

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

    /**
     * The result depends only on the public field ResourceCommands.mask.
     */
    public static int colorMask() { return 0xffffffa0 ^ ResourceCommands.mask; }

    public static String textA() {
        // Returns its string when the check is zero or positive and null otherwise, so callers
        // must handle null.
        return StateHelper.gate() >= 0 ? "\u06e2\u06e0\u06e3" : null;
    }

    public static String textB() {
        return _u6e4u6e2u6df._ۨ۟ۤۦ() < 0 ? "\u06e3\u06e6\u06e4" : null;
    }


    /**
     * Delegates to BitmapLoader.test with both arguments cast to String, and returns false when
     * the check is positive.
     */
    public static boolean sameText(Object a, Object b) { return ReflectiveHelpers.gate() <= 0 ? BitmapLoader.test((String)a, (String)b) : false; }

    public static String textC() {
        return _u6dfu6e7u6e6u6e1u6e1._۟۠ۧۦۢ() < 0 ? "\u06e5\u06e6\u06e5" : null;
    }

    /**
     * When the check fails this returns 0, not def, so def is used only when the call reaches
     * TypedArray.getColor.
     */
    public static int colorOf(Object typed, int idx, int def) { return SafeCalls.gate() >= 0 ? ((TypedArray)typed).getColor(idx, def) : 0; }

    public static String textD() {
        return u6e6u6e4u6e1u6e3._۟۠۠ۧۥ() >= 0 ? "\u06e0\u06e1\u06e5" : null;
    }

    public static void applyMax(Object dialog, int value) {
        // The maximum is set only when the check is negative, and the dialog is left unchanged
        // otherwise.
        if (_u6e8u6e2u6e8u6df._۠۟ۧۡ() < 0) ((ProgressDialog)dialog).setMax(value);
    }

    public static void showError(Object act) { if (StringDecoder.gate() >= 0) ((error)act).messageView(); }

    /**
     * Unlike most helpers here, this one runs only when the check is strictly positive.
     */
    public static void runAction(Object action) { if (ViewWrapper.gate() > 0) ((Action)action).run(); }

    public static Intent putExtraFlag(Object intent, Object key, boolean value) {
        // Intent.putExtra returns the same Intent for chaining; null replaces it when the check is
        // zero or above.
        return _u6e8u6e6u6e2u6e0._ۨۡ۟۟() < 0 ? ((Intent)intent).putExtra((String)key, value) : null;
    }

    public static String uriString(Object uri) { return _u6dfu6e6u6e1u6df.ۥۣۤ۟() >= 0 ? ((Uri)uri).toString() : null; }

    /**
     * Returns the reference stored in the static Music.resultList, so changes made through it are
     * seen by every reader of that field.
     */
    public static List getResultList() { return _u6dfu6e6u6e1u6df.ۥۣۤ۟() >= 0 ? Music.resultList : null; }

    public static void applyReadTimeout(Object conn, int value) {
        if (TextHelper.gate() > 0) ((URLConnection)conn).setReadTimeout(value);
    }

    public static WindowManager windowManager(Object activity) { return SafeCalls.gate() > 0 ? ((Activity)activity).getWindowManager() : null; }

    public static void applyEnabled(Object view, boolean enabled) {
        // Uses the same check as putExtraFlag but with <= instead of <, so at exactly 0 only this
        // helper acts.
        if (_u6e8u6e6u6e2u6e0._ۨۡ۟۟() <= 0) ((View)view).setEnabled(enabled);
    }

    public static void measureView(Object v, int w, int h) {
        if (PreferenceUtils.gate() > 0) ((View)v).measure(w, h);
    }

    /**
     * Returns null rather than throwing when the check fails, so a null result does not mean the
     * resource is missing.
     */
    public static String loadString(Object ctx, int resId) { return _u6dfu6e8u6e3u6df._۟ۧ۠ۡۧ() < 0 ? ((Context)ctx).getString(resId) : null; }

    public static SongItem defaultSongItem() { return DataHelper.gate() < 0 ? SongItem.THREE : null; }


    /**
     * An index outside 0 to size-1 throws IndexOutOfBoundsException from List.get.
     */
    public static Object itemAt(Object list, int i) { return ComponentHelper.gate() < 0 ? ((List)list).get(i) : null; }

    /**
     * Depends on MediaUtils.keyMask and returns null when that value is zero or below.
     */
    public static LyricSource defaultSource() { return MediaUtils.keyMask() > 0 ? LyricSource.MIGU : null; }

    public static int activityGuard() {
        return 92 ^ _u6e8u6e6u6e2u6e0._ۨۡ۠ۧ;
    }

    public static int check() {
        return 12 ^ _u6dfu6e6u6e1u6df._ۣ۟ۧۥۨ;
    }

    public static int flagValue() {
        return 24 ^ _u6e4u6e2u6df._ۣ۠ۢۡ;
    }

    public static int gateValue() {
        // Reads the same field as status, so status() always equals gateValue() ^ 60, because 17 ^
        // 45 = 60.
        return 17 ^ _u6dfu6e7u6e6u6e1u6e1._ۡۥ۟ۨ;
    }

    public static int level() {
        // The literal 0xffffff1b is negative, so the XOR inverts the upper 24 bits of
        // ViewWrapper.seed.
        return 0xffffff1b ^ ViewWrapper.seed;
    }

    public static int status() {
        return 45 ^ _u6dfu6e7u6e6u6e1u6e1._ۡۥ۟ۨ;
    }

    public static Enum _ۣ۟ۥۡ۟() {
        // Unlike defaultSource, this returns LyricSource.MIGU with no check, so it is never null.
        return LyricSource.MIGU;
    }

    public static Enum _ۨۡۡ۟() {
        // Returns SongItem.THREE unconditionally, while defaultSongItem can return null.
        return SongItem.THREE;
    }
}
