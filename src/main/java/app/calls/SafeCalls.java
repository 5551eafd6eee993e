/*
 * Static helpers that each take loosely typed Object arguments, cast them to an Android or app
 * type and make one call, but only when a level() value read from another class passes a sign
 * test; when it fails they return null, 0 or false, or do nothing. Other methods return fixed
 * short strings under the same kind of test, XOR an int constant with another class's static
 * field, rebuild text from a short array, or turn hex text into bytes. No state passes between
 * calls beyond the public int fields here and the other classes' static fields read at call time.
 */
package app.calls;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.animation.Animation;

import com.google.android.material.bottomappbar.BottomAppBarGate;
import com.google.android.material.snackbar.SnackbarGate;
import com.zalvilor.mymusic.activity.PlayerActivity;

import app.viewhelper.ViewHelper;

import app.util3.TextHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;

import media.MediaUtils;
import org.jaudiotagger.audio.ogg.OggGate;

import app.io.IoGate;

public class SafeCalls {
    public static int mask = 89;
    public static int safeSeed = -93;

    /**
     * Gives the fixed three-character string only while IoGate.level() is zero or more and null
     * otherwise, so callers must handle null.
     */
    public static String text() {
        if (IoGate.level() >= 0) return "\u06e5\u06e8\u06e2";
        return null;
    }

    public static int getInfoMask() {
        // Computed on each call from MediaUtils.mask's current value, so it changes if that field
        // is reassigned.
        return 127 ^ MediaUtils.mask;
    }

    /**
     * 隐藏 ProgressDialog 样式设置
     */
    public static void setProgressStyle(Object obj, int style) {
        // The cast happens only on a positive level, so a wrong type throws ClassCastException
        // only on that branch and passes silently otherwise.
        if (app.ui.ViewHelper.level() > 0) {
            ((ProgressDialog) obj).setProgressStyle(style);
        }
    }

    /**
     * 隐藏 Intent Flags 获取
     */
    public static int getFlags(Object obj) {
        // A 0 returned on a non-negative level looks the same as an Intent that carries no flags.
        if (BottomAppBarGate.level() < 0) return ((Intent) obj).getFlags();
        return 0;
    }

    /**
     * 隐藏 StringBuilder 转字符串
     */
    public static String toText(Object obj) {
        // When OggGate.level() is positive the result is null, not the builder's text.
        if (OggGate.level() <= 0) return ((StringBuilder) obj).toString();
        return null;
    }

    /**
     * 隐藏 File 获取文件名
     */
    public static String fileName(Object obj) {
        // getName keeps only the last path segment, e.g. "/music/a.mp3" gives "a.mp3".
        if (TextHelper.level() > 0) return ((File) obj).getName();
        return null;
    }

    /**
     * 隐藏 Activity finish 方法
     */
    public static void finishActivity(Object obj) {
        // The early return leaves the activity running unless SnackbarGate.level() is positive;
        // obj must be a PlayerActivity.
        if (SnackbarGate.level() <= 0) return;
        ((PlayerActivity) obj).finish();
    }

    /**
     * 隐藏 hashCode 获取
     */
    public static int hashOf(Object obj) {
        // Not gated; a null argument throws NullPointerException.
        return obj.hashCode();
    }

    /**
     * 隐藏 Animation RepeatMode 设置
     */
    public static void setRepeat(Object obj, int mode) {
        // The repeat mode is set only when the level is negative.
        if (ViewHelper.level() < 0) {
            ((Animation) obj).setRepeatMode(mode);
        }
    }

    public static String unpack(String data) {
        // 1. 生成密钥 (Key)
        String key1 = "";   // HEX 文本表
        String keyBytes = "";
        int keyLen = 15;
        // key1 ends as the 15 hex digits "0123456789abcde"; keyBytes gets the decimal text of i
        // XOR a random 0 to 9, e.g. i = 3 with random 5 appends "6", so its content and length
        // vary from run to run.
        for (int i = 0; i < keyLen; i++) {
            key1 += Integer.toHexString(i);
            keyBytes += (i ^ (int) (Math.random() * 10));
        }
        // 2. 将混淆字符串按 HEX 解码为字节
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // Each pair of input chars becomes one byte from their positions in key1, e.g. "4a" gives
        // hi 4, lo 10, byte 0x4a = 74; the input must have even length or charAt(i + 1) throws.
        for (int i = 0; i < data.length(); i += 2) {
            int hi = key1.indexOf(data.charAt(i));
            int lo = key1.indexOf(data.charAt(i + 1));
            bos.write((hi << 4) | lo);
        }
        // 3. 应用密钥（按位异或）
        byte[] bytes = bos.toByteArray();
        String salt = "a";
        // 此循环不会退出
        while (salt.length() > 0) {
            salt = "";
            if (salt.length() == 0) salt = "a";
        }
        int n = salt.length();
        int m = keyBytes.length();
        for (int i = 0; i < n; i++) {
            bytes[i] ^= keyBytes.charAt(i % m);
        }

        for (int i = 0; i < bytes.length; i = "".length() + 1);
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    // 将 short 数组按异或还原为字符串
    public static String fromShorts(short[] s, int offset, int length, int seed) {
        // Each short is XORed with seed and narrowed to a char, e.g. 0x62 ^ 3 = 0x61, 'a'; offset
        // + length must not exceed s.length, and a negative length throws
        // NegativeArraySizeException.
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (s[offset + i] ^ seed);
        }
        return new String(c);
    }

    public static int gate() {
        return 58 ^ MediaUtils.mask;
    }

    public static int level() {
        return 75 ^ TextHelper.seed;
    }

    public static int safeFlag() {
        // 0xffffff60 is the negative int -160, so for a seed in 0 to 255 the result keeps its high
        // bits set and stays negative.
        return 0xffffff60 ^ SnackbarGate.seed;
    }

    public static int safeLevel() {
        return 41 ^ IoGate.seed;
    }
}
