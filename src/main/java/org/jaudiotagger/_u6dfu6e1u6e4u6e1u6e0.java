/*
 * Static helpers that mostly wrap one platform or app call each: media player position and
 * duration, debug logging, bitmap scaling, activity pending intents, canvas lines, lyric parsing
 * and thread start. Each such wrapper first checks a static method of another class and runs the
 * real call only when that check passes; otherwise it returns null or 0, or does nothing. The
 * parameterless string methods follow the same pattern with a fixed literal. Two decoders turn
 * XOR-keyed short arrays or hex text into strings. The methods share no state, and casts of their
 * Object arguments only run when the check passes.
 */
package org.jaudiotagger;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.core.content._u6e1u6e6u6e6u6e7;
import androidx.core.widget._u6dfu6dfu6dfu6dfu6e8;
import androidx.recyclerview.widget._u6dfu6e7u6e6u6e1u6e1;

import app.media.MediaUiHelper;

import app.player.PlayerUiHelper;

import com.google.android.material.appbar._u6dfu6e5u6e2u6e1u6e1;
import com.zalvilor.mymusic.tool.LrcLine;

import app.calls.SafeCalls;

import app.calls.widget.ReceiverCalls;

import app.util.DeviceUtil;

import app.util2.UiHelper;
import app.util2.ServiceHelper;

import app.ui.ViewHelper;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.widget.WidgetCommands;

import org.jaudiotagger.audio.exceptions.u6e6u6e4u6e1u6e3;
import org.jaudiotagger.tag.datatype._u6dfu6e1u6e7u6df;
import org.jaudiotagger.tag.mp4._u6e0u6e4u6e1u6e2;

import ui.ActivityUtils;

import q0.LyricSource;
import q0.LyricParser;

import app.views.ViewContextHelpers;

public class _u6dfu6e1u6e4u6e1u6e0 {

    public static int _ۣۢۡۤ = 78;

    // XOR-decodes a slice of the given array into a string.
    public static String _۟ۢۢۢۢ(short[] enc, int start, int length, int key) {
        // The output has exactly length chars. Reading stops at enc[start + length - 1], so a
        // slice past the array end throws ArrayIndexOutOfBoundsException.
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // A negative short sign-extends here, but the char cast below keeps only the low 16
            // bits. For example, 0x41 with key 0x20 gives 0x61.
            int c = enc[start + i];
            out[i] = (char) (c ^ key);
        }
        return new String(out);
    }

    public static String _۟۠۟۟ۨ() {
        // The literal is returned only on a negative check. Callers must handle the null that
        // comes back otherwise.
        return _u6dfu6e7u6e6u6e1u6e1._۟۠ۧۦۢ() < 0 ? "\u06df\u06e0\u06e3" : null;
    }

    public static String _ۣۣ۟ۢ() {
        return _u6dfu6dfu6dfu6dfu6e8._۟ۧ۠ۦۧ() > 0 ? "\u06e8\u06df" : null;
    }

    public static String _ۣۢۥۧ() {
        return ViewHelper.viewStateFlag() > 0 ? "\u06e4\u06e2\u06e7" : null;
    }

    public static String _ۨ۟۠ۡ() {
        return MediaUiHelper.mediaUiFlag() > 0 ? "\u06e2\u06e7\u06e5" : null;
    }

    public static List _۟ۢۥۣۨ(Object source, Object charset) {
        if (_u6dfu6dfu6dfu6dfu6e8._۟ۧ۠ۦۧ() > 0) {
            // Both casts happen only inside this branch, so a wrong argument type goes unnoticed
            // when the check fails and null is returned.
            return LyricParser.parse((LyricSource) source, (String) charset);
        }
        return null;
    }

    public static String _۟ۦۥ۠ۨ() {
        return UiHelper.uiFlag() > 0 ? "\u06e1\u06e5" : null;
    }

    public static int _۟ۢۥۥ۟(Object key) {
        // No check guards this call, so a null key throws NullPointerException.
        return key.hashCode();
    }

    public static int _ۤ۠(Object player) {
        // MediaPlayer.getDuration reports milliseconds. The fallback of 0 cannot be told apart
        // from a real zero-length result.
        return u6e6u6e4u6e1u6e3._۟۠۠ۧۥ() >= 0 ? ((MediaPlayer) player).getDuration() : 0;
    }

    public static void _ۧۤۧۤ(Object thread) {
        // The thread starts only when the flag is negative. A second start of the same Thread
        // throws IllegalThreadStateException.
        if (ServiceHelper.serviceFlag() < 0) {
            ((Thread) thread).start();
        }
    }

    public static float _۟ۡ۠ۢۡ(Object line) {
        return ViewContextHelpers.viewFlag() > 0 ? ((LrcLine) line).getWidth() : 0;
    }

    public static String _۟ۥ۟ۡۡ() {
        return SafeCalls.safeFlag() >= 0 ? "\u06e6\u06e2\u06e3" : null;
    }

    // Hex-decodes the input and mixes in random noise.
    public static String _۟۠ۢۡۨ(String data) {
        int round = 0;
        String alphabet = "";
        String noise = "";
        for (round = 0; round < 15; round++) {
            // Hex digits for 0 to 14 build the lookup alphabet "0123456789abcde". Lookups are
            // lowercase only, and any other character indexes to -1.
            alphabet += Integer.toHexString(round);
            // Each round appends round XOR a random 0..9 as decimal digits. For example, 12 ^ 3 =
            // 15 appends "15", so the noise differs on every call.
            noise += round ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        // Two characters make one byte, so an odd-length input throws
        // StringIndexOutOfBoundsException at charAt(round + 1).
        for (round = 0; round < data.length(); round += 2) {
            // The first character is the high nibble. For example, "4a" gives (4 << 4) | 10 = 74.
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

    public static String _ۣۦ۠ۧ() {
        return WidgetCommands.commandFlag() <= 0 ? "\u06e7\u06e8\u06e3" : null;
    }

    public static int _ۢۤۤۢ(Object tag, Object msg) {
        // Log.d returns the number of bytes written, and 0 is returned when the check fails.
        return (ReceiverCalls.receiverFlag() >= 0) ? Log.d((String) tag, (String) msg) : 0;
    }

    public static int _ۣۣۣۤ(Object player) {
        // The position is read only when the check is negative, which is the opposite sign from
        // the duration wrapper above.
        return _u6dfu6e1u6e7u6df._ۤ۟ۧۡ() < 0 ? ((MediaPlayer) player).getCurrentPosition() : 0;
    }

    public static Bitmap _۟۟ۧۥۣ(Object source, int newWidth, int newHeight, boolean filter) {
        // When filter is true, createScaledBitmap uses bilinear filtering. A failed check returns
        // null instead of the source bitmap.
        return ActivityUtils.flagValue() > 0 ? Bitmap.createScaledBitmap(((Bitmap) source), newWidth, newHeight, filter) : null;
    }

    public static String _۟ۥۡۥۥ() {
        return PlayerUiHelper.playerUiFlag() > 0 ? "\u06e0\u06e3\u06df"
                : null;
    }

    public static PendingIntent _ۣ۟۟ۢۥ(Object context, int requestCode, Object intent, int flags) {
        // PendingIntent.getActivity may return null on its own, depending on the flags, so null
        // here does not always mean the check failed.
        return DeviceUtil.pendingFlag() <= 0 ? PendingIntent.getActivity((Context) context, requestCode, (Intent) intent, flags) : null;
    }

    public static int _۟ۦۣۨۨ() {
        // XOR undoes itself, so applying 0x17 again to the result gives back the other class's
        // field value as read at call time.
        return 0x17 ^ _u6dfu6e5u6e2u6e1u6e1._۟ۢۨ۟ۦ;
    }

    public static String ۦۥ۠ۡ() {
        return _u6e0u6e4u6e1u6e2._۟ۧۥۤۡ() <= 0 ? "\u06e0\u06e3\u06e5" : null;
    }

    public static void _۟ۧۦ۟ۥ(Object canvas, float startX, float startY, float endX, float endY, Object paint) {
        if (_u6e1u6e6u6e6u6e7._ۧۦۨ۟() <= 0) {
            ((Canvas) canvas).drawLine(startX, startY, endX, endY, (Paint) paint);
        }
    }
}
