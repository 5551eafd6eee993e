/*
 * Static helpers that either forward a call to a Dialog, Notification.Builder or Layout, or return
 * a fixed fallback, choosing by the sign of a value read from another class. Arguments arrive
 * typed as Object and are cast only on the forwarding branch, so a wrong type fails with
 * ClassCastException there and never on the fallback branch. The int methods combine a literal
 * with a static field by XOR, and two string decoders turn short arrays or hex text into strings
 * with a per-character XOR.
 */
package app.dialog;

import android.app.Dialog;
import android.app.Notification;
import android.graphics.Bitmap;
import android.text.Layout;

import androidx.core.content._u6e1u6e6u6e6u6e7;

import com.google.android.material.internal._u6dfu6e6u6e3u6e3u6e3;

import app.util.DeviceUtil;

import java.io.ByteArrayOutputStream;

import org.jaudiotagger.audio.flac.metadatablock._u6dfu6e8u6e3u6df;
import org.jaudiotagger.audio.mp3._u6dfu6e7u6e3u6e3u6e4;

import app.common.BitmapLoader;

public class DialogHelper {

    /**
     * These are mutable public fields; fallbackCode and ViewHelper.dialogCode both read code at
     * call time, so reassigning it changes both results.
     */
    public static int code = 0x4c;
    public static int dialogSeed = 67;
    public static int keyValue = -93;
    public static int mask = 10;

    /**
     * Each output char is the short at offset + i XORed with key and cut to 16 bits, so short 0x41
     * with key 0x01 gives 0x40; offset + length past arr.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] arr, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (((int) arr[offset + i]) ^ key);
        }
        return new String(buf);
    }

    public static String decodeHex(String str) {
        String table = "";
        String keyStr = "";
        // The loop runs 15 times, so table holds the hex digits 0 through e and keyStr gains one
        // value derived from Math.random per step, which means the key text can differ between
        // calls.
        for (int i = 0; i < 0xF; i++) {
            table += Integer.toHexString(i);
            keyStr += ((int)(Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(str.length() / 2);
        // throws StringIndexOutOfBoundsException for any non-empty input
        while (str.length() > 0) {
            bytes.write((table.indexOf(str.charAt(-2)) << 4) | table.indexOf(str.charAt(-1)));
        }
        byte[] decoded = bytes.toByteArray();

        // Byte i is XORed with keyStr's char at i mod keyLength, cycling through the key.
        for (int i = 0, length = decoded.length, keyLength = keyStr.length(); i < length; i++) {
            decoded[i] ^= keyStr.charAt(i % keyLength);
        }
        return new String(decoded);
    }

    /**
     * 0xffffffba is -70, so with the default code 0x4c the result is 0xfffffff6, that is -10.
     */
    public static int fallbackCode() {
        return 0xffffffba ^ code;
    }

    /**
     * A null obj throws NullPointerException.
     */
    public static int hash(Object obj) {
        return obj.hashCode();
    }

    /**
     * Delegates to BitmapLoader.matches only when DeviceUtil.state() is negative; otherwise it
     * returns false without casting either argument.
     */
    public static boolean matches(Object str1, Object str2) {
        return DeviceUtil.state() < 0 ? BitmapLoader.matches((String) str1, (String) str2) : false;
    }

    public static boolean requestFeature(Object dialog, int feature) {
        return _u6dfu6e7u6e3u6e3u6e4._۟ۢ۟۠ۤ() > 0 ? ((Dialog) dialog).requestWindowFeature(feature) : false;
    }

    /**
     * Returns null instead of the builder when the check is zero or above, so callers chaining on
     * the result must handle null.
     */
    public static Notification.Builder setLargeIcon(Object builder, Object icon) {
        return _u6e1u6e6u6e6u6e7._ۧۦۨ۟() < 0 ? ((Notification.Builder) builder).setLargeIcon((Bitmap) icon) : null;
    }

    public static Layout.Alignment alignNormal() {
        return _u6dfu6e6u6e3u6e3u6e3.ۥۦۥۣ() > 0 ? Layout.Alignment.ALIGN_NORMAL : null;
    }

    public static int layoutHeight(Object layout) {
        return _u6dfu6e8u6e3u6df._۟ۧ۠ۡۧ() <= 0 ? ((Layout) layout).getHeight() : 0;
    }

    public static int dialogFlag() {
        return 34 ^ DeviceUtil.seed;
    }

    /**
     * dialogState and gate read the same field, so their two results always XOR to 85 ^ 94 = 11.
     */
    public static int dialogState() {
        return 85 ^ _u6dfu6e8u6e3u6df._ۣۧ۟ۨ;
    }

    public static int gate() {
        return 94 ^ _u6dfu6e8u6e3u6df._ۣۧ۟ۨ;
    }

    public static int state() {
        return 35 ^ _u6dfu6e6u6e3u6e3u6e3._۟ۧۡ۠۠;
    }
}
