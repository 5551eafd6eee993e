/*
 * Static holder with one public mutable int, defaultValue, and native methods that have no Java
 * bodies here. Each of the four Java methods XORs a fixed constant with a static field of another
 * class, reading that field at the time of the call.
 */
package com.zalvilor.mymusic.service;

import android.content.SharedPreferences;

import me.solrario.Protexy;

public class PreferenceUtils {
    public static int defaultValue = -9;

    public static native String _۟۠ۧۤۧ(String msg);

    public static native boolean _ۣ۟۠ۨۡ(Object target);

    public static native int _۟ۢۤۤ۠(Object target);

    public static native boolean _ۣ۟۠۟۠(Object target, Object arg);

    public static native SharedPreferences.Editor _ۣ۟ۧۨۤ(Object target, Object arg, int mode);

    public static native void _۟ۥ۟۠(Object target);

    public static native String _۟ۥۦ۟ۨ();

    public static native String _۟ۧۥۢۦ(short[] chars, int offset, int key, int count);

    public static native int _ۣ۠ۦۥ(Object target);

    public static native void _ۡ۠ۥ۟(Object target);

    public static native void _ۣۣۡۥ(Object target, Object arg);

    public static native int _ۣۤ۠ۧ();

    static {
        Protexy.classesInit0(167);
    }

    public static int gate() {
        // When the field is 0 this returns 0xffffff26, which is -218. Applying the same constant
        // again gives back the field.
        return 0xffffff26 ^ org.jaudiotagger.logging._u6dfu6e7u6e5u6df._ۤۥۢۤ;
    }

    public static int gateVisibility() {
        // When seed is 0 this returns 89.
        return 89 ^ androidx.recyclerview.widget.RecyclerHelper.seed;
    }

    public static int getFlag() {
        // When mask is 0 this returns 0xffffff20, which is -224.
        return 0xffffff20 ^ app.viewhelper.ViewHelper.mask;
    }

    public static int level() {
        // When offset is 0 this returns 0xffffff0a, which is -246.
        return 0xffffff0a ^ app.codec.ComponentHelper.offset;
    }
}
