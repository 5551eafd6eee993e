package app.system2;

import android.app.ActivityManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.View;

import androidx.lifecycle.u6e6u6e1u6e6u6df;

import com.google.android.material.behavior._u6dfu6e7u6e4u6e4;
import com.google.android.material.button._u6dfu6e0u6e7u6e0u6e7;
import com.google.android.material.internal._u6dfu6e6u6e3u6e3u6e3;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.ui2.ViewCommands;

import app.widget.ResourceCommands;

import org.jaudiotagger.tag.asf._u6dfu6e6u6e5u6dfu6e1;

import app.views.ViewContextHelpers;

/**
 * Each wrapper calls through only when its gate's value is in range. Otherwise it returns null,
 * false or 0.
 */
public class SystemHelper {
    public static int seed = -36;

    /**
     * obj1 must be non-null. False can also mean the gate failed, not only that the objects
     * differ.
     */
    public static boolean isEqual(Object obj1, Object obj2) {
        if (u6e6u6e1u6e6u6df._ۢۦۥۨ() > 0)
            return obj1.equals(obj2);
        return false;
    }

    /**
     * Returns at most maxNum entries as a raw List, or null when the gate is negative.
     */
    public static List runningServices(Object am, int maxNum) {
        if (_u6dfu6e6u6e3u6e3u6e3.ۥۦۥۣ() >= 0)
            return ((ActivityManager) am).getRunningServices(maxNum);
        return null;
    }

    public static Resources resources(Object v) {
        if (_u6dfu6e7u6e4u6e4.ۦۥۡۡ() > 0)
            return ((View) v).getResources();
        return null;
    }

    /**
     * XOR with 0x2f flips bits 0 to 3 and bit 5. For example, 0x2f gives 0 and 0 gives 47.
     */
    public static int maskValue() {
        return _u6dfu6e6u6e5u6dfu6e1._۟۠ۧۧۨ ^ 0x2f;
    }

    public static String nameOrNull() {
        if (ViewCommands.gateLabel() <= 0)
            return "\u06e7\u06e1";
        return null;
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    /**
     * toLowerCase without an argument uses the default locale, so results can vary by device.
     */
    public static String lowerCase(Object option) {
        if (_u6dfu6e0u6e7u6e0u6e7._ۣ۟ۡۥۥ() <= 0)
            return ((String) option).toLowerCase();
        return null;
    }

    /**
     * The cursor gives -1 for an unknown column. A failed gate gives 0, which is also a valid
     * index.
     */
    public static int columnIndex(Object cursor, Object name) {
        if (ViewContextHelpers.gateIndex() >= 0)
            return ((Cursor) cursor).getColumnIndex((String) name);
        return 0;
    }

    public static void setBackground(Object container, int resId) {
        if (ResourceCommands.gateParse() < 0) {
            ((View) container).setBackgroundResource(resId);
        }
    }

    public static String decodeHex(String hexStr) {
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 0x0f; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += (i ^ (int) (Math.random() * 10));
        }
        for (int i = 0; i < hexChars.length(); i++) ;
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
     * offset + len must stay within buf. Each short is XORed with key, and the char keeps the low
     * 16 bits.
     */
    public static String decodeChars(short[] buf, int offset, int len, int key) {
        char[] arr = new char[len];
        for (int i = 0; i < len; i++) {
            int val = buf[offset + i];
            arr[i] = (char) (key ^ val);
        }
        return new String(arr);
    }

    public static int level() {
        return 0xffffff12 ^ _u6dfu6e6u6e3u6e3u6e3._۟ۧۡ۠۠;
    }

    public static int status() {
        return 0xffffff42 ^ ResourceCommands.mask;
    }

    public static int systemState() {
        return 71 ^ _u6dfu6e6u6e5u6dfu6e1._۟۠ۧۧۨ;
    }
}
