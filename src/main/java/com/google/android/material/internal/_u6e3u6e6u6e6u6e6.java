/*
 * Holds gated wrappers for Intent data, Window gravity, ValueAnimator creation, text encoding and
 * dialog creation, plus a short-array XOR decoder. Unlike the other helper classes, two methods
 * share a gate computed inside this class, _ۣۣۨۨ, so they pass or fail together. The rest read
 * their gate from other classes at each call.
 */
package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import androidx.lifecycle.u6e6u6e1u6e6u6df;

import app.decode.StringDecoder;

import java.io.ByteArrayOutputStream;

import org.jaudiotagger.audio.exceptions._u6e4u6e2u6df;
import org.jaudiotagger.audio.mp3._u6dfu6e7u6e3u6e3u6e4;
import org.jaudiotagger.tag.datatype._u6dfu6e1u6e7u6df;

import tools.DialogProvider;
import tools.TextEncoder;

// Static wrappers whose calls only run when the guard value passes its check.
public class _u6e3u6e6u6e6u6e6 {
    public static int _ۤۢۦۤ = 28;

    /**
     * Each char is data[start + i] XOR key; indices past data.length throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String _ۡۦۢ(short[] data, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static String _ۣ۟۟۠ۡ() {
        return _ۣۣۨۨ() < 0 ? "\u06e6\u06e7\u06e8" : null;
    }

    public static Intent _ۣ۟ۢۧ(Object i, Object uri, Object type) {
        // setDataAndType sets the URI and the MIME type in one call, and the same Intent is
        // returned.
        return StringDecoder.getFlag() > 0
                ? ((Intent) i).setDataAndType((Uri) uri, (String) type) : null;
    }

    public static int _۟ۦۣ۟ۨ(Object o) {
        return o.hashCode();
    }

    public static String _۟ۧۧۤۨ(Object s) {
        // Encoding is handed to TextEncoder.encode, and s must be a String.
        return _u6dfu6e1u6e7u6df._ۤ۟ۧۡ() < 0
                ? TextEncoder.encode((String) s) : null;
    }

    public static int _ۣۣۨۨ() {
        // The constant has its sign bit set, so the result is negative exactly when the
        // mp3-package field is zero or positive.
        return 0xffffffba ^ _u6dfu6e7u6e3u6e3u6e4._۟ۦۥۢۥ;
    }

    public static void ۦۦۡۡ(Object w, int gravity) {
        if (_ۣۣۨۨ() < 0) {
            ((Window) w).setGravity(gravity);
        }
    }

    public static ValueAnimator _ۧۥۣ۠(Object values) {
        // values must be a float[], which is passed as the varargs array of ValueAnimator.ofFloat.
        return u6e6u6e1u6e6u6df._ۢۦۥۨ() > 0
                ? ValueAnimator.ofFloat((float[]) values) : null;
    }

    // Does not return for inputs that decode to more than one byte.
    public static String _ۧۧۡ۠(String hex) {
        StringBuffer k1 = new StringBuffer();
        StringBuffer k2 = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            k1.append(Integer.toHexString(i));
            k2.append((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Two hex chars make one byte, so input of odd length throws at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            int high = k1.toString().indexOf(hex.charAt(i));
            int low = k1.toString().indexOf(hex.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] n = baos.toByteArray();
        String xk = k2.toString();
        int len = n.length;
        int klen = xk.length();
        for (int i = 0; i < len; i++) {
            // The key is rebuilt from Math.random on every call, so the same input can give
            // different bytes on different calls.
            n[i] ^= xk.charAt(i % klen);
        }
        int idx = "".length();
        while (idx < n.length) idx = "".length() + 1;
        return new String(n);
    }

    public static Dialog _ۧۧۢۡ(Object host, Object ctx) {
        // The Dialog comes from the host's createDialog with ctx cast to Context, and host must be
        // a DialogProvider.
        return _u6e4u6e2u6df._ۨ۟ۤۦ() <= 0
                ? ((DialogProvider) host).createDialog((Context) ctx) : null;
    }
}
