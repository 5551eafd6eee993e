/*
 * Wraps resources, layout inflation, URIs, intents, image loading and calls on the
 * DownloadHistory, qqplaylist and wyyplaylist classes: each helper casts untyped arguments and
 * makes one call when a level check on another class passes, returning null or 0 otherwise.
 * Several string helpers return a fixed three-character string or null under such checks. The int
 * helpers XOR constants with seeds from this and sibling classes, so the seed here also feeds
 * CompatWrapper.status.
 */
package app.platform;

import app.codec.StringCodec;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.bottomappbar.u6e5u6e6;
import com.google.android.material.button._u6dfu6e0u6e7u6e0u6e7;
import com.google.android.material.internal._u6e3u6e6u6e6u6e6;
import com.zalvilor.mymusic.activity.DownloadHistory;
import com.zalvilor.mymusic.activity.qqplaylist;
import com.zalvilor.mymusic.activity.wyyplaylist;

import app.calls.SafeCalls;

import app.util.MediaUtil;

import app.system.AnimationHelper;

import app.util3.TextHelper;

import java.io.ByteArrayOutputStream;

import org.jaudiotagger._u6dfu6e6u6e1u6df;
import org.jaudiotagger.audio.exceptions._u6e4u6e2u6df;
import org.jaudiotagger.audio.exceptions.u6e6u6e4u6e1u6e3;
import org.jaudiotagger.logging._u6dfu6e7u6e5u6df;
import org.jaudiotagger.tag.mp4.field._u6dfu6e3u6dfu6dfu6e4;

import app.io.IoHelper;

import helper.ImageLoader;
import app.helper.WrapperUtils;

public class ViewWrapper {

    /**
     * Read by CompatWrapper.status, where 88 XOR -35 gives -123.
     */
    public static int seed = -35;

    public static String decode(short[] data, int offset, int length, int key) {
        final char[] result = new char[length];
        for (int i = 0; i < length; ++i) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    // obfuscated flow wrappers

    public static String label() {
        return TextHelper.level() > 0
                ? "\u06e7\u06df\u06e1"
                : null;
    }

    public static Drawable drawable(Object instance, int res) {
        // The theme-less getDrawable throws Resources.NotFoundException for an unknown id.
        return StringCodec.level() > 0
                ? ((Resources) instance).getDrawable(res)
                : null;
    }

    public static void openHistory(Object instance) {
        // showList runs only when the check is at most 0.
        if (_u6dfu6e7u6e5u6df._ۢۨۤۨ() <= 0) {
            ((DownloadHistory) instance).showList();
        }
    }

    public static View inflate(Object instance, int res, Object root) {
        // A non-null root makes inflate attach the new view and return the root itself; with a
        // null root the detached view is returned.
        return _u6dfu6e6u6e1u6df.ۥۣۤ۟() >= 0
                ? ((LayoutInflater) instance).inflate(res, (ViewGroup) root)
                : null;
    }

    public static Uri parseUri(Object instance) {
        // Uri.parse does no validation and throws NullPointerException on null text.
        return SafeCalls.level() > 0
                ? Uri.parse((String) instance)
                : null;
    }

    public static void resetConfig(Object instance) {
        // Resets every field of the given Configuration in place.
        if (u6e6u6e4u6e1u6e3._۟۠۠ۧۥ() > 0) {
            ((Configuration) instance).setToDefaults();
        }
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
        // Two characters make one byte, high nibble first, so "0f" would look up both characters
        // in keyHex.
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write(keyHex.indexOf(hex.charAt(i)) << 4 | keyHex.indexOf(hex.charAt(i + 1)));
        }

        byte[] data = bos.toByteArray();
        String rep = "a";
        while (rep.length() > 0) {
            rep = "";
            if ("".length() == 0) {
                rep = "a";
            }
        }
        final int dataLen = rep.length();
        final int keyLen = key.length();

        for (int i = 0; i < dataLen; i++) {
            data[i] ^= key.charAt(i % keyLen);
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    public static void loadImage(Object instance, Object url, Object view) {
        // Loads only when WrapperUtils.keyMask() is at most 0, and that value is 32 XORed with a
        // field of another class.
        if (WrapperUtils.keyMask() <= 0) {
            ((ImageLoader) instance).load((String) url, (ImageView) view);
        }
    }

    public static long parseLong(Object instance) {
        // When the check passes, Long.parseLong throws NumberFormatException on non-decimal text;
        // otherwise 0L is returned with no parsing.
        return _u6e4u6e2u6df._ۨ۟ۤۦ() < 0
                ? Long.parseLong((String) instance)
                : 0L;
    }

    public static void refreshList(Object instance) {
        // startLoading runs only when the check is at most 0.
        if (_u6e3u6e6u6e6u6e6._ۣۣۨۨ() <= 0) {
            ((qqplaylist) instance).startLoading();
        }
    }

    public static String marker() {
        return _u6dfu6e3u6dfu6dfu6e4._ۨۦۡۥ() > 0
                ? "\u06df\u06e3\u06df"
                : null;
    }

    public static String hint() {
        return _u6dfu6e6u6e1u6df.ۥۣۤ۟() >= 0
                ? "\u06e0\u06e5\u06e8"
                : null;
    }

    public static int hash(Object arg) {
        return arg.hashCode();
    }

    public static String title() {
        return AnimationHelper.level() < 0
                ? "\u06e5\u06e1\u06e7"
                : null;
    }

    public static void updatePlaylist(Object instance) {
        // update runs whenever IoHelper.level() is not negative.
        if (IoHelper.level() >= 0) {
            ((wyyplaylist) instance).update();
        }
    }

    public static int mask() {
        return 13 ^ _u6dfu6e0u6e7u6e0u6e7._ۨۧۨۤ;
    }

    public static String dataString(Object instance) {
        // getDataString is null when the intent has no data, so null can mean either that or a
        // failed check.
        return u6e5u6e6._ۧۢ۠ۡ() < 0
                ? ((Intent) instance).getDataString()
                : null;
    }

    public static String caption() {
        return MediaUtil.level() <= 0
                ? "\u06e4\u06e2\u06df"
                : null;
    }

    public static int check() {
        return 61 ^ _u6e4u6e2u6df._ۣ۠ۢۡ;
    }

    public static int gate() {
        // With WrapperUtils.seed at -43, 0xffffff1d XOR 0xffffffd5 gives 0xc8, that is 200.
        return 0xffffff1d ^ WrapperUtils.seed;
    }

    public static int level() {
        return 80 ^ _u6dfu6e6u6e1u6df._ۣ۟ۧۥۨ;
    }

    public static int state() {
        // With CompatWrapper.seed at -20, 0xffffff36 XOR 0xffffffec gives 0xda, that is 218.
        return 0xffffff36 ^ CompatWrapper.seed;
    }

    public static int wrapperState() {
        return 0xffffff16 ^ MediaUtil.mediaKey;
    }
}
