/*
 * Static helpers that each read an int from another class's static method or field and use it to
 * decide whether to act. The wrapper methods cast an Object argument to a platform type and call
 * one method on it only when that int falls on the chosen side of zero. Otherwise they return null
 * or 0, or do nothing. The text methods likewise return a fixed string or null. decode turns hex
 * pairs into bytes mixed with random digits, and decodeChars XORs a slice of a short array into a
 * String; neither reads any gating value.
 */
package app.codec;

import android.content.ComponentName;
import android.database.sqlite.SQLiteClosable;
import android.view.View;

import com.google.android.material.navigation.u6e6u6dfu6e4u6e3;

import app.util2.ServiceHelper;
import app.util2.StreamSource;

import app.system.SystemHelper;

import app.ui.ViewHelper;

import app.dialog.DialogHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import app.util4.AndroidUtils;

import okhttp3.internal.publicsuffix._u6dfu6e1u6e1u6e8u6e8;

import org.jaudiotagger.audio.ogg.util._u6e4u6e3u6e8u6e3;
import org.jaudiotagger.fix._u6e8u6e6u6e2u6e0;
import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

public class ComponentHelper {
    public static int offset = -21;
    public static int codeSeed = 60;

    /**
     * The close runs only when the external value is negative. The argument must then be an
     * SQLiteClosable, or the cast throws ClassCastException.
     */
    public static void closeQuietly(Object closeable) {
        int s = _u6dfu6e1u6e1u6e8u6e8._ۧ۟ۧۨ();
        if (s < 0) {
            ((SQLiteClosable)closeable).close();
        }
    }

    public static String textA() {
        int s = _u6e4u6e3u6e8u6e3._ۣۣ۟ۢۧ();
        return s <= 0 ? "\u06e5\u06e0\u06df" : null;
    }

    /**
     * Returns the removed value only for a negative gate value. HashMap.remove also gives null for
     * an absent key, so callers can't tell a blocked gate from a missing entry.
     */
    public static Object removeEntry(Object map, Object key) {
        int s = _u6e8u6e6u6e2u6e0._ۨۡ۟۟();
        return s < 0 ? ((HashMap)map).remove(key) : null;
    }

    public static InputStream openStream(Object source) {
        // Gated on this class's own mask(), so the stream opens only when 24 XOR ViewHelper.bits
        // is zero or negative; for example, bits = 24 gives 0 and opens it.
        int s = ComponentHelper.mask();
        return s <= 0 ? ((StreamSource)source).getInputStream() : null;
    }

    public static String className(Object component) {
        int s = ServiceHelper.state();
        return s <= 0 ? ((ComponentName)component).getClassName() : null;
    }


    public static String textB() {
        int s = _u6dfu6e1u6e1u6e8u6e8._ۧ۟ۧۨ();
        return s < 0 ? "\u06e7\u06e8\u06e5" : null;
    }

    /**
     * Unlike most wrappers here, this one acts on a positive value. Otherwise it returns 0, the
     * same as a view measured at zero height.
     */
    public static int height(Object v) {
        int s = ViewHelper.state();
        return s > 0 ? ((View)v).getMeasuredHeight() : 0;
    }


    public static String textC() {
        int s = SystemHelper.state();
        return s > 0 ? "\u06e5\u06e4\u06e0" : null;
    }
    public static String textD() {
        int s = u6e6u6dfu6e4u6e3._ۧۢۦۨ();
        return s < 0 ? "\u06df\u06e8\u06e0" : null;
    }

    public static String textE() {
        int s = AndroidUtils.state();
        return s > 0 ? "\u06e3\u06e8\u06e7" : null;
    }

    public static String textF() {
        int s = _u6e4u6e3u6e8u6e3._ۣۣ۟ۢۧ();
        return s < 0 ? "\u06e4\u06e1\u06e7" : null;
    }

    public static String textG() {
        int s = DialogHelper.state();
        return s < 0 ? "\u06e5\u06e5\u06e3" : null;
    }

    public static String textH() {
        int s = _u6e8u6e2u6e8u6df._۠۟ۧۡ();
        return s <= 0 ? "\u06e6\u06e7\u06e6" : null;
    }

    public static int mask() {
        return 24 ^ ViewHelper.bits;
    }

    public static int hash(Object object) {
        return object.hashCode();
    }

    /**
     * ckey ends up as the 15 lowercase hex digits 0 to e, and each input pair maps to one byte;
     * for example, "4a" gives (4 << 4) | 10 = 74. cdata is a run of random digits, so it changes
     * on every call. The input must have even length, since each step also reads charAt(i + 1).
     */
    public static String decode(String s) {
        String ckey = "";
        String cdata = "";
        for (int x = 0; x < 0xf; x += 1) {
            ckey = ckey + Integer.toHexString(x ^ 0);
            cdata = cdata + (x ^ ((int) (Math.random() * 10)));
        }
        // The capacity is only a size hint: one byte per two input characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            baos.write((ckey.indexOf(s.charAt(i)) << 4) | ckey.indexOf(s.charAt(i + 1)));
        }
        byte[] data = baos.toByteArray();
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int count = flag.length();
        int dataLength = cdata.length();
        for (int j = 0; j < count; j++) {
            data[j] = (byte) (data[j] ^ cdata.charAt(j % dataLength));
        }
        int i2 = 0;
        for (; i2 < data.length; i2 = "".length() + 1) {}
        return new String(data);
    }



    /**
     * Each output char is chars[offset + i] XOR key; for example, 70 XOR 7 = 65, which is 'A'.
     * offset + length must not exceed the array size, or an ArrayIndexOutOfBoundsException is
     * thrown.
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

    /**
     * Each of these int methods XORs a constant with a static field of another class, so its
     * result follows that field's current value.
     */
    public static int check() {
        return 0xffffff4c ^ u6e6u6dfu6e4u6e3._ۣۢۡۥ;
    }

    public static int componentFlag() {
        return 17 ^ StringCodec.codecFlag;
    }

    public static int gate() {
        return 0xffffff14 ^ _u6e8u6e6u6e2u6e0._ۨۡ۠ۧ;
    }

    public static int level() {
        return 30 ^ DialogHelper.keyValue;
    }

    public static int state() {
        return 42 ^ _u6dfu6e1u6e1u6e8u6e8._ۦۦۣ۟;
    }
}
