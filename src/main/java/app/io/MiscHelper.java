/*
 * Static helpers that cast Object arguments to platform or app types and forward a single call,
 * most of them first reading a static guard value from another class and returning a fixed default
 * (false or null) when that value falls in a given range. Two decoders turn encoded data back into
 * strings, one by XORing a short array with a key and one by parsing hex pairs and XORing the
 * bytes with a key string built from random digits.
 */
package app.io;

import android.content.Intent;

import androidx.coordinatorlayout.widget._u6e2u6e5u6e8u6e8;
import androidx.vectordrawable.graphics.drawable._u6dfu6e1u6e3u6e6u6df;

import com.zalvilor.mymusic.activity.songlist;

import app.viewhelper.ViewHelper;

import app.calls.widget.WidgetCalls;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import okhttp3.internal.publicsuffix._u6dfu6e1u6e1u6e8u6e8;

public class MiscHelper {
    /**
     * Public and mutable, so any class may change it; it starts at 5.
     */
    public static int retryCount = 5;

    public MiscHelper() {
    }

    /**
     * Returns false whenever the guard is zero or above; only a negative guard reaches the cast,
     * which throws ClassCastException for a non-File argument.
     */
    public static boolean isDirectory(Object fileOrObj) {
        if (_u6e2u6e5u6e8u6e8._ۣۧۢۨ() >= 0) {
            return false;
        }

        File f = (File) fileOrObj;
        return f.isDirectory();
    }

    public static String decodeHexXor(String encoded) {
        String hexDigits;
        String keyDigits;
        int i;
        hexDigits = "";
        keyDigits = "";
        i = 0;
        // Builds a lowercase hex digit table for values 0 to 14 and, alongside it, a key string
        // from each index XORed with a random digit 0 to 9; e.g. i = 12 with random 3 appends
        // "15".
        for (i = 0; i < 15; i++) {
            String num = Integer.toHexString(i);
            hexDigits = hexDigits + num;
            keyDigits = keyDigits + (i ^ (int) (Math.random() * 10D));
        }
        // the digit table is never empty, so this loop never exits
        while (hexDigits.length() > 0) {
        }

        // Capacity is half the input length because two hex characters make one byte.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Steps by two characters, so an odd-length input throws StringIndexOutOfBoundsException
        // at b+1; e.g. "3a" gives hi 3 and lo 10, written as 0x3a.
        for (int b = 0; b < encoded.length(); b += 2) {
        	int hi = hexDigits.indexOf(encoded.charAt(b));
        	int lo = hexDigits.indexOf(encoded.charAt(b+1));
        	baos.write((hi << 4) | lo);
        }
        byte[] result = baos.toByteArray();
        int plen = result.length;
        int klen = keyDigits.length();
        // The key index wraps with i % klen; klen is at least 15 because every step appends at
        // least one digit.
        for (i = 0; i < plen; i++)
            result[i] ^= keyDigits.charAt(i % klen);
        return new String(result);
    }

    /**
     * Reads encodedChars[offset] through encodedChars[offset + length - 1] and XORs each with the
     * key; e.g. 0x68 ^ 0x01 gives 0x69, 'i'.
     */
    public static String decodeChars(short[] encodedChars, int offset, int length, int keyByte) {
        char[] decodedChars = new char[length];
        final int xorKey = keyByte;
        for (int i = 0; i < length; i++) {
            decodedChars[i] = (char) (encodedChars[i + offset] ^ xorKey);
        }
        return new String(decodedChars);
    }

    /**
     * Yields null rather than the extra when the guard is zero or above.
     */
    public static String getIntentExtra(Object intentObj, Object nameObj) {
        if (_u6dfu6e1u6e3u6e6u6df._۟ۧۥۣۢ() >= 0) {
            return null;
        }

        Intent intent = (Intent) intentObj;
        String name = (String) nameObj;
        return intent.getStringExtra(name);
    }

    public static int xorConstant() {
        // The cast wraps 196 to -60, which widens to 0xFFFFFFC4 before the XOR with the widget
        // key.
        return (byte) 196 ^ WidgetCalls.xorKey;
    }

    /**
     * Throws NullPointerException on a null argument.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * URL.openConnection only creates the connection object without connecting; callers must
     * handle the null returned when the guard is zero or above.
     */
    public static URLConnection openConnection(Object urlObj) throws IOException {
        if (ViewHelper.urlGuard() >= 0) {
            return null;
        }

        URL url = (URL) urlObj;
        return url.openConnection();
    }

    public static boolean songMatches(Object listObj, Object titleObj) {
        // This guard blocks only on a strictly positive value, so zero passes through to the
        // match.
        if (_u6dfu6e1u6e1u6e8u6e8._ۧ۟ۧۨ() > 0) {
            return false;
        }

        songlist slist = (songlist) listObj;
        String title = (String) titleObj;
        return slist.matchSong(title);
    }

}
