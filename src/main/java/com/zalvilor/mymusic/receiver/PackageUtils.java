/*
 * Static holder with two public mutable ints, retryCount and mask, which any class can change, and
 * a set of native methods that have no Java bodies here. Only getFlag and state have Java bodies.
 * Each one XORs a fixed constant with a static field of another class, reading that field at the
 * time of the call.
 */
package com.zalvilor.mymusic.receiver;

import android.content.ComponentName;

import me.solrario.Protexy;

public class PackageUtils {
    public static int retryCount = 6;
    public static int mask = 41;

    public static native String _ۣ۟ۡ۠ۡ(Object target);

    public static native boolean _۟ۡۧۢۢ(Object target, Object arg1, Object arg2);

    public static native boolean _۟ۢۨۥۡ(Object target, Object arg);

    public static native void _ۣ۟ۡۨۢ(Object target, Object arg);

    public static native String _ۣ۟ۦۥۣ(short[] chars2, int offset, int key2, int count);

    public static native String _۟ۤ۠ۨ۠();

    public static native int _ۣ۟ۤۡ۟(Object target, int flag, int mask);

    public static native String _۟ۤۦ۟ۦ(String msg);

    public static native String _۟ۦۥۨۨ();

    public static native String _۟ۦۧۢۧ();

    public static native void _۟ۦۨۨۥ(Object target, Object arg);

    public static native int _ۣۢۨۨ(Object target, int index);

    public static native String _ۣۤۧ۠();

    public static native int _ۤۧۡ();

    public static native boolean ۥ۟۠ۡ(Object target);

    public static native ComponentName ۥۡ۟ۤ(Object target, Object arg);

    public static native int ۥۤۢ۠(Object target);

    public static native ComponentName ۥۦۤۧ(Object target, Object arg);

    public static native boolean _ۧۧۥۡ(Object target);

    public static native String _ۣۨ۠ۢ(int value);

    public static native String _ۨ۠ۨ۟();

    public static native String _ۨۢۧۨ();

    static {
        Protexy.classesInit0(95);
    }

    public static int getFlag() {
        // When seed is 0 this returns 0xffffff50, which is -176. XOR undoes itself, so applying
        // 0xffffff50 to the result gives back seed.
        return 0xffffff50 ^ com.google.android.material.behavior.BehaviorGate.seed;
    }

    public static int state() {
        // When seed is 0 this returns 32. XORing the result with 32 again gives back seed.
        return 32 ^ app.io.IoGate.seed;
    }
}
