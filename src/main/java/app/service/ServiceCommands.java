/*
 * Static wrappers that cast Object arguments to platform types (File, Canvas, Context, Service)
 * and make one platform call. Most of them run only when a sign test on another class's state()
 * passes; otherwise they do nothing or return null, false or 0. A second group of int methods XORs
 * a fixed constant with another class's static field, read at call time, so their results follow
 * whatever those fields hold. A caller must pass objects of the type each cast expects, or a
 * ClassCastException is thrown once the guard passes.
 */
package app.service;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.provider.Settings;
import android.webkit.WebSettings;

import androidx.recyclerview.widget._u6dfu6e7u6e6u6e1u6e1;

import app.view.util.ViewUtils;

import com.zalvilor.mymusic.receiver.PackageUtils;

import app.viewhelper.ViewHelper;

import app.decode.StringDecoder;

import app.util.WindowUtil;

import java.io.File;

import org.jaudiotagger._u6dfu6e1u6e4u6e1u6e0;
import org.jaudiotagger._u6dfu6e6u6e1u6df;
import org.jaudiotagger._u6e3u6e6u6e3u6e0;
import org.jaudiotagger.audio.mp3._u6dfu6e6u6e5u6e8u6e7;

import media.MediaUtils;

import app.helpers.ReflectiveHelpers;

import app.platform.ViewWrapper;

public class ServiceCommands {
    public static int seed = -61;

    // XORs each char of arr[off .. off + len) with k.
    public static String decodeChars(short[] arr, int off, int len, int k) {
        // The result always has exactly len chars, and arr must hold at least off + len elements
        // or an ArrayIndexOutOfBoundsException is thrown. For example, arr {0x41} with k = 1 gives
        // 0x40, the string "@".
        char[] r = new char[len];
        // The char cast keeps only the low 16 bits, so bits of k above 16 have no effect.
        for (int i = 0; i < len; i++) r[i] = (char) (arr[off + i] ^ k);
        return new String(r);
    }

    public static File[] listFilesOf(Object n) {
        // The cast happens only inside the guard, so a non-positive state() returns null for any
        // argument. File.listFiles also returns null for a non-directory or an I/O error, and
        // callers cannot tell these cases apart.
        if (ViewUtils.state() > 0) {
            return ((File) n).listFiles();
        }
        return null;
    }

    public static void initFactory(Object n, Object n2, Object n1) {
        // n is cast to the factory type, n2 to Context and n1 to Application. Argument order in
        // the call is therefore n2, then n1.
        if (PackageUtils.state() >= 0) {
            ((app.core.FactoryQ0) n).init((Context) n2, (Application) n1);
        }
    }

    public static void killProcess(int n) {
        if (ReflectiveHelpers.state() < 0) {
            android.os.Process.killProcess(n);
        }
    }

    public static boolean canDrawOver(Object n) {
        // False comes back both when the guard fails and when overlay permission is not granted.
        if (_u6e3u6e6u6e3u6e0._ۡۦ۠ۦ() >= 0) {
            return Settings.canDrawOverlays((Context) n);
        }
        return false;
    }

    public static int xorSeedValue() {
        // Every high bit of the constant is set, so for a mask between 0 and 255 the result is
        // negative. For example, a mask of 0 gives 0xffffffa4, which is -92.
        return 0xffffffa4 ^ ViewHelper.mask;
    }

    public static String nameLabel() {
        if (_u6dfu6e6u6e5u6e8u6e7._ۣ۟ۧ۟ۡ() < 0) return "\u06e8\u06e1\u06e3";
        return null;
    }

    public static void startForegroundService(Object n, int n1, Object n2) {
        if (WindowUtil.state() < 0) {
            ((android.app.Service) n).startForeground(n1, (android.app.Notification) n2);
        }
    }


    // Hex-decodes s and XORs it with a random digit key; the loop over the
    // hex alphabet never ends, so this method does not return.
    public static String decodeHexXor(String s) {
        String a = "", e = "";
        for (int i = 0; i < 15; i++) {
            a += Integer.toHexString(i);
            int r = (int) (Math.random() * 10);
            e += (r ^ i);
        }
        while (a.length() > 0) ;
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2)
            bo.write(a.indexOf(s.charAt(i)) << 4 | a.indexOf(s.charAt(i + 1)));
        byte[] b = bo.toByteArray();
        int n = b.length, m = e.length();
        for (int i = 0; i < n; i++) b[i] ^= e.charAt(i % m);
        return new String(b);
    }

    public static boolean makeDirs(Object n) {
        // mkdirs also returns false when the directory already exists.
        if (_u6dfu6e7u6e6u6e1u6e1._۟۠ۧۦۢ() < 0) return ((File) n).mkdirs();
        return false;
    }

    public static String getSystemProperty(Object n) {
        if (StringDecoder.state() >= 0) {
            // System.getProperty throws NullPointerException for a null key and
            // IllegalArgumentException for an empty one.
            return System.getProperty((String) n);
        }
        return null;
    }

    public static String versionLabel() {
        if (MediaUtils.state() >= 0) return "\u06e6\u06e1\u06e8";
        return null;
    }

    public static int saveCanvas(Object n) {
        if (_u6dfu6e1u6e4u6e1u6e0._۟ۦۣۨۨ() >= 0) {
            // When the guard fails, 0 comes back and nothing is pushed onto the canvas save stack.
            return ((Canvas) n).save();
        }
        return 0;
    }

    public static int hashOf(Object n) {
        // Unguarded, so a null argument throws NullPointerException.
        return n.hashCode();
    }

    public static String defaultUserAgent(Object n) {
        if (_u6dfu6e6u6e1u6df.ۥۣۤ۟() >= 0) {
            return WebSettings.getDefaultUserAgent((Context) n);
        }
        return null;
    }

    public static String appLabel() {
        if (ViewWrapper.state() > 0) return "\u06e1\u06e0\u06df";
        return null;
    }

    public static int gate() {
        return 0xffffff0c ^ ViewUtils.slot;
    }

    public static int getFlag() {
        return 0xffffff0d ^ _u6dfu6e1u6e4u6e1u6e0._ۣۢۡۤ;
    }

    public static int level() {
        return 0xffffff0c ^ _u6dfu6e7u6e6u6e1u6e1._ۡۥ۟ۨ;
    }

    public static int serviceLevel() {
        // This method and state() both read ViewHelper.seed, so serviceLevel() ^ state() always
        // equals 0xffffff49 ^ 0xffffff61, which is 0x28 (40), whatever the seed.
        return 0xffffff49 ^ ViewHelper.seed;
    }

    public static int serviceState() {
        return 0xffffff57 ^ _u6dfu6e6u6e5u6e8u6e7._ۣۢ۟ۧ;
    }

    public static int state() {
        return 0xffffff61 ^ ViewHelper.seed;
    }
}
