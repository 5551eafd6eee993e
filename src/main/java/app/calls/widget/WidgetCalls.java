/*
 * Static wrappers for home-screen widget and list work: loading bitmaps, building URLs, setting
 * RemoteViews text and checkbox state, and returning SongItem constants, each call gated on a sign
 * test of another class's level(). Fixed strings, XORed int values and the short-array and hex
 * decoders follow the same pattern. level() here feeds textC's own gate, so that result depends on
 * DialogHelper.mask.
 */
package app.calls.widget;

import android.graphics.Bitmap;
import android.widget.CompoundButton;
import android.widget.RemoteViews;

import app.view.util.ViewUtils;

import com.google.android.material.internal.AudioTagHelper;

import app.dialog.DialogHelper;

import java.io.ByteArrayOutputStream;

import app.service.ServiceCommands;

import org.jaudiotagger.audio.mp3.UiHelper;

import q0.SongItem;
import app.common.UrlBuilder;
import app.common.BitmapLoader;

import app.platform.ViewWrapper;

import app.util5.ViewHelper;
import app.util5.AppUtils;

public class WidgetCalls {
    public static int mask = -42;
    public static int xorKey = 82;

    public static String textA() {
        if (ViewHelper.level() <= 0) return "\u06e2\u06e5\u06e2";
        return null;
    }

    public static String textB() {
        if (AudioTagHelper.level() <= 0) return "\u06e7\u06e4\u06e6";
        return null;
    }

    public static String textC() {
        // Uses this class's own level(), i.e. 84 ^ DialogHelper.mask.
        if (level() > 0) return "\u06e6\u06e2\u06e7";
        return null;
    }

    public static SongItem defaultItem() {
        // Returns the constant SongItem.TWO for a positive level, else null.
        if (ViewUtils.level() > 0) return SongItem.TWO;
        return null;
    }

    /**
     * 获取所有 SongItem
     */
    public static SongItem[] items() {
        // Enum values() returns a new array on each call, so callers may modify it freely.
        if (AppUtils.level() >= 0) return SongItem.values();
        return null;
    }

    /**
     * 加载图片 Bitmap
     */
    public static Bitmap loadBitmap(Object albumArtUrl) {
        // albumArtUrl must be a String; null also results from a negative level.
        if (ViewWrapper.level() >= 0) return BitmapLoader.load((String) albumArtUrl);
        return null;
    }

    /**
     * 隐藏 UrlBuilder 请求地址构建
     */
    public static String buildUrl(Object base, Object data) {
        // base must be a String and data a byte[].
        if (UiHelper.level() <= 0) return UrlBuilder.build((String) base, (byte[]) data);
        return null;
    }

    public static void setRemoteText(Object row, int viewId, Object value) {
        // Text is set only when the level is zero or below; value must be a CharSequence.
        if (ViewHelper.level() > 0) return;
        ((RemoteViews) row).setTextViewText(viewId, (CharSequence) value);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int level() {
        return 84 ^ DialogHelper.mask;
    }

    public static void setChecked(Object view, boolean checked) {
        // The button changes state only for a negative ServiceCommands.level().
        if (ServiceCommands.level() < 0) {
            ((CompoundButton) view).setChecked(checked);
        }
    }


    public static String unpack(String data) {
        // 1. 生成密钥 (Key)
        String key1 = "";   // HEX 文本表
        String keyBytes = "";
        int keyLen = 15;
        for (int i = 0; i < keyLen; i++) {
            // key1 gets the hex digits 0 to e; keyBytes is random and rebuilt each call.
            key1 += Integer.toHexString(i);
            keyBytes += (i ^ (int) (Math.random() * 10));
        }
        // 2. 将混淆字符串按 HEX 解码为字节
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // Hex pairs map to bytes, e.g. "4a" to 74; input length must be even.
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
        return new String(bytes);
    }

    // 将 short 数组按异或还原为字符串
    public static String fromShorts(short[] s, int offset, int length, int seed) {
        // Each char is the XOR of one short with seed; length must not be negative.
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (s[offset + i] ^ seed);
        }
        return new String(c);
    }

    public static int callState() {
        return 0xffffff57 ^ ServiceCommands.seed;
    }

    public static int gateClose() {
        return 0xffffff1b ^ AudioTagHelper.seed;
    }

    public static int getFlag() {
        return 0xffffff21 ^ ViewUtils.key;
    }

    public static int postLevel() {
        // getFlag and postLevel XOR the same ViewUtils.key, so they always differ by 0x21 ^ 0x4f =
        // 0x6e = 110.
        return 0xffffff4f ^ ViewUtils.key;
    }

    public static int state() {
        return 70 ^ UiHelper.baseValue;
    }

    public static int widgetGuard() {
        return 13 ^ DialogHelper.dialogSeed;
    }

    /**
     * Not gated, unlike items(); returns a fresh SongItem array typed as Enum[].
     */
    public static Enum[] _ۡ۠ۥۢ() {
        return SongItem.values();
    }

    /**
     * Not gated, unlike defaultItem(); always returns SongItem.TWO.
     */
    public static Enum _ۣۨۢۢ() {
        return SongItem.TWO;
    }
}
