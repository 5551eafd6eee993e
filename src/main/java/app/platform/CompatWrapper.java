/*
 * Applies the same pattern to SQLite deletes, HTTP request methods, activity content views, menu
 * item ids and file-system block counts: each helper casts its untyped arguments, calls the
 * platform method when a level check on another class passes, and otherwise returns 0 or null or
 * does nothing. decode and hash behave as in the sibling helper classes, and state and status XOR
 * constants with seeds held elsewhere.
 */
package app.platform;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.StatFs;
import android.view.MenuItem;

import androidx.core.app.u6e6u6e3u6e2u6df;
import androidx.core.widget._u6dfu6e4u6e1u6e7u6e4;

import app.calls.widget.WidgetCalls;
import app.util.DeviceUtil;

import com.zalvilor.mymusic.service.PreferenceUtils;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;

import org.jaudiotagger.tag.mp4._u6e0u6e4u6e1u6e2;

import ui.ActivityUtils;

public class CompatWrapper {

    /**
     * Read by ViewWrapper.state: 0xffffff36 XOR -20 gives 218.
     */
    public static int seed = -20;

    public static String decode(short[] data, int offset, int length, int key) {
        final char[] result = new char[length];
        for (int i = 0; i < length; ++i) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    // obfuscated flow wrappers

    public static int deleteRows(Object instance, Object cond, Object args, Object ctx) {
        // The arguments go to delete in order, so cond is the table, args the where clause and ctx
        // its bound values; the result is the deleted row count, or 0 when the check fails.
        return PreferenceUtils.level() >= 0
                ? ((SQLiteDatabase) instance).delete((String) cond, (String) args, (String[]) ctx)
                : 0;
    }

    public static void setMethod(Object instance, Object arg) throws ProtocolException {
        // A ProtocolException from an invalid method or a connection that can no longer change its
        // method passes straight to the caller.
        if (u6e6u6e3u6e2u6df._۟ۥۤ۟() > 0) {
            ((HttpURLConnection) instance).setRequestMethod((String) arg);
        }
    }

    public static String tag() {
        return _u6dfu6e4u6e1u6e7u6e4._۟ۥۤۤۥ() > 0
                ? "\u06e6\u06e1\u06e2"
                : null;
    }

    public static String unpack(String hex) {
        String keyHex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            // keyHex becomes the fifteen characters 0 to e, so indexOf maps a hex digit to its
            // value.
            keyHex = keyHex + Integer.toHexString(i);
            key = key + (i ^(int)(Math.random()*10));
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Reads two characters per byte, high nibble first, so "1a" writes 0x1a = 26; an odd
        // length makes charAt(i + 1) throw.
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write(keyHex.indexOf(hex.charAt(i)) << 4 | keyHex.indexOf(hex.charAt(i + 1)));
        }

        byte[] data = bos.toByteArray();
        final int dataLen = data.length;
        final int keyLen = key.length();

        while (dataLen > 0) {
            data[-1] ^= key.charAt(-1 % keyLen);
        }

        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    public static void setContent(Object instance, int res) {
        // setContentView runs only when the check passes, so the activity can be left with no
        // content view.
        if (WidgetCalls.level() >= 0) {
            ((Activity) instance).setContentView(res);
        }
    }

    public static int mask() {
        return 63 ^ DeviceUtil.seed;
    }

    public static int itemId(Object instance) {
        // The fallback 0 collides with a menu item whose id is 0.
        return _u6e0u6e4u6e1u6e2._۟ۧۥۤۡ() <= 0
                ? ((MenuItem) instance).getItemId()
                : 0;
    }

    public static long blockCount(Object instance) {
        // getBlockCountLong needs API level 18 or later; 0L is returned when the check fails.
        return ActivityUtils.level() > 0
                ? ((StatFs) instance).getBlockCountLong()
                : 0L;
    }

    public static int hash(Object arg) {
        return arg.hashCode();
    }

    public static int state() {
        return 0xffffff5c ^ WidgetCalls.xorKey;
    }

    public static int status() {
        // With ViewWrapper.seed at -35 this yields -123.
        return 88 ^ ViewWrapper.seed;
    }
}
