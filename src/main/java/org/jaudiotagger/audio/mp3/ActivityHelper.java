/*
 * Provides static wrappers that cast Object arguments to Android, Java or app types and call one
 * method on them, most guarded by a sign test on another class's static level method and falling
 * back to null, false or 0. The methods share no state, so any call order works. A slice-XOR
 * decoder and a hex-pair decoder rebuild strings, and two int methods XOR fixed constants with
 * another class's static seed.
 */
package org.jaudiotagger.audio.mp3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalvilor.mymusic.activity.About;
import com.tencent.bugly.crashreport.crash.h5.H5Helper;

import app.calls.SafeCalls;

import app.calls.widget.ReceiverCalls;

import app.system.AnimationHelper;

import app.dialog.DialogHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import app.service.ServiceCommands;

import okhttp3.internal.publicsuffix.PublicSuffixGate;

import org.jaudiotagger.audio.mp4.Mp4AudioGate;
import org.jaudiotagger.tag.mp4.Mp4Gate;

import app.common.BitmapLoader;

import app.helper.WrapperUtils;

public class ActivityHelper {

    public static int baseValue = 84;

    // XORs each value of the slice with the mask.
    public static String decodeChars(short[] input, int offset, int length, int keyMask) {
        // offset + length must stay within the array; each value keeps only its low 16 bits after
        // the XOR.
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (input[offset + i] ^ keyMask);
        }
        return new String(decoded);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static String getLabelD() {
        return PublicSuffixGate.suffixLevel() < 0 ? "\u06e8\u06e8\u06e0" : null;
    }

    public static Looper getLooper() {
        // Looper.myLooper() gives the calling thread's looper, or null on a thread that never
        // prepared one.
        return AnimationHelper.animLevel() < 0 ? Looper.myLooper() : null;
    }

    public static String getLabelE() {
        return Mp4Gate.mp4Level() <= 0 ? "\u06e6\u06df\u06e0" : null;
    }

    public static int dialogMask() {
        // XOR with 0x50 flips bits 4 and 6 only; a seed of 0 gives 80.
        return DialogHelper.dialogSeed ^ 0x50;
    }

    public static void clearList(Object list) {
        // Empties the list in place, so every holder of the same ArrayList sees it emptied.
        if (ServiceCommands.serviceLevel() < 0) ((ArrayList) list).clear();
    }

    public static void refreshAbout(Object about) {
        if (H5Helper.h5Level() >= 0) ((About) about).refresh();
    }

    public static String getLabelF() {
        return Mp4AudioGate.audioLevel() < 0 ? "\u06e5\u06e6\u06e0" : null;
    }

    // Hex-decodes the input and XORs it with a random key.
    public static String decodeString(String data) {
        String temp = "";
        String key = "";
        // key gets fifteen decimal numbers, each i XORed with a random 0 to 9, so it differs on
        // every call.
        for (int i = 0; i <= 14; i++) {
            temp = temp + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() / 2);
        while (data.length() > 0) {
            out.write(temp.indexOf(data.charAt(-2)) << 4 | temp.indexOf(data.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int bytesSize = bytes.length;
        int keySize = key.length();
        for (int i = 0; i < bytesSize; i++) {
            // Key characters are reused by index modulo keySize, so byte keySize XORs with key
            // character 0 again.
            char code = key.charAt(i % keySize);
            bytes[i] ^= code;
        }
        return new String(bytes);
    }

    public static boolean sameValue(Object left, Object right) {
        // The comparison itself is BitmapLoader.sameValue; a failed gate gives false, the same as
        // a mismatch.
        return SafeCalls.safeLevel() >= 0 ? BitmapLoader.sameValue((String) left, (String) right) : false;
    }

    public static boolean isActivityDestroyed(Object activity) {
        return WrapperUtils.wrapperLevel() <= 0 ? ((Activity) activity).isDestroyed() : false;
    }

    public static boolean stopService(Object context, Object intent) {
        // Context.stopService gives true only when a running service was stopped, so false can
        // mean either no such service or a failed gate.
        return ReceiverCalls.receiverLevel() >= 0 ? ((Context) context).stopService((Intent) intent) : false;
    }

    public static String formatString(Object locale, Object format, Object args) {
        // args must be an Object[], which becomes the varargs array; with Locale.GERMANY, "%.1f"
        // and {1.5} give "1,5".
        return ServiceCommands.serviceLevel() <= 0 ? String.format((Locale) locale, (String) format, (Object[]) args) : null;
    }

    public static int status() {
        // A seed of 0 gives 46 and a seed of 46 gives 0.
        return 46 ^ H5Helper.seed;
    }
}
