package com.zalvilor.mymusic.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import me.solrario.Protexy;

import org.jaudiotagger.audio.mp3._u6dfu6e6u6e5u6e8u6e7;

public class FlowLayout extends ViewGroup {

    /**
     * Null until assigned. Only lineHeights starts out as an empty list.
     */
    private List<List<View>> rows;
    /**
     * Both spacings are computed once per instance from the helper with 8 and 13, before the
     * constructor body runs.
     */
    private int horizontalSpacing = _u6dfu6e6u6e5u6e8u6e7._۟ۤۧۤ۠(8);
    private int verticalSpacing = _u6dfu6e6u6e5u6e8u6e7._۟ۤۧۤ۠(13);

    private List<Integer> lineHeights = new ArrayList<>();

    boolean needsLayout=false;

    static {
        Protexy.classesInit0(71);
    }

    /**
     * This is the only constructor, so creating the layout from code must pass an AttributeSet,
     * which may be null.
     */
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public static int dpToPx(int dp) {
        return _u6dfu6e6u6e5u6e8u6e7._۟ۤۧۤ۠(dp);
    }
    public static native int a(int value);

    private native void b();

    public static native void _ۣۣۣ۟۠(Object obj, int first, int second);

    public static native List _۟ۥۥۦۣ(Object obj);

    public static native List _۠ۤۥ(Object obj);

    public static native int _ۡۥۤۡ(Object obj);

    public static native int _ۣ۠ۦۤ(Object obj);

    public static native void _ۧۤۤۤ(Object obj);

    @Override
    protected native void onLayout(boolean changed, int left, int top, int right, int bottom);

    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

}
