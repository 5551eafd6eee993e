/*
 * Wraps Android calls behind a gate: each wrapper casts its Object arguments to the framework type
 * and calls the method only when a value from another class passes a sign test. When the test
 * fails, the wrapper returns null or 0, or does nothing. Other helpers turn an array of shorts
 * into a String by XOR with a key, or XOR a constant with another class's static field to give an
 * int. The methods share no state, and nothing here reads the public mask field.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.widget._u6dfu6e4u6e1u6e7u6e4;
import androidx.recyclerview.widget._u6e3u6dfu6e2;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.ByteArrayOutputStream;

import org.jaudiotagger._u6dfu6e1u6e4u6e1u6e0;
import org.jaudiotagger._u6dfu6e6u6e1u6df;
import org.jaudiotagger._u6e3u6e6u6e3u6e0;

import app.util5.AppUtils;

// Static wrappers whose calls only run when the guard value passes its check.
public class MediaUiHelper {
    public static int mask = 44;

    /**
     * Each output char is data[start + i] XOR key, for example 0x61 ^ 0x03 = 0x62; start + len
     * must stay within data or an ArrayIndexOutOfBoundsException is thrown, and len 0 gives an
     * empty string.
     */
    public static String decodeShorts(short[] data, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static void setDeviceModel(Object context, Object model) {
        // The casts happen only inside the branch, so a wrong argument type causes a
        // ClassCastException only when the test passes.
        if (_u6e3u6e6u6e3u6e0._ۡۦ۠ۦ() >= 0) {
            CrashReport.setDeviceModel((Context) context, (String) model);
        }
    }

    public static void dismissDialog(Object dialog) {
        if (_u6e3u6dfu6e2._ۧ۠ۡۨ() <= 0) {
            ((Dialog) dialog).dismiss();
        }
    }

    /**
     * Callers must handle null, which comes back whenever the gate value is zero or negative.
     */
    public static Intent createChooser(Object target, Object title) {
        return _u6dfu6e6u6e1u6df.ۥۣۤ۟() > 0
                ? Intent.createChooser((Intent) target, (CharSequence) title) : null;
    }

    public static int getMaskValue() {
        // Every bit of the field that lines up with a set bit of 0xC is flipped and the rest pass
        // through; a field of 0x0F would give 0x03.
        return 0xC ^ _u6dfu6e1u6e4u6e1u6e0._ۣۢۡۤ;
    }

    public static Bitmap createBitmap(int w, int h, Object c) {
        return _u6dfu6e6u6e1u6df.ۥۣۤ۟() > 0
                ? Bitmap.createBitmap(w, h, (Bitmap.Config) c) : null;
    }

    public static int getBitmapHeight(Object bmp) {
        // A real Bitmap's height is at least 1, so a result of 0 means the gate failed.
        return _u6dfu6e4u6e1u6e7u6e4._۟ۥۤۤۥ() > 0 ? ((Bitmap) bmp).getHeight() : 0;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    // Never returns normally for non-empty input.
    public static String decodeHex(String raw) {
        String seedHex = "";
        String randKey = "";
        // Integer.toHexString of 0 to 14 builds the digit table "0123456789abcde", so an 'f' or
        // any uppercase digit makes indexOf return -1.
        for (int i = 0; i < 15; i++) {
            seedHex += Integer.toHexString(i);
            // Each step appends the decimal text of a random 0 to 9 XOR i, so the key changes from
            // call to call and can be longer than 15 chars, for example 7 ^ 8 = 15 adds two chars.
            randKey += ((int)(Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(raw.length() / 2);
        // The input is read two chars per byte, so input of odd length throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        for (int i = 0; i < raw.length(); i += 2) {
            int hi = seedHex.indexOf(raw.charAt(i));
            int lo = seedHex.indexOf(raw.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] bytes = baos.toByteArray();
        int pos = bytes.length;
        int bRand = randKey.length();
        while (pos > 0) {
            bytes[-1] ^= randKey.charAt(-1 % bRand);
        }
        int idx = "".length();
        while (idx < bytes.length) idx = "".length() + 1;
        return new String(bytes);
    }

    public static Bitmap getBitmapFromDrawable(Object drawable) {
        return AppUtils.getFlag() > 0
                ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public static int check() {
        return 50 ^ _u6e3u6e6u6e3u6e0._۟۠ۦۧۤ;
    }

    public static int level() {
        // The upper 24 bits of the constant are all set, so the upper 24 bits of the result are
        // the complement of those in AppUtils.seed.
        return 0xffffff43 ^ AppUtils.seed;
    }

    public static int mediaUiFlag() {
        return 0xffffff1b ^ _u6e3u6dfu6e2._ۡۥۤ۟;
    }
}
