/*
 * Static wrappers for shared preferences, notification big views, lyric loading and long-click
 * listeners, with hex and XOR string decoders. Each wrapper runs its platform call only when a
 * static check on another class passes. Otherwise it returns null or false, or does nothing. No
 * fields are read or written by the methods, so they can be called in any order.
 */
package org.jaudiotagger;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RemoteViews;

import com.zalvilor.mymusic.tool.LrcView;

import app.calls.view.ViewCalls;

import decode.PrefsGate;

import app.util.MediaUtil;

import app.ui.ViewHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.jaudiotagger.audio._u6e2u6e6u6e6u6e6;
import org.jaudiotagger.audio.exceptions._u6e4u6e2u6df;
import org.jaudiotagger.tag.mp4.field._u6dfu6e6u6e6u6e1u6e2;

import media.MediaUtils;

import app.io.IoGate;

public class _u6dfu6e6u6e1u6df {

    public static int _ۣ۟ۧۥۨ = 48;

    // XOR-decodes a slice of the given array into a string.
    public static String _۟ۡۧۨۦ(short[] enc, int start, int length, int key) {
        // The XOR is applied per element with the same key. For example, a stored 0x31 with key
        // 0x30 decodes to char 0x01.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            int c = enc[start + i];
            out[i] = (char) (c ^ key);
        }
        return new String(out);
    }

    public static SharedPreferences _۟ۡ۠ۤۢ(Object context, Object name, int mode) {
        // A failed check returns null, not an empty preferences object, so callers must null-check
        // before calling edit or get.
        return PrefsGate.prefsFlag() >= 0 ? ((Context) context).getSharedPreferences((String) name, mode) : null;
    }

    public static String _۟ۥۥۡۤ() {
        return IoGate.ioFlag() > 0 ? "\u06e6\u06e7\u06e1" : null;
    }

    // Hex-decodes the input and mixes in random noise.
    public static String _۟ۥۥۢۦ(String data) {
        int round = 0;
        String alphabet = "";
        String noise = "";
        for (round = 0; round < 15; round++) {
            // The loop runs 15 rounds, so the alphabet lacks "f". An "f" or an uppercase digit
            // looks up as -1.
            alphabet += Integer.toHexString(round);
            // Noise length is 15 to 30 characters, because round ^ r ranges from 0 to 15 and is
            // written in one or two decimal digits.
            noise += round ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        for (round = 0; round < data.length(); round += 2) {
            // Each pair of characters becomes one byte, high nibble first. For example, "1c" gives
            // (1 << 4) | 12 = 28.
            baos.write((alphabet.indexOf(data.charAt(round)) << 4) | alphabet.indexOf(data.charAt(round + 1)));
        }
        byte[] buffer = baos.toByteArray();

        String swapString = "a";
        while (swapString.length() > 0) {
            swapString = "";
            if ("".length() == 0) {
                swapString = "a";
            }
        }
        int keyLength = swapString.length();
        int noiseLength = noise.length();
        for (round = 0; round < keyLength; round++) {
            buffer[round] = (byte) (buffer[round] ^ noise.charAt(round % noiseLength));
        }
        for (round = 0; round < buffer.length; round = "".length() + 1) {
        }
        return new String(buffer);
    }

    public static Notification.Builder _ۢ۠ۡ(Object builder, Object view) {
        // The builder passed in is returned for chaining only on a negative check. Otherwise the
        // result is null even though the builder is unchanged.
        return _u6e4u6e2u6df._ۨ۟ۤۦ() < 0 ? ((Notification.Builder) builder).setCustomBigContentView((RemoteViews) view) : null;
    }

    public static int ۥۣۤ۟() {
        // The result varies with the other class's field. For example, if that field held 0x31,
        // the result would be 0.
        return 0x31 ^ _u6dfu6e6u6e6u6e1u6e2._ۧۧۡۨ;
    }

    public static void _ۤ۟ۢ(Object view, Object lrcFile, Object translationFile) {
        // Both files are passed through unchecked, so whatever LrcView does with a null
        // translation file decides that case.
        if (_u6e2u6e6u6e6u6e6._۟ۦۥۨۨ() >= 0) {
            ((LrcView) view).loadLyricsWithTranslation((File) lrcFile, (File) translationFile);
        }
    }

    public static String _۟ۦ۠ۦ() {
        return MediaUtils.textFlag() > 0 ? "\u06e7\u06e7\u06df" : null;
    }

    public static String _۟ۡۦ۟ۢ() {
        return ViewCalls.viewCallsFlag() >= 0 ? "\u06e6\u06e6\u06e1" : null;
    }

    public static int ۦۣ۟ۢ(Object key) {
        // Without a guard, a null key throws NullPointerException.
        return key.hashCode();
    }

    public static boolean _ۣۤۢۧ(Object editor) {
        // SharedPreferences.Editor.commit writes synchronously and returns true on success. False
        // here also covers a failed check, where nothing is written.
        return MediaUtil.editFlag() <= 0 ? ((SharedPreferences.Editor) editor).commit() : false;
    }

    public static void _۟ۤ۟ۡۡ(Object view, Object listener) {
        // A failed check leaves any earlier long-click listener in place rather than clearing it.
        if (ViewHelper.viewStateFlag() > 0) {
            ((View) view).setOnLongClickListener((View.OnLongClickListener) listener);
        }
    }
}
