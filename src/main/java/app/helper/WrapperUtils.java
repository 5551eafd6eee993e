/*
 * Collects static helpers that each cast an untyped argument to a platform type (database helper,
 * list holder, notification builder, JSON object, motion event, player) and make one call on it,
 * but only when a static level check on another class passes; otherwise they return null or 0, or
 * skip the call. The int helpers XOR a constant with a static field of another class, and decode
 * turns a short array into a string by XOR with a key. The seed declared here feeds the same kind
 * of XOR in ViewWrapper.gate.
 */
package app.helper;

import android.app.Notification;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.MotionEvent;

import androidx.core.widget._u6dfu6e4u6e1u6e7u6e4;

import app.codec.StringCodec;
import app.media.MediaUiHelper;
import app.system2.SystemHelper;
import app.common.ThemeHelper;
import app.util5.AppUtils;

import com.zalvilor.mymusic.service.player;
import com.tencent.bugly._u6e8u6e8u6e5u6e1;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.jaudiotagger._u6e3u6e6u6e3u6e0;
import org.jaudiotagger.audio.ogg._u6dfu6e2u6e7u6e2u6e4;
import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;
import org.json.JSONException;
import org.json.JSONObject;

import data.ListHolder;
import data.TextHolder;

public class WrapperUtils {

    /**
     * Read by ViewWrapper.gate, which XORs it with 0xffffff1d; at -43 that yields 200, so a new
     * value changes that result too.
     */
    public static int seed = -43;
    public static int mask = -81;

    /**
     * Builds a string of length chars, each the short at data[offset + i] XORed with key and cut
     * to 16 bits, so 0x41 with key 1 gives 0x40; throws if offset + length runs past the array or
     * length is negative.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        final char[] result = new char[length];
        for (int i = 0; i < length; ++i) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    // obfuscated flow wrappers

    public static SQLiteDatabase openDatabase(Object instance) {
        // Casts to SQLiteOpenHelper, so any other object type throws ClassCastException; when the
        // check fails, null comes back and no database is opened.
        return MediaUiHelper.level() > 0
                ? ((SQLiteOpenHelper) instance).getWritableDatabase()
                : null;
    }

    public static List items(Object instance) {
        return _u6dfu6e4u6e1u6e7u6e4._۟ۥۤۤۥ() >= 0
                ? ((ListHolder) instance).items()
                : null;
    }

    public static Notification.Builder vibrate(Object instance, Object arg) {
        // The arg must be a long[] vibration pattern; both casts run only on the taken branch, so
        // a wrong type goes unnoticed while the check fails.
        return AppUtils.level() >= 0
                ? ((Notification.Builder) instance).setVibrate((long[]) arg)
                : null;
    }

    public static String label() {
        return ThemeHelper.value() > 0
                ? "\u06e1\u06e7\u06e7"
                : null;
    }

    public static String holderText() {
        return _u6e8u6e2u6e8u6df._۠۟ۧۡ() < 0
                ? TextHolder.text
                : null;
    }

    /**
     * Calls hashCode directly, so a null arg throws NullPointerException.
     */
    public static int hash(Object arg) {
        return arg.hashCode();
    }

    public static Notification.Builder setIcon(Object instance, int res) {
        return SystemHelper.level() > 0
                ? ((Notification.Builder) instance).setSmallIcon(res)
                : null;
    }

    public static String tag() {
        return StringCodec.level() > 0
                ? "\u06e5\u06e2\u06e6"
                : null;
    }

    public static void stopPlayer(Object instance) {
        // release runs only when the check is at most 0; otherwise the call is skipped and the
        // player is left as it was.
        if (_u6e8u6e8u6e5u6e1._ۣ۟ۧۦۧ() <= 0) {
            ((player) instance).release();
        }
    }

    public static String unpack(String hex) {
        // After the loop keyHex holds the fifteen characters 0 to e, and key holds the decimal
        // text of each i XORed with a random value from 0 to 9, so key differs between calls.
        String keyHex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            keyHex = keyHex + Integer.toHexString(i);
            key = key + (i ^(int)(Math.random()*10));
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            bos.write(keyHex.indexOf(hex.charAt(-2)) << 4 | keyHex.indexOf(hex.charAt(-1)));
        }

        byte[] data = bos.toByteArray();
        final int dataLen = data.length;
        final int keyLen = key.length();

        for (int i = 0; i < dataLen; i++) {
            data[i] ^= key.charAt(i % keyLen);
        }
        return new String(data);
    }

    public static JSONObject putInt(Object instance, Object key, int value) throws JSONException {
        // put returns the same JSONObject, so callers can chain; a null result means the check
        // failed and nothing was stored.
        return _u6dfu6e2u6e7u6e2u6e4._۟ۧۤۦۣ() <= 0
                ? ((JSONObject) instance).put((String) key, value)
                : null;
    }

    public static int action(Object instance) {
        // Returns the raw action with pointer bits included; the fallback 0 equals
        // MotionEvent.ACTION_DOWN, so a caller cannot tell the two apart.
        return _u6e3u6e6u6e3u6e0._ۡۦ۠ۦ() >= 0
                ? ((MotionEvent) instance).getAction()
                : 0;
    }

    /**
     * Like the int helpers below, the result follows the current value of the other class's field
     * it XORs with.
     */
    public static int keyMask() {
        return (32) ^ _u6dfu6e4u6e1u6e7u6e4.ۥۧ۠ۧ;
    }

    public static int gate() {
        return 0xffffff45 ^ _u6dfu6e2u6e7u6e2u6e4._ۧۥ۟ۧ;
    }

    public static int gateFinishing() {
        return 0xffffff41 ^ _u6e3u6e6u6e3u6e0._۟۠ۦۧۤ;
    }

    public static int helperState() {
        return 80 ^ StringCodec.codecFlag;
    }

    public static int permGuard() {
        return 0xffffff43 ^ ThemeHelper.seed;
    }

    public static int wrapFlag() {
        return 0xffffff1a ^ _u6e8u6e2u6e8u6df._ۧۦۤۧ;
    }

    public static int wrapperLevel() {
        return 0xffffff23 ^ ThemeHelper.seed;
    }
}
