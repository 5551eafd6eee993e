/*
 * Static wrappers that forward to Paint, ProgressDialog, View, TextView, Map, Context and a
 * Releasable, or return a fallback, depending on the sign of a value from another class's method.
 * Each wrapper takes Object parameters and casts them only on the branch that makes the call.
 * Several methods return fixed label strings or null by the same kind of test, and the int methods
 * XOR a literal with another class's static field. The hex decoder packs pairs of hex digits into
 * bytes and XORs them with a key built from Math.random.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu._u6dfu6e5u6e7u6e1u6e2;
import androidx.core.content._u6e1u6e6u6e6u6e7;

import app.view.util.ViewUtils;

import com.tencent.bugly._u6dfu6e6u6dfu6e6u6e1;

import app.dialog.DialogHelper;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import app.util4.AndroidUtils;

import app.graphics.GraphicsHelper;

import app.common.BitmapLoader;
import app.common.Releasable;

import org.jaudiotagger.audio.asf._u6dfu6e4u6e6u6e2u6e1;
import org.jaudiotagger.audio.mp3._u6dfu6e6u6e5u6e8u6e7;
import org.jaudiotagger.audio.mp3._u6dfu6e7u6e3u6e3u6e4;
import org.jaudiotagger.audio.mp4.atom._u6dfu6e5u6dfu6e0u6e1;
import org.jaudiotagger.fix._u6e8u6e6u6e2u6e0;
import org.jaudiotagger.tag.datatype._u6dfu6e7u6e4u6e8;

public class ViewHelper {

    public static int base = -5;
    public static int bits = -85;

    public static String decodeShorts(short[] arr, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (((int) arr[offset + i]) ^ key);
        }
        return new String(buf);
    }

    /**
     * Reads DialogHelper.code at call time; with its default 0x4c this returns 0x4c ^ 0x69 = 0x25,
     * that is 37.
     */
    public static int dialogCode() {
        return DialogHelper.code ^ 0x69;
    }

    /**
     * The fixed label comes back only for a check of zero or below, otherwise null, so callers
     * must accept null.
     */
    public static String uiLabel() {
        return _u6dfu6e6u6e5u6e8u6e7._ۣ۟ۧ۟ۡ() <= 0 ? "\u06e3\u06e0\u06e2" : null;
    }

    public static void setTextAlign(Object paint, Object align) {
        if (_u6dfu6e7u6e3u6e3u6e4._۟ۢ۟۠ۤ() > 0) ((Paint) paint).setTextAlign((Paint.Align) align);
    }

    /**
     * Does nothing unless GraphicsHelper.level() is negative; the progress value is passed through
     * unchanged.
     */
    public static void setDialogProgress(Object dialog, int progress) {
        if (GraphicsHelper.level() < 0) ((ProgressDialog) dialog).setProgress(progress);
    }

    public static boolean isViewPressed(Object view) {
        return _u6dfu6e5u6e7u6e1u6e2.ۦ۟ۨ۟() > 0 ? ((View) view).isPressed() : false;
    }

    public static void setTextSize(Object view, float size) {
        if (_u6e1u6e6u6e6u6e7._ۧۦۨ۟() < 0) ((TextView) view).setTextSize(size);
    }

    public static String fixLabel() {
        return _u6e8u6e6u6e2u6e0._ۨۡ۟۟() < 0 ? "\u06e2\u06e7\u06e7" : null;
    }

    /**
     * The test here is <= 0 while setDialogProgress uses < 0, so a level of exactly 0 loads the
     * bitmap but skips the progress update.
     */
    public static Bitmap loadBitmap(Object path) {
        return GraphicsHelper.level() <= 0 ? BitmapLoader.load((String) path) : null;
    }

    public static String decodeHex(String str) {
        int index = 0;
        String table = "";
        String keyStr = "";
        for (int i = 0; i < 0xF; i++) {
            table += Integer.toHexString(i);
            keyStr += ((int)(Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length() / 2);
        // Each pair of chars becomes one byte, high nibble from the first and low from the second,
        // so "3a" gives 0x3a; characters outside table, which holds 0 through e, make indexOf
        // return -1.
        for (int i = 0; i < str.length(); i += 2) {
            bytes.write((table.indexOf(str.charAt(i)) << 4) | table.indexOf(str.charAt(i + 1)));
        }
        byte[] decoded = bytes.toByteArray();

        // The key chars are ASCII digits, so each byte is XORed with a value from 0x30 to 0x39.
        for (int i = 0, length = decoded.length, keyLength = keyStr.length(); i < length; i++) {
            decoded[i] ^= keyStr.charAt(i % keyLength);
        }
        // never ends when decoded holds more than one byte
        for (; index < decoded.length; index = "".length() + 1) {}
        return new String(decoded);
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    public static Paint.Cap roundCap() {
        return _u6dfu6e7u6e4u6e8._ۤۡۢۢ() < 0 ? Paint.Cap.ROUND : null;
    }

    /**
     * Removes and returns the mapped value only when AndroidUtils.check() is positive; otherwise
     * it returns null without touching the map, so a null result does not tell a skipped call from
     * an absent key.
     */
    public static Object removeEntry(Object map, Object key) {
        return AndroidUtils.check() > 0 ? ((Map) map).remove(key) : null;
    }

    public static String atomLabel() {
        return _u6dfu6e5u6dfu6e0u6e1._۟ۢۡۥۤ() < 0 ? "\u06e8\u06e3" : null;
    }

    /**
     * release() runs only for a check of zero or below; any other value leaves obj untouched.
     */
    public static void releaseObject(Object obj) {
        if (_u6dfu6e4u6e6u6e2u6e1._۟ۤۦۣ۠() <= 0) ((Releasable) obj).release();
    }

    /**
     * The branches are reversed here: a check of zero or below yields null, and only a positive
     * one obtains a TypedArray, which the caller must recycle.
     */
    public static TypedArray obtainAttrs(Object context, Object attrs, Object set) {
        return ViewUtils.level() <= 0 ? null :
                ((Context) context).obtainStyledAttributes((AttributeSet) attrs, (int[]) set);
    }

    /**
     * The fallback 0 equals View.VISIBLE, so a skipped call reads as a visible view.
     */
    public static int visibilityOf(Object view) {
        return _u6dfu6e6u6dfu6e6u6e1._ۣ۟ۤۢۨ() > 0 ? ((View) view).getVisibility() : 0;
    }

    /**
     * level and viewStateFlag read the same field, so their results always XOR to 75 ^ 70 = 13.
     */
    public static int level() {
        return 75 ^ _u6e8u6e6u6e2u6e0._ۨۡ۠ۧ;
    }

    public static int matchFlag() {
        return 92 ^ _u6dfu6e5u6e7u6e1u6e2._ۥ۠ۦ۟;
    }

    public static int state() {
        return 41 ^ AndroidUtils.seed;
    }

    public static int viewStateFlag() {
        return 70 ^ _u6e8u6e6u6e2u6e0._ۨۡ۠ۧ;
    }
}
