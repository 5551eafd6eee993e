/*
 * Declares native entry points that have no Java bodies, and two int helpers that XOR a constant
 * with a static field of another class. The static initializer calls Protexy.classesInit0 before
 * any of these can be used.
 */
package com.zalvilor.mymusic.tool;

import me.solrario.Protexy;

public class NativeBridge {
    /**
     * Public and mutable; ViewHelper.gateText XORs it with 18, giving -15 while it holds -29.
     */
    public static int gateSeed = -29;

    static {
        Protexy.classesInit0(160);
    }

    public static native String _۟ۡ۟ۧ۠(short[] values, int start, int length, int key);

    public static native int _۟ۤۧۦۦ(Object target);

    public static native int _۟ۥۣۨ۟(Object target, int first, int second);

    public static native String _۟ۦۣ۟ۨ(String text);

    public static native int _۟ۦۣۤۨ(Object target);

    public static native void _۟ۧۦۦ(Object target, Object value);

    public static native int _ۤ۟ۡ۠();

    public static native void ۦ۟ۨۧ(Object target, int value);

    public static native void _ۧۡۢۥ(Object target);

    public static native String _ۨۨۤ();

    public static int localeFlag() {
        // XORs 0xffffff1f with a field of WidgetGate; the result is negative unless that field
        // sets the top bits.
        return 0xffffff1f ^ androidx.core.widget.WidgetGate.seed;
    }

    public static int status() {
        return 0xffffff1e ^ org.jaudiotagger.audio.exceptions.u6e6u6e4u6e1u6e3._ۣۣ۠ۤ;
    }
}
