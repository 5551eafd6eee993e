/*
 * Holds more gated Android wrappers in the same style, plus getters that return a fixed short
 * literal when their gate passes and null when it fails. The gates differ in direction: some need
 * a positive value, some zero or below, some a strictly negative one. Other methods XOR constants
 * with static fields of other classes. Neither mask nor playerKey is read here.
 */
package app.player;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.lifecycle.u6e6u6e1u6e6u6df;
import androidx.vectordrawable.graphics.drawable._u6dfu6e1u6e3u6e6u6df;

import com.zalvilor.mymusic.activity.PlayerActivity;
import com.zalvilor.mymusic.service.PreferenceUtils;

import app.view.util.ViewUtils;

import app.calls.service.ServiceCalls;

import app.calls.widget.WidgetCalls;
import app.calls.widget.ReceiverCalls;

import app.decode.ViewHelper;

import app.util2.ServiceHelper;

import java.io.ByteArrayOutputStream;

import app.service.ServiceCommands;

import okhttp3.internal.publicsuffix._u6dfu6e1u6e1u6e8u6e8;

import org.jaudiotagger.audio._u6e2u6e6u6e6u6e6;
import org.jaudiotagger.audio.mp4._u6dfu6e6u6e1u6e8;
import org.jaudiotagger.audio.ogg._u6dfu6e2u6e7u6e2u6e4;
import org.jaudiotagger.fix._u6e8u6e6u6e2u6e0;

// Static wrappers whose calls only run when the guard value passes its check.
public class PlayerUiHelper {
    public static int mask = -35;
    public static int playerKey = 9;

    /**
     * Each char is data[start + i] XOR key; indices past the end of data throw, and len 0 yields
     * an empty string.
     */
    public static String decodeShorts(short[] data, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static DisplayMetrics getDisplayMetrics(Object res) {
        // Unlike most wrappers, this one needs a negative ServiceHelper.getFlag(); zero or a
        // positive value returns null.
        return ServiceHelper.getFlag() < 0
                ? ((Resources) res).getDisplayMetrics() : null;
    }

    public static void setErrorListener(Object mp, Object listener) {
        if (ReceiverCalls.getFlag() > 0) {
            ((MediaPlayer) mp).setOnErrorListener((MediaPlayer.OnErrorListener) listener);
        }
    }

    public static String getOggKey() {
        // Each key getter returns its own literal or null, so callers must null-check before using
        // the result.
        return _u6dfu6e2u6e7u6e2u6e4._۟ۧۤۦۣ() <= 0 ? "\u06df\u06e7\u06e8" : null;
    }

    public static String getCommandsKey() {
        return ServiceCommands.getFlag() <= 0 ? "\u06e0\u06e6\u06df" : null;
    }

    public static String getWidgetCallsKey() {
        return WidgetCalls.getFlag() > 0 ? "\u06df\u06e4" : null;
    }

    public static String getMp4Key() {
        return _u6dfu6e6u6e1u6e8._۟ۦ۠ۡۡ() < 0 ? "\u06e2\u06df\u06e1" : null;
    }

    public static int getMaskValue() {
        // Because 0xffffffec has its upper 24 bits set, the result is the complement of
        // ServiceCalls.mask in those bits, and its low byte is mask's low byte XOR 0xec.
        return 0xffffffec ^ ServiceCalls.mask;
    }

    public static BitmapDrawable createDrawable(Object pa, Object a, int w, int h, int mode) {
        // pa must be a PlayerActivity and a an Activity; both are passed through, with the size
        // and mode, to PlayerActivity.createDrawable.
        return _u6dfu6e1u6e1u6e8u6e8._ۧ۟ۧۨ() <= 0
                ? ((PlayerActivity) pa).createDrawable((Activity) a, w, h, mode) : null;
    }

    public static String getLifecycleKey() {
        return u6e6u6e1u6e6u6df._ۢۦۥۨ() > 0 ? "\u06e0\u06e4\u06e5" : null;
    }

    // Never returns: the marker loop below does not terminate.
    public static String decodeHex(String hex) {
        StringBuffer k1 = new StringBuffer();
        StringBuffer k2 = new StringBuffer();
        // k1 becomes the hex digits 0 to e and serves as the nibble lookup table; k2 collects
        // random digits XOR i.
        for (int i = 0; i < 15; i++) {
            k1.append(Integer.toHexString(i));
            k2.append((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // A char not in k1, such as 'f' or 'A', gives -1 here, and that -1 is shifted into the
            // written byte.
            int high = k1.toString().indexOf(hex.charAt(i));
            int low = k1.toString().indexOf(hex.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] n = baos.toByteArray();
        String xk = k2.toString();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int len = marker.length();
        int klen = xk.length();
        for (int i = 0; i < len; i++) {
            n[i] ^= xk.charAt(i % klen);
        }
        int idx = "".length();
        while (idx < n.length) idx = "".length() + 1;
        return new String(n);
    }

    public static Byte boxByte(byte b) {
        // Byte.valueOf returns a cached instance for every byte value, so repeated calls with the
        // same b give the same object.
        return PreferenceUtils.getFlag() > 0
                ? Byte.valueOf(b) : null;
    }

    public static String getViewHelperKey() {
        return ViewHelper.getFlag() > 0 ? "\u06e3\u06e8\u06e4" : null;
    }

    public static Intent setIntentType(Object intent, Object type) {
        // Intent.setType returns the same Intent, so the result can be chained; null is returned
        // when the gate is zero or above.
        return _u6e8u6e6u6e2u6e0._ۨۡ۟۟() < 0 ? ((Intent) intent).setType((String) type) : null;
    }

    public static String getViewUtilsKey() {
        return ViewUtils.getFlag() < 0 ? "\u06e0\u06e4\u06e3" : null;
    }

    public static String getFixKey() {
        // This uses the same gate as setIntentType but passes at <= 0: with a gate of 0 this
        // returns its literal while setIntentType returns null, and with a negative gate both
        // succeed.
        return _u6e8u6e6u6e2u6e0._ۨۡ۟۟() <= 0 ? "\u06e8\u06e3\u06e3" : null;
    }

    public static PackageInfo getPackageInfo(
            Object pm, Object pkg, int flags) throws PackageManager.NameNotFoundException {
        return _u6dfu6e1u6e3u6e6u6df._۟ۧۥۣۢ() < 0
                ? ((PackageManager) pm).getPackageInfo((String) pkg, flags) : null;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static void removeCallbacks(Object h, Object r) {
        // Runs only when the gate is positive, so pending Runnables stay queued on the Handler
        // otherwise.
        if (_u6e2u6e6u6e6u6e6._۟ۦۥۨۨ() > 0) {
            ((Handler) h).removeCallbacks((Runnable) r);
        }
    }

    public static int playerFlag() {
        return 91 ^ _u6e8u6e6u6e2u6e0._ۨۡ۠ۧ;
    }

    public static int playerGuard() {
        return 0xffffff35 ^ ServiceCommands.seed;
    }

    public static int playerState() {
        return 0xffffff0b ^ _u6dfu6e6u6e1u6e8._ۥ۠ۦۥ;
    }

    public static int playerUiFlag() {
        // A ViewUtils.slot of 74 would give 0, and any other slot gives a non-zero value.
        return 74 ^ ViewUtils.slot;
    }
}
