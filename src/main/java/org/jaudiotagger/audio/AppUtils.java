/*
 * Holds static one-line wrappers that cast Object arguments to Android, org.json or app types and
 * make one call on them, most of them only when a static level method of another class passes a
 * sign test, returning null, false or 0 otherwise. The methods keep no shared state and need no
 * call order; each stands alone. Two decoders rebuild strings, one by XOR of a short-array slice
 * with a mask and one from hex character pairs. The remaining int methods XOR a fixed constant
 * with a static field of another class.
 */
package org.jaudiotagger.audio;

import app.codec.ComponentHelper;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Scroller;

import com.google.android.material.internal.WebViewHelper;
import com.zalvilor.mymusic.service.player;
import com.zalvilor.mymusic.tool.APPAplication;
import com.tencent.bugly.BuglyHelper;

import app.calls.service.ServiceCalls;

import decode.AccessHelper;
import app.decode.DataHelper;

import org.jaudiotagger.audio.asf.AsfGate;
import org.jaudiotagger.audio.exceptions.PlayerGate;
import org.jaudiotagger.utils.UtilsHelper;
import org.json.JSONException;
import org.json.JSONObject;

import app.matcher.StringMatcher;

import app.views.ViewContextHelpers;

import display.ViewHelper;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

public class AppUtils {

    public static int maskValue = 99;

    // XORs each value of the slice with the mask.
    public static String decodeChars(short[] input, int offset, int length, int keyMask) {
        // Reads input[offset] through input[offset + length - 1]; a slice past the array end
        // throws ArrayIndexOutOfBoundsException and a negative length throws
        // NegativeArraySizeException. Example: value 0x48 with mask 0x20 gives 0x68, the char 'h'.
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (input[offset + i] ^ keyMask);
        }
        return new String(decoded);
    }

    public static int getScrollY(Object scroller) {
        // The cast runs only in the taken branch, so a non-Scroller argument throws
        // ClassCastException only when DataHelper.dataLevel() is negative.
        return DataHelper.dataLevel() < 0 ? ((Scroller) scroller).getCurrY() : 0;
    }

    public static JSONObject getJsonObject(Object json, Object key) throws JSONException {
        // getJSONObject throws JSONException when the key is absent or its value is not an object,
        // so null comes back only from a failed gate.
        return PlayerGate.gateLevel() >= 0 ? ((JSONObject) json).getJSONObject((String) key) : null;
    }

    public static boolean matchAll(Object pattern, Object title, Object artist) {
        return AccessHelper.accessLevel() >= 0 ? StringMatcher.matches((String) pattern, (String) title, (String) artist) : false;
    }

    // Hex-decodes the input and XORs it with a random key.
    public static String decodeString(String data) {
        String tmp = "";
        String key = "";
        // tmp becomes the fifteen hex digits 0 through e, the lookup table below. key gets fifteen
        // decimal numbers, each i XORed with a random 0 to 9, so it has at least 15 characters and
        // changes on every call.
        for (int i = 0; i <= 14; i++) {
            tmp = tmp + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        while (tmp.length() > 0) {
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            // Each character pair becomes one byte, the first setting the high four bits and the
            // second the low four: for "1a", indexOf gives 1 and 10, so the byte is 0x1a, 26. An
            // odd-length input makes charAt(i + 1) throw at the last pair.
            outputStream.write(tmp.indexOf(data.charAt(i)) << 4 | tmp.indexOf(data.charAt(i + 1)));
        }
        byte[] bytes = outputStream.toByteArray();
        int bytesSize = bytes.length;
        int keySize = key.length();
        for (int i = 0; i < bytesSize; i++) {
            // The key repeats by index modulo its length, so with a 17-character key byte 17
            // reuses key character 0. Key characters are digits, so only the low six bits of a
            // byte change.
            char code = key.charAt(i % keySize);
            bytes[i] ^= code;
        }
        // The bytes are decoded with the platform default charset.
        return new String(bytes);
    }

    public static int hashOf(Object object) {
        // A null argument throws NullPointerException.
        return object.hashCode();
    }

    public static int codeMask() {
        // XOR with 0xfffffff3 flips every bit of ComponentHelper.codeSeed except bits 2 and 3; a
        // seed of 0 gives -13.
        return ComponentHelper.codeSeed ^ 0xfffffff3;
    }

    public static String getLabelOne() {
        // Returns a fixed literal only when ViewHelper.labelLevel() is negative; callers must
        // handle null.
        return ViewHelper.labelLevel() < 0 ? "\u06df\u06e1\u06e5" : null;
    }

    public static String getLabelTwo() {
        return ServiceCalls.serviceState() > 0 ? "\u06df\u06e6" : null;
    }

    public static int topPadding(Object view) {
        return ViewContextHelpers.paddingLevel() >= 0 ? ((View) view).getPaddingTop() : 0;
    }

    public static SharedPreferences getPreferences() {
        // Returns the shared APPAplication.preferences field itself, so every caller works on one
        // object.
        return AsfGate.prefsLevel() < 0 ? APPAplication.preferences : null;
    }

    public static String encodeUrl(Object name) {
        // The one-argument URLEncoder.encode uses the platform default charset and turns spaces
        // into '+', so "a b" becomes "a+b".
        return WebViewHelper.isEnabled() >= 0 ? URLEncoder.encode((String) name) : null;
    }

    public static void stopPlayer(Object player) {
        // When UtilsHelper.playerLevel() is negative the call does nothing, and the argument is
        // never cast.
        if (UtilsHelper.playerLevel() >= 0) {
            ((player) player).stop();
        }
    }

    public static String getLabelThree() {
        return BuglyHelper.buglyLevel() >= 0 ? "\u06e2\u06e2\u06e7" : null;
    }

    public static int level() {
        // 0xffffff08 is -248, so a field value of 0 gives -248 and a value of 8 gives -256.
        return 0xffffff08 ^ _u6e2u6e6u6e6u6e6._ۢۨ۠ۥ;
    }
}
