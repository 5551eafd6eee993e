package com.zalvilor.mymusic.tool;

import android.text.StaticLayout;
import android.text.TextPaint;

import me.solrario.Protexy;

import app.helpers.ReflectiveHelpers;

/**
 * Raw Comparable, so compareTo takes an Object and casts it. Comparing with anything that is not
 * an LrcLine throws ClassCastException.
 */
public class LrcLine implements Comparable {
    private static final short[] data;

    static {
        Protexy.classesInit0(145);
        data = new short[]{2358};
    }

    /**
     * Package-private. layout and contentText stay null until they are set.
     */
    LrcLine(long time, String text) {
        this.time = time;
        this.text = text;
    }

    private long time;
    private String text;
    private StaticLayout layout;
    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, so the starting width is just
     * above zero, not negative.
     */
    private float width = Float.MIN_VALUE;

    private String contentText;

    private native String d();

    public static native StaticLayout _۟۠ۡ۟(Object obj);

    public static native long _۟۠ۦ۠۠(Object obj);

    public static native String _ۣ۟ۦۡۡ(Object obj);

    public static native short[] _۟ۤۡۡۢ();

    public static native float _۟ۦۥ۟۠(Object obj);

    public static native String _ۣۢ۟ۤ(Object obj);

    public static native String ۦ۠ۡۥ(Object obj);

    public native int a(LrcLine other);

    native int b();

    public native float c();

    @Override
    public int compareTo(Object other) {
        return ReflectiveHelpers.compareLines(this, (LrcLine) other);
    }

    native StaticLayout e();

    native String f();

    public native long g();

    native void h(TextPaint paint, int maxWidth, int alignment);

    public native void i(float width);

    native void j(String text);

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Orders lines by their time.
     */
    public int compareLine(LrcLine other) {
        return Long.compare(time, other.time);
    }
}
