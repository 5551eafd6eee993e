/*
 * Holds gated wrappers for WebView, TextView, View, String comparison and a Music refresh, plus
 * getters that return fixed literals or null depending on a gate. Another helper XORs a short
 * array into a String, and another XORs a constant with a field. Each gate is read again on every
 * call, so a result can change as the fields it depends on change.
 */
package com.google.android.material.internal;

import android.text.TextPaint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.material.button._u6dfu6e0u6e7u6e0u6e7;
import com.google.android.material.snackbar._u6e0u6e2u6e0u6e7;
import com.zalvilor.mymusic.activity.Music;
import com.zalvilor.mymusic.receiver.PackageUtils;

import app.calls.widget.ReceiverCalls;

import app.decode.ViewHelper;
import app.decode.DataHelper;

import java.io.ByteArrayOutputStream;

import app.widget.ResourceCommands;

import app.graphics.GraphicsHelper;

import org.jaudiotagger.audio.ogg._u6dfu6e2u6e7u6e2u6e4;
import org.jaudiotagger.audio.ogg.util._u6e4u6e3u6e8u6e3;

// Static wrappers whose calls only run when the guard value passes its check.
public class _u6dfu6e6u6e3u6e3u6e3 {
    public static int _۟ۧۡ۠۠ = -46;

    /**
     * Each char is data[start + i] XOR key; start + len must not exceed data.length.
     */
    public static String _ۤۧۢۥ(short[] data, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (data[start + i] ^ key);
        }
        return new String(out);
    }

    public static int _۟۟ۤۢ۠(Object o) {
        return o.hashCode();
    }

    public static String _ۣ۟ۧۤ۟() {
        return ResourceCommands.getFlag() <= 0 ? "\u06e4\u06e0\u06e6" : null;
    }

    public static String _۟ۤۡۧۥ() {
        return _u6dfu6e2u6e7u6e2u6e4._۟ۧۤۦۣ() < 0 ? "\u06e6\u06e2\u06e6" : null;
    }

    public static WebSettings _۟ۤۨۨۦ(Object wv) {
        // The test is >= 0, so a gate value of exactly zero still returns the settings.
        return _u6e0u6e2u6e0u6e7._۟۟۟ۥۣ() >= 0
                ? ((WebView) wv).getSettings() : null;
    }

    public static void _۠۟ۡ۠(Object wv, Object client) {
        // Setting the client happens only when ViewHelper.getFlag() is zero or above; otherwise
        // the WebView keeps its current client.
        if (ViewHelper.getFlag() >= 0) {
            ((WebView) wv).setWebViewClient((WebViewClient) client);
        }
    }

    public static String _ۣۦۧۦ() {
        return _u6dfu6e0u6e7u6e0u6e7._ۣ۟ۡۥۥ() < 0 ? "\u06e3\u06e1\u06e4" : null;
    }

    // Never returns: the loop after the key setup does not terminate.
    public static String _ۤ۟ۡۦ(String hex) {
        StringBuffer k1 = new StringBuffer();
        StringBuffer k2 = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            k1.append(Integer.toHexString(i));
            k2.append((int) (Math.random() * 10) ^ i);
        }
        while (k1.toString().length() > 0) {}
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Each pair of chars maps through k1 to a high and a low nibble, for example "3a"
            // gives (3 << 4) | 10 = 0x3a.
            int high = k1.toString().indexOf(hex.charAt(i));
            int low = k1.toString().indexOf(hex.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] n = baos.toByteArray();
        String xk = k2.toString();
        int len = n.length;
        int klen = xk.length();
        for (int i = 0; i < len; i++) {
            // Byte i is XORed with the char code of xk at i % klen, so the key repeats whenever
            // the data is longer than xk.
            n[i] ^= xk.charAt(i % klen);
        }
        return new String(n);
    }

    public static TextPaint _ۤ۟ۤ۠(Object tv) {
        // Returns the TextView's own paint object, or null when PackageUtils.getFlag() is zero or
        // below.
        return PackageUtils.getFlag() > 0
                ? ((TextView) tv).getPaint() : null;
    }

    public static int ۥۦۥۣ() {
        return 0x69 ^ _u6e4u6e3u6e8u6e3._ۢۦۨۤ;
    }

    public static String ۥۣۧ۠() {
        return _u6dfu6e2u6e7u6e2u6e4._۟ۧۤۦۣ() < 0 ? "\u06e8\u06e3\u06e4" : null;
    }

    public static int ۦۤۧۧ(Object a, Object b) {
        // A return of 0 from a failed gate looks the same as a comparison of two equal strings.
        return GraphicsHelper.getFlag() <= 0
                ? ((String) a).compareTo((String) b) : 0;
    }

    public static void ۦۧۡ(Object v, boolean clickable) {
        if (ReceiverCalls.getFlag() > 0) {
            ((View) v).setClickable(clickable);
        }
    }

    public static void _ۨ۠ۨ(Object m) {
        // refresh runs only when DataHelper.getFlag() is negative, and m must be a Music instance.
        if (DataHelper.getFlag() < 0) {
            ((Music) m).refresh();
        }
    }
}
