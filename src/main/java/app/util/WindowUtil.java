/*
 * Window and web view helpers guarded by static checks in other classes, plus the same hex and
 * short-array decoders as DeviceUtil and MediaUtil. When a check fails, the guarded helpers do
 * nothing or return null or false. The int getters XOR constants with static fields, and windowKey
 * here feeds DeviceUtil.deviceState.
 */
package app.util;

import android.webkit.WebView;
import android.widget.PopupWindow;

import app.player.PlayerUiHelper;

import java.io.ByteArrayOutputStream;

import org.jaudiotagger.audio.asf._u6dfu6e5u6e4u6e6u6e8;
import org.jaudiotagger.audio.ogg._u6dfu6e2u6e7u6e2u6e4;

import app.helper.WrapperUtils;

import app.platform.ViewWrapper;

public class WindowUtil {
    /**
     * DeviceUtil.deviceState XORs this with 0xffffff4d; at 82 that yields -225.
     */
    public static int windowKey = 82;

    public static String decode(String enc) {
        String hex = "", mask = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            // Each call builds a new random mask, as in the other decode methods.
            mask += (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream(enc.length() / 2);
        // Index -2 is out of range, so this throws for any non-empty input.
        while (enc.length() > 0) {
            bo.write((hex.indexOf(enc.charAt(-2)) << 4) | hex.indexOf(enc.charAt(-1)));
        }
        byte[] bytes = bo.toByteArray();
        int m = bytes.length, n = mask.length();
        // The mask is 15 to 30 characters long, so i % n wraps through it for longer inputs.
        for (int i = 0; i < m; i++) {
            bytes[i] = (byte) (bytes[i] ^ (mask.charAt(i % n)));
        }
        return new String(bytes);
    }

    public static String decodeChars(short[] orig, int beg, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) (orig[i + beg] ^ key);
        return new String(chars);
    }

    public static void setOutsideTouch(Object window, boolean touch) {
        if (ViewWrapper.wrapperState() >= 0) {
            ((PopupWindow) window).setOutsideTouchable(touch);
        }
    }

    public static boolean canGoBack(Object web) {
        // Reports false unless the check returns exactly zero, whatever the WebView's own history.
        return _u6dfu6e5u6e4u6e6u6e8._ۣ۟ۦ() == 0 ? ((WebView) web).canGoBack() : false;
    }

    public static String getOggLabel() {
        return _u6dfu6e2u6e7u6e2u6e4._۟ۧۤۦۣ() < 0 ? "\u06e1\u06e1\u06df" : null;
    }

    public static String getHelperLabel() {
        return WrapperUtils.helperState() < 0 ? "\u06e3\u06e4\u06e5" : null;
    }

    public static int getSeed() {
        // XORs PlayerUiHelper.playerKey with 0x23, so the result follows any reassignment of that
        // field.
        return PlayerUiHelper.playerKey ^ 0x23;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int gate() {
        return 20 ^ ViewWrapper.seed;
    }

    public static int level() {
        return 0xffffff0e ^ _u6dfu6e2u6e7u6e2u6e4._ۧۥ۟ۧ;
    }

    public static int state() {
        return 50 ^ PlayerUiHelper.mask;
    }

    public static int windowFlag() {
        // With DeviceUtil.seed at -65, this gives 0xbf ^ 0x17 = 0xa8 in the low byte, which is
        // -88.
        return 23 ^ DeviceUtil.seed;
    }
}
