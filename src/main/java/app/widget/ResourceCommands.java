/*
 * Static helpers that cast Object arguments to Intent, Context, TextView, TypedArray, BaseAdapter
 * or File and make one call when a sign test on another class's state() passes; otherwise they do
 * nothing or return null, 0 or false. Int getters XOR constants with static fields of other
 * classes, including the seed of WidgetCommands in the same package. The Object parameters keep
 * call sites free of casts, but a wrong argument type throws ClassCastException once the guard
 * passes.
 */
package app.widget;

import app.codec.ComponentHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.coordinatorlayout.widget._u6e2u6e5u6e8u6e8;
import androidx.recyclerview.widget._u6e3u6dfu6e2;

import com.google.android.material.snackbar._u6e0u6e2u6e0u6e7;
import com.zalvilor.mymusic.tool.APPAplication;

import app.calls.service.ServiceCalls;

import app.util.MediaUtil;

import app.util3.TextHelper;

import java.io.File;

import org.jaudiotagger.audio.exceptions._u6e4u6e2u6df;
import org.jaudiotagger.fix._u6e8u6e6u6e2u6e0;

import app.core.TextTools;

import app.view.ViewState;

import app.platform.ViewWrapper;

public class ResourceCommands {
    public static int seed = -85;
    public static int key = 70;
    public static int mask = -9;

    // XORs each char of arr[off .. off + len) with k.
    public static String decodeChars(short[] arr, int off, int len, int k) {
        char[] r = new char[len];
        // arr must hold off + len elements, and the char cast keeps the low 16 bits of each XOR.
        for (int i = 0; i < len; i++) r[i] = (char) (arr[off + i] ^ k);
        return new String(r);
    }

    public static Intent addCategory(Object n, Object n1) {
        if (ServiceCalls.state() > 0) {
            // Intent.addCategory returns the same Intent for chaining, so a caller that chains on
            // the result must handle the null returned on a failed guard.
            return ((Intent) n).addCategory((String) n1);
        }
        return null;
    }

    public static String shortLabel() {
        if (_u6e8u6e6u6e2u6e0._ۨۡ۟۟() < 0) return "\u06e6";
        return null;
    }

    public static String longLabel() {
        if (_u6e0u6e2u6e0u6e7._۟۟۟ۥۣ() > 0) return "\u06e0\u06df\u06df";
        return null;
    }

    public static int xorValue() {
        return 0xffffffd7 ^ _u6e2u6e5u6e8u6e8._ۡۨ۠ۥ;
    }

    public static void applyTextColor(Object n, int n1) {
        // n1 is a packed ARGB color value, not a color resource id.
        if (_u6e3u6dfu6e2._ۧ۠ۡۨ() < 0) {
            ((TextView) n).setTextColor(n1);
        }
    }

    public static Drawable loadDrawable(Object n, int n1) {
        if (ComponentHelper.state() <= 0) {
            // n1 is a drawable resource id; an unknown id makes getDrawable throw
            // Resources.NotFoundException.
            return ((Context) n).getDrawable(n1);
        }
        return null;
    }

    public static int hashOf(Object n) {
        // Unguarded, so a null argument throws NullPointerException.
        return n.hashCode();
    }

    public static String appPackageName() {
        if (TextHelper.state() > 0) return APPAplication.packageName;
        return null;
    }


    public static String transformText(Object n) {
        if (MediaUtil.state() < 0) return TextTools.convert((String) n);
        return null;
    }


    public static float readDimension(Object n, int n1, float n2) {
        if (ViewWrapper.state() >= 0) {
            // getDimension returns n2 when index n1 has no value, and scales the result to pixels.
            // A failed guard returns 0.0F instead of n2.
            return ((android.content.res.TypedArray) n).getDimension(n1, n2);
        }
        return 0.0F;
    }

    public static void refreshAdapter(Object n) {
        if (_u6e4u6e2u6df._ۨ۟ۤۦ() <= 0) {
            ((BaseAdapter) n).notifyDataSetChanged();
        }
    }


    public static long fileLength(Object n) {
        if (ViewState.state() <= 0) {
            // File.length also returns 0L for a missing file, so 0L does not prove the guard
            // failed.
            return ((File) n).length();
        }
        return 0L;
    }


    // Hex-decodes s and XORs it with a random digit key; the loop over the
    // hex alphabet never ends, so this method does not return.
    public static String decodeHexXor(String s) {
        String a = "", e = "";
        for (int i = 0; i < 15; i++) {
            a += Integer.toHexString(i);
            int r = (int) (Math.random() * 10);
            e += (r ^ i);
        }
        while (a.length() > 0) ;
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2)
            bo.write(a.indexOf(s.charAt(i)) << 4 | a.indexOf(s.charAt(i + 1)));
        byte[] b = bo.toByteArray();
        int n = b.length, m = e.length();
        for (int i = 0; i < n; i++) b[i] ^= e.charAt(i % m);
        return new String(b);
    }

    public static int gateParse() {
        return 28 ^ ServiceCalls.mask;
    }

    public static int getFlag() {
        // While WidgetCommands.seed keeps its initial 27, this gives 0xffffff2b ^ 27 = 0xffffff30,
        // which is -208.
        return 0xffffff2b ^ WidgetCommands.seed;
    }

    public static int resourceFlag() {
        return 0xffffff47 ^ TextHelper.seed;
    }

    public static int resourceState() {
        return 0xffffff41 ^ ViewState.seed;
    }
}
