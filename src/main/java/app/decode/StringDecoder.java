/*
 * Static wrappers that cast Object arguments to widget, view and graphics types and make one call
 * only when another class's static int passes a sign test, plus int values built by XORing
 * constants with other classes' static fields. The classes lean on each other's fields:
 * computeMask here guards DataHelper.trimText, while decodeFlag and gateFill read DataHelper.seed.
 * decodeXor and decodeString rebuild strings from XOR-masked chars and from hex pairs.
 */
package app.decode;

import androidx.core.app.u6e6u6e3u6e2u6df;

import app.view.util.ViewUtils;

import viewhelper.ViewSupport;

import app.calls.widget.WidgetCalls;

import app.util.MediaUtil;

import app.widget.WidgetCommands;

import org.jaudiotagger.audio.exceptions.u6e6u6e4u6e1u6e3;
import org.jaudiotagger.audio.generic.u6e6u6e0u6e2u6e5;
import org.jaudiotagger.tag.mp4.field._u6dfu6e6u6e6u6e1u6e2;

import app.views.ListTextHelpers;

public class StringDecoder {

    public static int seed = 36;

    // XORs each char of the given slice with the key
    public static String decodeXor(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        // Output char i is data[offset + i] ^ key; the slice must lie within data or indexing
        // throws.
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static void setProgressMax(Object object, int max) {
        // Skips the call when listState() is positive, leaving the old maximum.
        if (ListTextHelpers.listState() > 0) return;
        ((android.widget.ProgressBar) object).setMax
                (max)
                ;
    }

    public static String labelOne() {
        return WidgetCommands.commandState() < 0 ? "\u06e5\u06e3\u06e0" : null;
    }

    public static void setScrollListener(Object object, Object listener) {
        // Proceeds only when the guard is positive; zero or negative skips the listener change.
        if (u6e6u6e3u6e2u6df._۟ۥۤ۟() <= 0) return;
        ((android.widget.AbsListView) object).setOnScrollListener
                ((android.widget.AbsListView.OnScrollListener) listener)
                ;
    }

    public static String labelTwo() {
        return ViewUtils.utilState() >= 0 ? "\u06e5\u06e4" : null;
    }

    public static String labelThree() {
        return ViewHelper.xorFive() > 0 ? "\u06df\u06e6\u06e2" : null;
    }

    public static int displayWidth(Object display) {
        // Returns 0 instead of the width when the guard is positive.
        if (u6e6u6e0u6e2u6e5._۟ۡۥ۠ۥ() > 0) return 0;
        return ((android.view.Display) display).getWidth
                ();
    }

    public static void clearSongSelection(Object activity) {
        if (u6e6u6e4u6e1u6e3._۟۠۠ۧۥ() < 0) return;
        ((com.zalvilor.mymusic.activity.songlist) activity).clearSelection();
    }

    public static void drawRoundedRect(Object canvas, Object rect, float rx, float ry, Object paint) {
        // rx and ry are the corner radii; the draw happens only when the guard is negative.
        if (_u6dfu6e6u6e6u6e1u6e2._ۧۧۢ۠() >= 0) return;
        ((android.graphics.Canvas) canvas).drawRoundRect
                ((android.graphics.RectF) rect, rx, ry,
                        (android.graphics.Paint) paint);
    }

    public static String labelFour() {
        return WidgetCalls.callState() > 0 ? "\u06e8\u06df\u06e6" : null;
    }

    public static String labelFive() {
        return ViewSupport.supportState() <= 0 ? "\u06e6\u06e2\u06e5" : null;
    }

    public static int computeMask() {
        // 0xffffff92 is -110, so mask 0 gives -110 and mask -110 gives 0.
        return 0xffffff92 ^ MediaUtil.mask;
    }

    public static int hashOf(Object object) {
        return object.hashCode
                ();
    }

    // Hex-decodes the input and XORs it with a random digit key
    public static String decodeString(String hex) {
        int genIndex = 0;
        String hexAlphabet = "";
        String keyChars = "";
        while (genIndex < 15) {
            // Builds the hex alphabet by concatenation, and the key from genIndex XOR a random
            // digit 0 to 9 as decimal text.
            hexAlphabet = hexAlphabet + Integer.toHexString(genIndex);
            int keyDigit = (int) (Math.random() * 10);
            keyChars = keyChars + (genIndex ^ keyDigit);
            genIndex++;
        }
        // never exits: the alphabet is never empty here
        while (hexAlphabet.length() > 0) {}

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream
                (hex.length() /
                        2);
        int rightIndex = 0;
        while (rightIndex < hex.length()) {
            // One byte per char pair, high nibble first: "3c" gives (3 << 4) | 12 = 0x3c;
            // odd-length input throws at charAt(rightIndex + 1).
            out.write((hexAlphabet.indexOf(hex.charAt(rightIndex)) << 4) | hexAlphabet.indexOf(hex.charAt(rightIndex + 1)));
            rightIndex += 2;
        }
        byte[] bytes = out.toByteArray();

        int total = bytes.length;
        int keyLen = keyChars.length
                ();
        for (int i = 0; i < total; i++) {
            // The key is reused cyclically through i % keyLen, so byte keyLen + 2 uses the same
            // key char as byte 2.
            bytes[i] = (byte) (bytes[i] ^ keyChars.charAt(i % keyLen));
        }

        return new String(bytes);
    }

    public static int decodeFlag() {
        return 0xffffff13 ^ DataHelper.seed;
    }

    public static int gate() {
        // gate and getFlag XOR the same field with constants differing by 6, so gate() ^ getFlag()
        // is 6 for any field value.
        return 0xffffff1a ^ u6e6u6e0u6e2u6e5._ۢۡ۟ۦ;
    }

    public static int gateFill() {
        // With DataHelper.seed at -32, decodeFlag gives 243 and gateFill gives 235.
        return 0xffffff0b ^ DataHelper.seed;
    }

    public static int getFlag() {
        return 0xffffff1c ^ u6e6u6e0u6e2u6e5._ۢۡ۟ۦ;
    }

    public static int state() {
        return 77 ^ u6e6u6e3u6e2u6df._ۣ۟ۢۨ۠;
    }
}
