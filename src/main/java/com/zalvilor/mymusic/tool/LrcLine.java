/*
 * Holds one timed lyric line, with an optional second text. It also holds the StaticLayout that
 * LrcView draws and a cached vertical offset. The layout's height feeds LrcView's offset
 * arithmetic. createLayout resets the offset to the Float.MIN_VALUE sentinel, so LrcView
 * recomputes it after every relayout.
 */
package com.zalvilor.mymusic.tool;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import me.solrario.Protexy;

import app.helpers.ReflectiveHelpers;

public class LrcLine implements Comparable {
    private static final short[] data;

    static {
        Protexy.classesInit0(145);
        data = new short[]{2358};
    }

    /**
     * Package-private. layout and secondText stay null until they are set.
     */
    LrcLine(long time, String text) {
        this.time = time;
        this.text = text;
    }

    private long time;
    private String text;
    private StaticLayout layout;
    /**
     * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, so the starting offset is just
     * above zero, not negative.
     */
    private float offset = Float.MIN_VALUE;

    private String secondText;

    /**
     * Example: "Hello" with second text "Hola" gives "Hello\nHola". A null or empty second text
     * gives just "Hello".
     */
    String getShowText() {
        return secondText == null || secondText.isEmpty() ? text : text + "\n" + secondText;
    }

    public static native StaticLayout _۟۠ۡ۟(Object obj);

    public static native long _۟۠ۦ۠۠(Object obj);

    public static native String _ۣ۟ۦۡۡ(Object obj);

    public static native short[] _۟ۤۡۡۢ();

    public static native float _۟ۦۥ۟۠(Object obj);

    public static native String _ۣۢ۟ۤ(Object obj);

    public static native String ۦ۠ۡۥ(Object obj);

    public int compareTime(LrcLine other) {
        // A null other gives -1. Otherwise the result is the millisecond difference as an int:
        // 5000 against 3000 gives 2000.
        return other == null ? -1 : (int) (time - other.time);
    }

    /**
     * Returns 0 before createLayout, so offsets computed at that point treat the line as zero
     * height.
     */
    int getHeight() {
        return layout == null ? 0 : layout.getHeight();
    }

    public float getOffset() {
        return offset;
    }

    @Override
    public int compareTo(Object other) {
        // Collections.sort in LrcView.onLrcLoaded uses this ordering.
        return ReflectiveHelpers.compareLines(this, (LrcLine) other);
    }

    StaticLayout getLayout() {
        return layout;
    }

    String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    void createLayout(TextPaint paint, int maxWidth, int alignment) {
        // 1 maps to normal alignment and 2 to opposite. Any other value, including the 0 that
        // LrcView passes, centers the text.
        Layout.Alignment align = alignment == 1 ? Layout.Alignment.ALIGN_NORMAL
                : alignment == 2 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
        // The layout is built from getShowText, so the second text wraps into the same layout and
        // counts toward its height. The arguments are spacing multiplier 1, no extra spacing and
        // no font padding.
        layout = new StaticLayout(getShowText(), paint, maxWidth, align, 1f, 0f, false);
        // The layout height may have changed, so the cached offset is marked as not yet computed.
        offset = Float.MIN_VALUE;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    void setSecondText(String text) {
        secondText = text;
    }

    public float getWidth() {
        return offset;
    }

    public void setWidth(float width) {
        this.offset = width;
    }

    /**
     * Orders lines by their time.
     */
    public int compareLine(LrcLine other) {
        // Returns -1, 0 or 1 from Long.compare. Unlike compareTime, a null other throws
        // NullPointerException.
        return Long.compare(time, other.time);
    }
}
