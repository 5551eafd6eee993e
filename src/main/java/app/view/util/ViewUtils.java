/*
 * Static helpers that gate calls on platform objects behind ints read from other classes. The
 * calls cover a database transaction start, a buffered stream flush, view measurements, child
 * counts, URL encoding, case-insensitive comparison, enum ordinals and stack traces. Each wrapper
 * casts its Object argument and calls through only when the int is on the chosen side of zero;
 * otherwise it returns null, 0 or false, or does nothing. decode and decodeChars build a String by
 * XOR. The int methods XOR constants with static fields of other classes.
 */
package app.view.util;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import app.calls.service.ServiceCalls;

import app.decode.ViewHelper;
import app.decode.DataHelper;

import app.system.SystemHelper;

import app.dialog.DialogHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.jaudiotagger.tag.datatype._u6dfu6e7u6e4u6e8;

import app.platform.CompatWrapper;

public class ViewUtils {
    public static int slot = 0;
    public static int key = -45;

    public static void printStack(Object throwable) {
        int s = ViewHelper.state();
        if (s >= 0) {
            ((Throwable)throwable).printStackTrace();
        }
    }

    public static int mask() {
        int i = DataHelper.bits;
        return (0xffffffbc ^ i);
    }

    public static int hash(Object object) {
        return object.hashCode();
    }

    /**
     * Starts the transaction only for a zero or negative dialog state. Nothing in this class ends
     * it, so the caller has to pair it with the matching end call.
     */
    public static void beginTransaction(Object db) {
        int s = DialogHelper.state();
        if (s <= 0) {
            ((SQLiteDatabase)db).beginTransaction();
        }
    }

    public static String textA() {
        int s = ServiceCalls.state();
        return s > 0 ? "\u06e0\u06e7\u06e6" : null;
    }

    /**
     * Shares DialogHelper.state() with beginTransaction and flushStream. flushStream needs a
     * strictly negative value, so a state of 0 returns the width but skips the flush.
     */
    public static int width(Object view) {
        int s = DialogHelper.state();
        return s <= 0 ? ((View)view).getMeasuredWidth() : 0;
    }

    public static int childCount(Object group) {
        int s = SystemHelper.state();
        return s >= 0 ? ((ViewGroup)group).getChildCount() : 0;
    }

    /**
     * Encodes only for a negative state. For any other value it returns null without checking the
     * charset, so no UnsupportedEncodingException can arise.
     */
    public static String encode(Object value, Object charset) throws UnsupportedEncodingException {
        int state = _u6dfu6e7u6e4u6e8._ۤۡۢۢ();
        return state < 0 ? URLEncoder.encode((String)value, (String) charset) : null;
    }

    public static void flushStream(Object out) throws IOException {
        int s = DialogHelper.state();
        if (s < 0) {
            ((BufferedOutputStream)out).flush();
        }
    }

    /**
     * A blocked gate returns false, which looks the same as two strings that differ.
     */
    public static boolean equalsIgnore(Object s1, Object s2) {
        int s = CompatWrapper.state();
        return s <= 0 ? ((String)s1).equalsIgnoreCase((String)s2) : false;
    }

    /**
     * Gated form of the ordinal lookup at the end of the class. A blocked gate yields 0, the same
     * as the first constant's ordinal.
     */
    public static int ordinal(Object o) {
        int s = ServiceCalls.state();
        return s > 0 ?  ((Enum<?>)o).ordinal() : 0;

    }

    /**
     * Uses the same steps as the other decode methods. The hex digits 0 to e index each input
     * pair, so "7e" gives (7 << 4) | 14 = 126. Each byte is then XORed with key.charAt(i %
     * keyLength), where key holds random digits drawn fresh on each call.
     */
    public static String decode(String value) {
        String hex = "";
        String key = "";
        int i2 = 0;
        while (i2 < 15) {
            hex = new StringBuffer(String.valueOf(hex)).append(Integer.toHexString(i2)).toString();
            key = key + ((int) (Math.random() * 10) ^ i2);
            i2++;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);
        int length = value.length();
        for (i2 = 0; i2 < length; i2 += 2) {
            baos.write((hex.indexOf(value.charAt(i2)) << 4) | hex.indexOf(value.charAt(i2 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        length = bytes.length;
        int keyLength = key.length();
        i2 = 0;
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        for (; i2 < bytes.length; i2 = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Returns a String of exactly length chars. A length of 0 gives an empty string without
     * reading the array.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] c = new char[length];
        int i = 0;
        while(i < length) {
            int i2 = i + 1;
            c[i] = (char) (chars[offset + i] ^ key);
            i = i2;
        }
        return new String(c);
    }

    public static int check() {
        return 21 ^ DialogHelper.mask;
    }

    public static int getFlag() {
        return 11 ^ DataHelper.seed;
    }

    public static int level() {
        return 0xffffff42 ^ ServiceCalls.mask;
    }

    public static int state() {
        return 0xffffff0c ^ _u6dfu6e7u6e4u6e8._ۣ۟۠ۨۤ;
    }

    /**
     * utilState and viewGuard read the same SystemHelper.seed with different constants. Their
     * results therefore always differ by XOR 0x19: 0xffffff16 ^ 0xffffff0f = 25.
     */
    public static int utilState() {
        return 0xffffff16 ^ SystemHelper.seed;
    }

    public static int viewGuard() {
        return 0xffffff0f ^ SystemHelper.seed;
    }

    /**
     * This lookup has no gate and always casts to Enum, so a non-enum argument throws
     * ClassCastException.
     */
    public static int ۦۤۨۡ(Object o) {
        return ((Enum<?>) o).ordinal();
    }
}
