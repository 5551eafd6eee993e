package app.graphics;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Window;
import android.view.animation.Animation;

import androidx.lifecycle.u6e6u6e1u6e6u6df;

import com.tencent.bugly.crashreport.crash.h5._u6e8u6e0u6e5u6e5;

import app.viewhelper.ViewHelper;

import app.calls.widget.ReceiverCalls;

import app.decode.StringDecoder;

import app.util.MediaUtil;

import java.io.ByteArrayOutputStream;

import app.util4.AndroidUtils;

import org.jaudiotagger.tag.datatype._u6dfu6e1u6e7u6df;
import org.jaudiotagger.tag.datatype._u6dfu6e7u6e4u6e8;

import app.io.StreamUtil;

import app.helper.WrapperUtils;

/**
 * Each wrapper calls through only when its gate's value is in range. Otherwise it returns null or
 * false, or does nothing.
 */
public class GraphicsHelper {
    public static int seed = 35;

    public static void setAnimationFill(Object object, boolean state) {
        if (StringDecoder.gateFill() >= 0)
            ((Animation) object).setFillAfter(state);
    }

    /**
     * Callers must handle null before passing the result to a Path method.
     */
    public static Path.Direction direction() {
        if (StreamUtil.gateWindow() > 0)
            return Path.Direction.CCW;
        return null;
    }

    public static String textOrNull() {
        if (ViewHelper.gateText() < 0)
            return "\u06e2\u06e7\u06e6";
        return null;
    }

    public static Window windowOf(Object container) {
        if (StreamUtil.gateWindow() > 0)
            return ((Dialog) container).getWindow();
        return null;
    }

    public static void drawCircle(Object canvas, float x, float y, float radius, Object paint) {
        if (_u6e8u6e0u6e5u6e5._۟ۦ۟ۦۦ() > 0)
            ((Canvas) canvas).drawCircle(x, y, radius, (Paint) paint);
    }

    /**
     * XOR with 0xfffffffb inverts every bit except bit 2. For example, a mask of 0 gives -5 and a
     * mask of 4 gives -1.
     */
    public static int keyMask() {
        return ReceiverCalls.mask ^ 0xfffffffb;
    }

    public static void drawText(Object canvas, Object text, float x, float y, Object paint) {
        if (_u6dfu6e1u6e7u6df._ۤ۟ۧۡ() < 0)
            ((Canvas) canvas).drawText((String) text, x, y, (Paint) paint);
    }

    /**
     * False is also returned when the gate fails, so a finishing activity can read as live.
     */
    public static boolean isFinishing(Object activity) {
        if (WrapperUtils.gateFinishing() < 0)
            return ((Activity) activity).isFinishing();
        return false;
    }

    /**
     * maskValue keeps the sign of PackageUtils.mask. A negative mask therefore returns null and
     * the number is not appended. Otherwise the same builder comes back for chaining.
     */
    public static StringBuilder appendLong(Object container, long num) {
        if (AndroidUtils.maskValue() >= 0)
            return ((StringBuilder) container).append(num);
        return null;
    }

    public static String decodeHex(String hexStr) {
        String hexChars = "";
        String keyChars = "";
        for (int i = 0; i < 0x0f; i++) {
            hexChars += Integer.toHexString(i);
            keyChars += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) {
            buffer.write((hexChars.indexOf(hexStr.charAt(i)) << 4) | hexChars.indexOf(hexStr.charAt(i + 1)));
        }
        byte[] data = buffer.toByteArray();
        String tmp = "a";
        // never exits: tmp is set back to "a" on every pass
        while (tmp.length() > 0) {
            tmp = "";
            if ("".length() == 0) {
                tmp = "a";
            }
        }
        int keyLen = keyChars.length();
        for (int i = 0; i < tmp.length(); i++) {
            data[i] = (byte) (data[i] ^ keyChars.charAt(i % keyLen));
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    /**
     * offset + len must stay within buf. Each short is XORed with key, and only the low 16 bits
     * are kept. For example, 0x43 with key 0x02 gives 'A'.
     */
    public static String decodeChars(short[] buf, int offset, int len, int key) {
        char[] arr = new char[len];
        for (int i = 0; i < len; i++) {
            int val = buf[offset + i];
            arr[i] = (char) (key ^ val);
        }
        return new String(arr);
    }

    public static String codeOrNull() {
        if (MediaUtil.gateLayout() <= 0)
            return "\u06e7\u06e3\u06e0";
        return null;
    }

    public static String valueOrNull() {
        if (u6e6u6e1u6e6u6df._ۢۦۥۨ() > 0)
            return "\u06e0\u06e6";
        return null;
    }

    public static String keyOrNull() {
        if (_u6dfu6e7u6e4u6e8._ۤۡۢۢ() < 0)
            return "\u06e2\u06e0\u06e7";
        return null;
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int getFlag() {
        return 96 ^ _u6dfu6e1u6e7u6df._ۣۧۧۢ;
    }

    public static int graphicsState() {
        return 86 ^ WrapperUtils.seed;
    }

    public static int level() {
        return 19 ^ WrapperUtils.mask;
    }
}
