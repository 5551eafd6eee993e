/*
 * Static helpers that each cast loosely typed Object arguments to a concrete Android or library
 * type and make one call, but only after a sign test on an int returned by another class's static
 * method; a failed test skips the call or returns null or 0. Several int methods XOR a constant
 * with another class's static field, and these values feed guards across classes: trimText tests
 * StringDecoder.computeMask and labelTwelve tests computeBase. decodeXor and decodeString rebuild
 * strings from XOR-masked chars and from hex pairs.
 */
package app.decode;

import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.appcompat.widget._u6e0u6e6u6e2u6df;
import androidx.recyclerview.widget._u6e3u6dfu6e2;

import com.zalvilor.mymusic.activity.qqplaylist;

import app.util2.UiHelper;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.ui2.ViewCommands;

import app.service.ServiceCommands;

import okhttp3.internal.publicsuffix._u6dfu6e1u6e1u6e8u6e8;

import org.jaudiotagger.audio.asf._u6dfu6e4u6e6u6e2u6e1;
import org.jaudiotagger.audio.generic.u6e6u6e0u6e2u6e5;
import org.jaudiotagger.tag.datatype._u6dfu6e1u6e7u6df;

import app.common.BitmapLoader;

import app.views.ListTextHelpers;

public class DataHelper {

    /**
     * Read by StringDecoder.decodeFlag and gateFill, which XOR it with constants, so changing it
     * shifts both results.
     */
    public static int seed = -32;
    public static int bits = -90;

    // XORs each char of the given slice with the key
    public static String decodeXor(short[] data, int offset, int length, int key) {
        // Each char is data[offset + i] ^ key cut to 16 bits, so 0x48 with key 0x20 becomes 0x68;
        // a slice past the array end throws ArrayIndexOutOfBoundsException, and length 0 gives an
        // empty string.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static Bitmap loadBitmap(Object filePath) {
        // Loads only when listState() is zero or negative; otherwise returns null without touching
        // the path, so callers must handle null.
        return ListTextHelpers.listState() <= 0 ? BitmapLoader.load((String) filePath) : null;
    }

    public static String labelNine() {
        return ServiceCommands.serviceState() <= 0 ? "\u06e2\u06e2\u06e0" : null;
    }

    public static List getPlaylistItems() {
        return u6e6u6e0u6e2u6e5._۟ۡۥ۠ۥ() < 0 ? qqplaylist.playlistItems : null;
    }

    public static void setStrokeWidth(Object paint, float width) {
        // Returns early unless the guard is negative, so the paint keeps its old width in that
        // case.
        if (_u6e3u6dfu6e2._ۧ۠ۡۨ() >= 0) return;
        ((android.graphics.Paint) paint).setStrokeWidth
                (width);
    }

    public static Cursor queryDatabase(Object db, Object table, Object columns, Object selection, Object selectionArgs, Object groupBy, Object having, Object orderBy) {
        // Arguments go in order to SQLiteDatabase.query(table, columns, selection, selectionArgs,
        // groupBy, having, orderBy); a positive guard yields null instead of a Cursor.
        return _u6dfu6e1u6e1u6e8u6e8._ۧ۟ۧۨ() <= 0 ? ((android.database.sqlite.SQLiteDatabase) db).query((String) table, (String[]) columns, (String) selection, (String[]) selectionArgs, (String) groupBy, (String) having,
                (String) orderBy) : null;
    }

    public static String labelTen() {
        return UiHelper.uiState() >= 0 ? "\u06e0\u06e4\u06e7" : null;
    }

    public static String labelEleven() {
        return _u6dfu6e4u6e6u6e2u6e1._۟ۤۦۣ۠() <= 0 ? "\u06e8\u06e5\u06e0" : null;
    }

    public static String labelTwelve() {
        return computeBase() < 0 ? "\u06e3\u06e1\u06e8" : null;
    }

    public static void setClickListener(Object object, Object listener) {
        if (ViewCommands.viewState() > 0) return;
        ((android.view.View) object).setOnClickListener
                ((android.view.View.OnClickListener) listener)
                ;
    }

    public static void sendBroadcastIntent(Object context, Object intent) {
        if (_u6dfu6e1u6e7u6df._ۤ۟ۧۡ() >= 0) return;
        ((android.content.Context) context).sendBroadcast
                ((android.content.Intent) intent);
    }

    public static int hashOf(Object object) {
        // A null argument throws NullPointerException, as nothing checks it first.
        return object.hashCode
                ();
    }

    public static int indexOfText(Object object, Object arg) {
        // With a positive guard this returns 0 without searching, the same value as a match at
        // index 0.
        return ListTextHelpers.listState() <= 0 ? ((String) object).indexOf
                ((String) arg)
                : 0;
    }

    public static String trimText(Object object) {
        // computeMask is positive only when MediaUtil.mask is negative and not -110, since
        // 0xffffff92 already has its sign bit set.
        return StringDecoder.computeMask() > 0 ? ((String) object).trim() : null;
    }

    public static int computeBase() {
        // A field of 0 gives 30 and a field of 30 gives 0; the result is negative only when the
        // field is, which is what labelTwelve tests.
        return 30 ^ _u6e0u6e6u6e2u6df._ۣ۟ۨۥ۠;
    }

    public static String labelThirteen() {
        // xorFive is positive when AnimationHelper.baseValue is zero or positive but not 5.
        return ViewHelper.xorFive() > 0 ? "\u06e4\u06e5\u06e0" : null;
    }

    // Hex-decodes the input; the loops below never exit for non-trivial input
    public static String decodeString(String hex) {
        StringBuffer buffer = new StringBuffer();
        StringBuffer keyBuffer = new StringBuffer();
        int genIndex = 0;
        while (genIndex < 15) {
            // The alphabet index of a char gives that hex digit's value, and the key gets genIndex
            // XOR a random digit 0 to 9 as decimal text.
            buffer.append(Integer.toHexString(genIndex));
            keyBuffer.append(genIndex ^ ((int) (Math.random() * 10)));
            genIndex++;
        }

        // Each pair of chars becomes one byte, high nibble first, so "4a" gives (4 << 4) | 10 =
        // 0x4a; an odd-length input makes charAt(rightIndex + 1) throw.
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        int rightIndex = 0;
        while (rightIndex < hex.length()) {
            out.write((buffer.indexOf(String.valueOf(hex.charAt(rightIndex))) << 4) | buffer.indexOf(String.valueOf(hex.charAt(rightIndex + 1))));
            rightIndex += 2;
        }

        byte[] bytes = out.toByteArray();

        String sentinel = "a";
        // never exits: the sentinel is always reset to "a"
        while (sentinel.length() > 0) {
            sentinel = "";
            if ("".length() == 0) {
                sentinel = "a";
            }
        }

        int length = sentinel.length();
        int keyLen = keyBuffer.length();
        int i = 0;
        while (i < length) {
            // The key repeats via i % keyLen when it is shorter than the data.
            bytes[i] = (byte) (bytes[i] ^ keyBuffer.charAt(i % keyLen));
            i++;
        }

        int scan = 0;
        for (; scan < bytes.length; scan = "".length() + 1) {}

        // new String(bytes) uses the platform default charset.
        return new String(bytes);
    }

    public static int check() {
        // Negative exactly when UiHelper.uiFlag is zero or positive, because the constant's sign
        // bit is set.
        return 0xffffff48 ^ UiHelper.uiFlag;
    }

    public static int dataFlag() {
        return 72 ^ ListTextHelpers.minSize;
    }

    public static int dataLevel() {
        return 75 ^ ServiceCommands.seed;
    }

    public static int gate() {
        return 13 ^ u6e6u6e0u6e2u6e5._ۢۡ۟ۦ;
    }

    public static int getFlag() {
        // getFlag and computeBase read the same field, so getFlag() ^ computeBase() is 50 ^ 30 =
        // 44 whatever its value.
        return 50 ^ _u6e0u6e6u6e2u6df._ۣ۟ۨۥ۠;
    }
}
