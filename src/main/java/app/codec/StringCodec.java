/*
 * Static helpers of the same kind as the other codec class: each wrapper reads an int from another
 * class, and casts and calls its Object argument only when that int is on the chosen side of zero.
 * Otherwise it returns null or does nothing. decode parses hex pairs into bytes and XORs them from
 * the last byte backwards with a string of random digits. decodeChars XORs a slice of shorts into
 * a String.
 */
package app.codec;

import com.google.android.material.button._u6dfu6e0u6e7u6e0u6e7;
import com.google.android.material.snackbar._u6e0u6e2u6e0u6e7;
import com.zalvilor.mymusic.activity.CloudDisk;

import app.calls.view.ViewCalls;

import app.calls.widget.WidgetCalls;

import java.io.ByteArrayOutputStream;
import java.net.URLConnection;

import app.service.ServiceCommands;

public class StringCodec {
    public static int offset = -30;
    public static int codecFlag = -48;
    public static int mask() {
        return 0xfffffffc ^ ViewCalls.flags;
    }

    public static String label() {
        int s = WidgetCalls.state();
        return s > 0 ? "\u06df\u06e8\u06e6" : null;
    }

    /**
     * A zero or positive value triggers the refresh, the reverse of setHeader's gate.
     */
    public static void refreshDisk(Object disk) {
        int s = _u6e0u6e2u6e0u6e7._۟۟۟ۥۣ();
        if (s >= 0) {
            ((CloudDisk)disk).refresh();
        }
    }

    public static String substring(Object text, int start) {
        int s = ServiceCommands.state();
        return s <= 0 ? ((String) text).substring(start) : null;
    }

    /**
     * key is rebuilt with Math.random on each call, so the same input can decode to different
     * bytes from one call to the next.
     */
    public static String decode(String value) {
        String hex = "";
        String key = "";
        int i2 = 0;
        while (i2 < 15) {
            hex = new StringBuffer(String.valueOf(hex)).append(Integer.toHexString(0 ^ i2)).toString();
            key = key + (((int) (Math.random() * 10)) ^ (0 ^ i2));
            i2++;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);
        int length = value.length();
        for (i2 = 0; i2 < length; i2 += 2) {
            baos.write((hex.indexOf(value.charAt(i2)) << 4) | hex.indexOf(value.charAt(i2 + 1)));
        }
        byte[] bx = baos.toByteArray();
        int len = bx.length;
        int keyLength = key.length();
        // --len runs before the index is used, so the last byte is XORed with key.charAt((n - 1) %
        // keyLength), and so on down to index 0. With no bytes, nothing changes.
        while (len > 0) {
            bx[--len] ^= key.charAt(len % keyLength);
        }
        i2 = 0;
        for (; i2 < bx.length; i2++) {}
        return new String(bx);
    }

    public static int hash(Object object) {
        return object.hashCode();
    }

    public static String decodeChars(short[] chars, int offset, int length, int key) {
        int start = offset;
        char[] c = new char[length];
        // Once its start value is saved, offset is reused as the write index into c, counting up
        // from 0.
        offset = 0;
        for (int i = start; i < start+length; i++) {
            int x = chars[i] ^ key;
            c[offset] = (char) x;
            offset++;
        }
        return new String(c);
    }

    /**
     * The header is set only when the gate is negative; any other value leaves the connection
     * untouched.
     */
    public static void setHeader(Object connection, Object name, Object value) {
        int s = _u6dfu6e0u6e7u6e0u6e7._ۣ۟ۡۥۥ();
        if (s < 0) {
            ((URLConnection) connection).setRequestProperty((String) name, (String) value);
            return;
        }
    }

    public static int codecFlag() {
        return 0xffffff1f ^ _u6dfu6e0u6e7u6e0u6e7._ۨۧۨۤ;
    }

    public static int level() {
        return 55 ^ _u6e0u6e2u6e0u6e7._ۧۡۡۤ;
    }
}
