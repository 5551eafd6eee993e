/*
 * Turns hex strings into bytes masked with a per-call random digit string, and XORs arrays of
 * shorts into text. It also returns fixed label strings, or null, depending on static checks in
 * other classes, and forwards to Android calls (brand, clip item count, block size, application
 * context) only when such a check passes. The int getters XOR constants with public static fields
 * here, in MediaUtil, in WindowUtil and in other classes, so reassigning any of those fields
 * changes their results.
 */
package app.util;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.StatFs;

import androidx.core.widget._u6dfu6dfu6dfu6dfu6e8;

import app.player.PlayerUiHelper;

import com.google.android.material.internal._u6e3u6e6u6e6u6e6;

import app.dialog.DialogHelper;

import java.io.ByteArrayOutputStream;

import app.graphics.GraphicsHelper;

import org.jaudiotagger.audio._u6e2u6e6u6e6u6e6;
import org.jaudiotagger.audio.mp4.atom._u6dfu6e5u6dfu6e0u6e1;
import org.jaudiotagger.audio.ogg.util._u6e4u6e3u6e8u6e3;
import org.jaudiotagger.tag.datatype._u6dfu6e7u6e4u6e8;

public class DeviceUtil {
    public static int deviceKey = -49;
    /**
     * WindowUtil.windowFlag XORs this with 23; with -65 that yields -88.
     */
    public static int seed = -65;

    /**
     * Parses enc two characters at a time into bytes, then XORs each byte with the character codes
     * of a mask that is rebuilt from Math.random on every call, so the same input can give
     * different output.
     */
    public static String decode(String enc) {
        String hex = "", mask = "";
        // hex ends up as the 15 digits 0 through e with no f, so indexOf returns -1 for f or any
        // other character, and write keeps only the low 8 bits of the result.
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            mask += (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            // For the pair "1a" this writes (1 << 4) | 10 = 26. The input must have even length,
            // or charAt(i + 1) throws for the last character.
            bo.write((hex.indexOf(enc.charAt(i)) << 4) | hex.indexOf(enc.charAt(i + 1)));
        }
        byte[] bytes = bo.toByteArray();
        int m = bytes.length, n = mask.length();
        for (int i = 0; i < m; i++) {
            // Each mask entry is a number from 0 to 15 written in decimal, so the mask holds 15 to
            // 30 characters and i % n cycles through it.
            bytes[i] = (byte) (bytes[i] ^ (mask.charAt(i % n)));
        }

        // i never exceeds 1, so this only ends when there are fewer than two bytes.
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Reads len shorts starting at beg and XORs each with key, for example 0x61 ^ 1 = 0x60. beg +
     * len must not exceed orig.length, or the read throws.
     */
    public static String decodeChars(short[] orig, int beg, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) (orig[i + beg] ^ key);
        return new String(chars);
    }

    public static String getInternalLabel() {
        // Each label getter returns its fixed string when the check on another class holds, and
        // null otherwise, so callers must handle null.
        return _u6e3u6e6u6e6u6e6._ۣۣۨۨ() <= 0 ? "\u06df\u06e4\u06e6" : null;
    }

    public static String getAudioLabel() {
        return _u6e2u6e6u6e6u6e6._۟ۦۥۨۨ() >= 0 ? "\u06e0\u06e0\u06e8" : null;
    }

    public static String getDialogLabel() {
        return DialogHelper.dialogState() <= 0 ? "\u06e5\u06e5\u06e6" : null;
    }

    public static String getPlayerLabel() {
        return PlayerUiHelper.playerState() > 0 ? "\u06e0\u06e8" : null;
    }

    public static String getTagLabel() {
        return _u6dfu6e7u6e4u6e8._ۤۡۢۢ() <= 0 ? "\u06e6\u06e2\u06e0" : null;
    }

    public static String getSeedLabel() {
        // With mediaKey at its initial -77, getMediaSeed gives -9, so this returns the string
        // unless mediaKey has been reassigned.
        return getMediaSeed() < 0 ? "\u06df\u06e2\u06e4" : null;
    }

    public static int getMediaSeed() {
        return MediaUtil.mediaKey ^ 0x44;
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static String getBrand() {
        return _u6dfu6dfu6dfu6dfu6e8._۟ۧ۠ۦۧ() > 0 ? Build.BRAND : null;
    }

    public static int getItemCount(Object item) {
        // The argument is cast only when the check holds, so a non-ClipData argument throws
        // ClassCastException there; otherwise this returns 0 without touching the argument.
        return _u6dfu6e5u6dfu6e0u6e1._۟ۢۡۥۤ() < 0 ? ((ClipData) item).getItemCount() : 0;
    }

    public static long getBlockSize(Object block) {
        return GraphicsHelper.graphicsState() <= 0 ? ((StatFs) block).getBlockSizeLong() : 0;
    }

    public static Context getAppContext(Object context) {
        return _u6e4u6e3u6e8u6e3._ۣۣ۟ۢۧ() <= 0 ? ((Context) context).getApplicationContext() : null;
    }

    public static int deviceState() {
        // With windowKey at 82, this gives 0x4d ^ 0x52 = 0x1f in the low byte, which is -225.
        return 0xffffff4d ^ WindowUtil.windowKey;
    }

    public static int gate() {
        return 0xffffff5f ^ _u6e4u6e3u6e8u6e3._ۢۦۨۤ;
    }

    public static int pendingFlag() {
        return 33 ^ _u6e2u6e6u6e6u6e6._ۢۨ۠ۥ;
    }

    public static int state() {
        return 0xffffff4b ^ _u6e3u6e6u6e6u6e6._ۤۢۦۤ;
    }
}
