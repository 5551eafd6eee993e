package app.util4;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget._u6e0u6e6u6e2u6df;
import androidx.recyclerview.widget._u6e3u6dfu6e2;

import com.zalvilor.mymusic.receiver.PackageUtils;
import com.zalvilor.mymusic.service.PreferenceUtils;

import app.calls.widget.WidgetCalls;

import app.util.MediaUtil;

import app.util2.TimeSource;
import app.util2.ValueHolder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.widget.ResourceCommands;
import app.widget.WidgetCommands;

import org.jaudiotagger._u6dfu6e6u6e1u6df;
import org.jaudiotagger.audio.ogg.util._u6e4u6e3u6e8u6e3;
import org.jaudiotagger.utils._u6dfu6dfu6e5u6e6u6e6;

import app.matcher.StringMatcher;
import app.matcher.HolderFactory;

import app.io.StreamUtil;

/**
 * Each wrapper checks its gate first. It does the cast and the call only when the gate's value is
 * in range. Otherwise it leaves the argument alone and returns null, false or 0.
 */
public class AndroidUtils {
    public static int seed = 55;

    /**
     * All three arguments must be Strings, or the cast throws ClassCastException.
     */
    public static boolean matchString(Object pattern, Object replacement, Object input) {
        if (_u6dfu6e6u6e1u6df.ۥۣۤ۟() > 0)
            return StringMatcher.matches((String) pattern, (String) replacement, (String) input);
        return false;
    }

    public static void layout(Object view, int left, int top, int right, int bottom) {
        if (MediaUtil.gateLayout() < 0)
            ((View) view).layout(left, top, right, bottom);
    }

    /**
     * A null argument throws NullPointerException, since hashCode is called on it directly.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static long durationOf(Object src) {
        if (_u6dfu6dfu6e5u6e6u6e6._۟۟ۧۥۧ() > 0)
            return ((TimeSource) src).getValue();
        return 0;
    }

    public static ValueHolder newHolder() {
        if (_u6e4u6e3u6e8u6e3._ۣۣ۟ۢۧ() <= 0)
            return HolderFactory.create();
        return null;
    }

    public static String titleOrNull() {
        if (WidgetCommands.gateTitle() <= 0)
            return "\u06e3\u06df\u06e4";
        return null;
    }

    public static ClipData makeClip(Object title, Object msg) {
        if (MediaUtil.gateLayout() < 0)
            return ClipData.newPlainText((CharSequence) title, (CharSequence) msg);
        return null;
    }

    /**
     * XOR with 0x21 flips bits 0 and 5 and keeps the sign bit. For example, a mask of 0 gives 33
     * and a mask of 33 gives 0.
     */
    public static int maskValue() {
        return PackageUtils.mask ^ 0x21;
    }

    public static String nameOrNull() {
        if (_u6e0u6e6u6e2u6df._۟ۡۡۨۥ() >= 0)
            return "\u06e7\u06e7\u06e4";
        return null;
    }

    public static String getPref(Object prefs, Object key, Object defValue) {
        if (_u6e3u6dfu6e2._ۧ۠ۡۨ() <= 0)
            return ((SharedPreferences) prefs).getString((String) key, (String) defValue);
        return null;
    }

    public static void setVisibility(Object container, int visibility) {
        if (PreferenceUtils.gateVisibility() > 0) {
            ((ImageView) container).setVisibility(visibility);
        }
    }

    public static String decodeHex(String hexStr) {
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 0x0f; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += (i ^ (int) (Math.random() * 10));
        }
        // never exits: hexChars is never emptied
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) {
            buffer.write((hexChars.indexOf(hexStr.charAt(i)) << 4) | hexChars.indexOf(hexStr.charAt(i + 1)));
        }
        byte[] data = buffer.toByteArray();
        int keyLen = keyChars.length();
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ keyChars.charAt(i % keyLen));
        }
        return new String(data);
    }

    /**
     * Reads len shorts from buf starting at offset, so offset + len must not pass the array end.
     * Negative shorts sign-extend, and the char keeps the low 16 bits. For example, 0x43 with key
     * 0x02 gives 0x41, 'A'.
     */
    public static String decodeChars(short[] buf, int offset, int len, int key) {
        char[] arr = new char[len];
        for (int i = 0; i < len; i++) {
            int val = buf[offset + i];
            arr[i] = (char) (key ^ val);
        }
        return new String(arr);
    }

    /**
     * Non-numeric or null text throws NumberFormatException. The 0 is returned only when the gate
     * is not negative.
     */
    public static int parseIntSafe(Object container) {
        if (ResourceCommands.gateParse() < 0)
            return Integer.parseInt((String) container);
        return 0;
    }

    public static String labelOrNull() {
        if (StreamUtil.gateWindow() >= 0)
            return "\u06e3\u06e8\u06e0";
        return null;
    }

    /**
     * When the gate is not positive, the reader stays open and the caller still owns it.
     */
    public static void closeReader(Object container) throws IOException {
        if (WidgetCalls.gateClose() > 0) {
            ((BufferedReader) container).close();
        }
    }

    public static int androidState() {
        return 0xffffff24 ^ _u6dfu6dfu6e5u6e6u6e6._ۧۤۤ۟;
    }

    public static int check() {
        return 0xffffff09 ^ MediaUtil.mask;
    }

    public static int level() {
        return 35 ^ PackageUtils.retryCount;
    }

    public static int state() {
        return 0xffffff33 ^ PreferenceUtils.defaultValue;
    }

    public static int status() {
        return 0xffffff3c ^ _u6e3u6dfu6e2._ۡۥۤ۟;
    }

    public static int streamGuard() {
        return 0xffffff0e ^ PreferenceUtils.defaultValue;
    }
}
