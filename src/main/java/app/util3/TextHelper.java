/*
 * Static wrappers around String, Layout, LrcLine and ThemeHelper calls, each gated on the sign of
 * a value read from another class, plus fixed label strings that a similar test replaces with
 * null. Arguments are typed Object and cast only when the call is made. The int methods XOR a
 * constant with another class's static field, and seed is a mutable public field. The two decoders
 * follow the same short-array and hex-pair scheme as DialogHelper and ViewHelper.
 */
package app.util3;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;

import androidx.core.app.u6e6u6e3u6e2u6df;
import androidx.recyclerview.widget._u6e3u6dfu6e2;
import androidx.vectordrawable.graphics.drawable._u6dfu6e1u6e3u6e6u6df;

import app.graphics.GraphicsHelper;

import com.zalvilor.mymusic.tool.LrcLine;

import java.io.ByteArrayOutputStream;

import app.common.IntHolder;
import app.common.ThemeHelper;

import org.jaudiotagger._u6dfu6e1u6e4u6e1u6e0;
import org.jaudiotagger._u6dfu6e6u6e1u6df;
import org.jaudiotagger.audio.ogg._u6dfu6e2u6e7u6e2u6e4;
import org.jaudiotagger.logging._u6dfu6e7u6e5u6df;

import app.platform.ViewWrapper;

public class TextHelper {

    public static int seed = 81;

    /**
     * Each char is arr[offset + i] XORed with key and cut to 16 bits; a range past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] arr, int offset, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (((int) arr[offset + i]) ^ key);
        }
        return new String(buf);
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
        for (int i = 0; i < str.length(); i += 2) {
            bytes.write((table.indexOf(str.charAt(i)) << 4) | table.indexOf(str.charAt(i + 1)));
        }
        byte[] decoded = bytes.toByteArray();

        int length = decoded.length;
        int keyLength = keyStr.length();
        // throws ArrayIndexOutOfBoundsException for any non-empty input
        while (length > 0) {
            decoded[-1] ^= keyStr.charAt(-1 % keyLength);
        }
        for (; index < decoded.length; index = "".length() + 1) {}
        return new String(decoded);
    }

    /**
     * Reads the static field at call time and flips the bits set in 0x4f, so a field value of 0
     * gives 79.
     */
    public static int mediaCode() {
        return _u6dfu6e1u6e4u6e1u6e0._ۣۢۡۤ ^ 0x4f;
    }

    /**
     * Returns the shared IntHolder.value only for a positive check, else 0, which can't be told
     * apart from a stored 0.
     */
    public static int holderValue() {
        return _u6dfu6e6u6e1u6df.ۥۣۤ۟() > 0 ? IntHolder.value : 0;
    }

    public static String apiLabel() {
        return u6e6u6e3u6e2u6df._۟ۥۤ۟() >= 0 ? "\u06df\u06e4\u06e7" : null;
    }

    public static String viewLabel() {
        return ViewWrapper.check() >= 0 ? "\u06e1\u06e6\u06e7" : null;
    }

    public static int hash(Object obj) {
        return obj.hashCode();
    }

    /**
     * The test is inverted: a positive check returns null, otherwise the default-locale upper case
     * of str; a null str throws NullPointerException on that branch.
     */
    public static String upperCase(Object str) {
        return _u6dfu6e7u6e5u6df._ۢۨۤۨ() > 0 ? null :
                ((String) str).toUpperCase();
    }

    /**
     * A positive check reports false, meaning not empty, even for an empty string, and skips the
     * cast.
     */
    public static boolean isEmpty(Object str) {
        return _u6e3u6dfu6e2._ۧ۠ۡۨ() > 0 ? false : ((String) str).isEmpty();
    }

    /**
     * setWidth is called only when the check is negative; otherwise the width is dropped.
     */
    public static void setLrcWidth(Object obj, float width) {
        if (_u6dfu6e2u6e7u6e2u6e4._۟ۧۤۦۣ() < 0) ((LrcLine) obj).setWidth(width);
    }

    public static void applyContext(Object context) {
        if (GraphicsHelper.level() < 0) ThemeHelper.apply((Context) context);
    }

    /**
     * Returns early for a check of zero or above, so drawing on the canvas happens only for a
     * negative value.
     */
    public static void drawLayout(Object layout, Object canvas) {
        if (_u6dfu6e1u6e3u6e6u6df._۟ۧۥۣۢ() >= 0) return;
        ((Layout) layout).draw((Canvas) canvas);
    }

    public static String graphicsLabel() {
        return GraphicsHelper.level() < 0 ? "\u06e5\u06e7\u06df" : null;
    }

    public static int check() {
        return 69 ^ u6e6u6e3u6e2u6df._ۣ۟ۢۨ۠;
    }

    public static int gate() {
        // 0xffffff53 is -173; since its upper 24 bits are all ones, the result's upper bits are
        // the inverse of the field's.
        return 0xffffff53 ^ _u6dfu6e7u6e5u6df._ۤۥۢۤ;
    }

    /**
     * level and state read the same field, so their results always XOR to 0x48 ^ 0x4e = 6.
     */
    public static int level() {
        return 0xffffff48 ^ _u6e3u6dfu6e2._ۡۥۤ۟;
    }

    public static int state() {
        return 0xffffff4e ^ _u6e3u6dfu6e2._ۡۥۤ۟;
    }

    public static int textState() {
        return 13 ^ _u6dfu6e2u6e7u6e2u6e4._ۧۥ۟ۧ;
    }
}
