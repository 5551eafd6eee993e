/*
 * Static wrappers for list sorting, notification sound, SQLite transaction end, intent data, map
 * puts, bitmap loading, lyric seeking, matrix scaling, iteration, float minimum and pending
 * results. Each wrapper calls through only when a static check on another class returns the
 * required sign. Otherwise it returns null or 0, or skips the call. Decoding helpers rebuild
 * strings from XOR-keyed short arrays and from hex text. The methods keep no shared state.
 */
package org.jaudiotagger;

import android.app.Notification;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.core.widget._u6dfu6dfu6dfu6dfu6e8;

import com.google.android.material.bottomappbar.u6e5u6e6;
import com.zalvilor.mymusic.tool.LrcView;

import app.decode.DataHelper;

import app.util.WindowUtil;

import result.PendingResult;
import result.Result;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.internal.publicsuffix._u6dfu6e1u6e1u6e8u6e8;

import org.jaudiotagger.audio.flac.metadatablock._u6dfu6e8u6e3u6df;
import org.jaudiotagger.fix._u6e8u6e6u6e2u6e0;
import org.jaudiotagger.tag._u6dfu6e4u6dfu6e8u6e0;
import org.jaudiotagger.tag.datatype._u6dfu6e1u6e7u6df;
import org.jaudiotagger.tag.datatype._u6dfu6e7u6e4u6e8;

import app.common.BitmapLoader;

import view.ViewGate;

public class _u6e3u6e6u6e3u6e0 {

    public static int _۟۠ۦۧۤ = 26;

    // XOR-decodes a slice of the given array into a string.
    public static String _۟۟ۡۦ۟(short[] enc, int start, int length, int key) {
        // One char is written per position, so length 0 gives an empty string without reading enc.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            int c = enc[start + i];
            out[i] = (char) (c ^ key);
        }
        return new String(out);
    }

    public static void _۟۠ۨۧۢ(Object list, Object comparator) {
        if (DataHelper.dataFlag() <= 0) {
            // The list is sorted in place and stably by the comparator. A null comparator makes
            // Collections.sort use natural ordering.
            Collections.sort((List) list, (Comparator) comparator);
        }
    }

    public static Notification.Builder _۟ۡۥ۠ۦ(Object builder, Object soundUri) {
        return _u6dfu6e8u6e3u6df._۟ۧ۠ۡۧ() < 0 ? ((Notification.Builder) builder).setSound((Uri) soundUri) : null;
    }

    public static String _۟ۡۥۣۤ() {
        return u6e5u6e6._ۧۢ۠ۡ() <= 0 ? "\u06df\u06e3\u06e2" : null;
    }

    public static void _۟ۢۦ۟ۨ(Object db) {
        // SQLiteDatabase.endTransaction commits only if setTransactionSuccessful was called on
        // that transaction, and rolls back otherwise. Skipping it leaves the transaction open.
        if (_u6dfu6dfu6dfu6dfu6e8._۟ۧ۠ۦۧ() > 0) {
            ((SQLiteDatabase) db).endTransaction();
        }
    }

    public static String _ۣۣ۟ۡ() {
        return _u6dfu6e7u6e4u6e8._ۤۡۢۢ() < 0 ? "\u06e7\u06e6\u06e3" : null;
    }

    public static Uri _۟ۦۡۡ۟(Object intent) {
        return _u6dfu6e1u6e1u6e8u6e8._ۧ۟ۧۨ() < 0 ? ((Intent) intent).getData() : null;
    }

    public static Object _۟ۦۣۢۧ(Object map, Object key, Object value) {
        // Map.put returns the previous value or null, so null is ambiguous between "no earlier
        // entry" and "check failed".
        return _u6dfu6e4u6dfu6e8u6e0._ۣۢۤ۠() > 0 ? ((Map) map).put(key, value) : null;
    }

    // Hex-decodes the input and XORs it with random noise.
    public static String _۟ۦۣۥۨ(String data) {
        int round = 0;
        String alphabet = "";
        String noise = "";
        for (round = 0; round < 15; round++) {
            alphabet += Integer.toHexString(round);
            noise += round ^ (int) (Math.random() * 10);
        }

        while (alphabet.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        for (round = 0; round < data.length(); round += 2) {
            // Two hex characters form one byte. For example, "7e" gives (7 << 4) | 14 = 126.
            // Odd-length input throws at charAt(round + 1).
            baos.write((alphabet.indexOf(data.charAt(round)) << 4) | alphabet.indexOf(data.charAt(round + 1)));
        }
        byte[] buffer = baos.toByteArray();

        int keyLength = noise.length();
        int bufferLength = buffer.length;
        // Unlike the sibling helpers, every byte is XORed. Byte i uses noise char i % keyLength,
        // which is a digit character from '0' to '9'.
        for (round = 0; round < bufferLength; round++) {
            buffer[round] = (byte) (buffer[round] ^ noise.charAt(round % keyLength));
        }
        // new String(buffer) decodes with the platform default charset.
        return new String(buffer);
    }

    public static Bitmap _۟ۦۨۨۨ(Object path) {
        return u6e5u6e6._ۧۢ۠ۡ() < 0 ? BitmapLoader.load((String) path) : null;
    }

    public static int _۟ۧۢ۠ۨ(Object key) {
        return key.hashCode();
    }

    public static void _ۣ۟ۧۦ(Object view, boolean value, Object listener) {
        // The seek only runs when the data flag is negative, while the sort wrapper above also
        // accepts zero.
        if (DataHelper.dataFlag() < 0) {
            ((LrcView) view).seekTo(value, (LrcView.OnPlayClickListener) listener);
        }
    }

    public static String _ۡ۟ۨۤ() {
        return DataHelper.dataFlag() <= 0 ? "\u06df\u06df\u06df" : null;
    }

    public static void _ۣۡ۠ۡ(Object matrix, float sx, float sy) {
        // Matrix.setScale replaces any previous transform with a pure scale rather than combining
        // with it.
        if (_u6dfu6e1u6e1u6e8u6e8._ۧ۟ۧۨ() < 0) {
            ((Matrix) matrix).setScale(sx, sy);
        }
    }

    public static Object _ۡۥۤۡ(Object iterator) {
        // Iterator.next throws NoSuchElementException once the iterator is exhausted. The caller
        // must check hasNext first.
        return _u6dfu6e7u6e4u6e8._ۤۡۢۢ() <= 0 ? ((Iterator) iterator).next() : null;
    }

    public static int _ۡۦ۠ۦ() {
        return 0xffffff9b ^ _u6dfu6e7u6e4u6e8._ۣ۟۠ۨۤ;
    }

    public static float _ۢۤ۠۠(float a, float b) {
        // Math.min returns NaN if either argument is NaN and ranks -0.0 below 0.0. A failed check
        // returns 0.
        return _u6e8u6e6u6e2u6e0._ۨۡ۟۟() < 0 ? Math.min(a, b) : 0;
    }

    public static String _ۢۤۦۣ() {
        return WindowUtil.windowFlag() < 0 ? "\u06e6\u06e4\u06e6" : null;
    }

    public static Result _ۣۣۤۨ(Object pending) {
        // The pending value is converted only on a negative check. Otherwise the result is null.
        return ViewGate.viewGateFlag() < 0 ? ((PendingResult) pending).toResult() : null;
    }

    public static String _ۨ۟۠ۦ() {
        return _u6dfu6e1u6e7u6df._ۤ۟ۧۡ() <= 0 ? "\u06e7\u06e8\u06e2" : null;
    }
}
