package com.zalvilor.mymusic.tool;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.solrario.Protexy;

/**
 * Turns off the lint warning about static fields that hold a context, for the whole class.
 */
@SuppressLint("StaticFieldLeak")
public class LrcView extends View {

    private static final short[] data;
    private int lineCount;
    private String label;
    private Drawable playIcon;
    private Paint.FontMetrics fontMetrics;
    private float lineSpacing;
    private long currentTime;
    private int timelineColor;
    private float normalTextSize;
    private int normalColor;
    private float currentTextSize;
    private int currentColor;
    private int timelineTextColor;
    private int timeTextColor;
    private int centerIndex;
    private int lineOffset;
    private float textSize;
    private OnPlayClickListener onPlayClickListener;
    private ValueAnimator scrollAnimator;
    private GestureDetector gestureDetector;
    /**
     * A Scroller moves nothing by itself. Its position only advances when computeScrollOffset is
     * polled, which fits computeScroll.
     */
    private Scroller scroller;
    private float scrollOffset;
    private int currentLine;
    private Object flag;
    private boolean isTouching;
    private boolean isScrolling;
    private boolean isFlinging;
    /**
     * These three are created with the object, so they are non-null from the start of every
     * constructor body unless reassigned.
     */
    private List<LrcLine> lyricLines = new ArrayList<>();
    private TextPaint normalPaint = new TextPaint();
    private TextPaint currentPaint = new TextPaint();

    /**
     * Implemented by the caller. The view passes it a time as a long.
     */
    public interface OnPlayClickListener {
        boolean onPlayClick(long time);
    }

    /**
     * Field initialisers run after super() returns and before the rest of the constructor. This
     * listener and updateRunnable therefore already exist when _ۣۣۢۡ applies the attributes.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        static {
            Protexy.classesInit0(212);
        }

        public static native Drawable _۟ۡۢۤۤ(Object obj);

        public static native int _۟ۡۤۧ(Object obj);

        public static native Runnable _۟ۢۦۡۤ(Object obj);

        public static native void _۟ۢۦۤۧ(Object obj, boolean value);

        public static native OnPlayClickListener _ۣ۟۠۟ۥ(Object obj);

        public static native List _ۣ۟ۤۢ۠(Object obj);

        public static native void _ۣ۟ۤۧ۠(Object obj, boolean value);

        public static native void _۟ۦۥۧۦ(Object obj, int value);

        public static native void _ۣ۟ۧۤۨ(Object obj, float value);

        public static native float _۠ۡۦۣ(Object obj, int value);

        public static native LrcView _ۡۥۧۧ(Object obj);

        public static native Scroller _ۢۥۥۨ(Object obj);

        public static native float _ۤۥ۟(Object obj);

        public static native boolean ۥۦۤۦ(Object obj);

        public static native void _ۨ۠۟ۢ(Object obj, boolean value);

        // The result feeds GestureDetector.onTouchEvent for ACTION_DOWN. If the view returns false
        // for that event, the rest of the gesture is not delivered.
        @Override
        public native boolean onDown(MotionEvent e);

        @Override
        public native boolean onFling(MotionEvent e1, MotionEvent e2,
                                      float velocityX, float velocityY);

        @Override
        public native boolean onScroll(MotionEvent e1, MotionEvent e2,
                                       float distanceX, float distanceY);

        // Fires only once the detector is sure no double tap follows, so it arrives a little after
        // the finger lifts.
        @Override
        public native boolean onSingleTapConfirmed(MotionEvent event);
    };

    /**
     * Instance field, so each view owns one runnable object, and the same reference can be both
     * posted and removed.
     */
    private Runnable updateRunnable = new Runnable() {
        static {
            Protexy.classesInit0(211);
        }

        public static native int _۟۟ۧۨۥ(Object obj);

        public static native void _۟۠ۦۢۦ(Object obj, int value);

        public static native boolean _۟ۢ۠ۤۡ(Object obj);

        public static native LrcView ۦۤ۠ۧ(Object obj);

        public static native void ۦۤۨۧ(Object obj, boolean value);

        @Override
        public native void run();
    };

    static {
        Protexy.classesInit0(37);
        data = new short[]{1500, 1491, 1429, 1489, 1479, 1492, 1490, 1490, 1492, 1495, 1497, 1488, 1429, 1416, 1416,
                1429, 1473, 1479, 1472, 1488, 1433, 1429, 1498, 1499, 1509, 1497, 1492, 1484, 1526, 1497, 1500, 1494,
                1502, 1529, 1500, 1478, 1473, 1488, 1499, 1488, 1479, 1429, 1496, 1472, 1478, 1473, 1429, 1499, 1498,
                1473, 1429, 1495, 1488, 1429, 1499, 1472, 1497, 1497};
    }

    /**
     * All three constructors end in the three-argument one. Passing 0 as defStyleAttr means no
     * default style attribute is looked up in the theme.
     */
    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the field initialisers, so it can use the paints, the line list, the gesture
        // listener and the runnable.
        _ۣۣۢۡ(this, attrs);
    }

    private native float B(int line);

    private native void D(AttributeSet attrs);

    private native void E();

    private native void F();

    private native void J(List<LrcLine> lines);

    private native void K();

    private native void L(Runnable runnable);

    private native void N(int line);

    private native void O(int line, long duration);

    /**
     * These static package-private accessors give the helper classes in this package read and
     * write access to private state without widening field visibility.
     */
    static Runnable accessUpdateRunnable(LrcView view) {
        return _۟ۢۧۤۢ(view);
    }

    static boolean accessIsTouching(LrcView view) {
        return _۟ۡۤۤۤ(view);
    }

    static ValueAnimator accessScrollAnimator(LrcView view) {
        return _۟ۧۢۡ(view);
    }

    static int accessCurrentLine(LrcView view) {
        return _۟ۢۢۢۦ(view);
    }

    static List accessLyricLines(LrcView view) {
        return _۟ۦۨۡۡ(view);
    }

    static float accessScrollOffset(LrcView view) {
        return ۥۧۧۥ(view);
    }

    static OnPlayClickListener accessOnPlayClickListener(LrcView view) {
        return _۟ۤۧۦۥ(view);
    }

    private native int getCenterLine();

    private native Object getFlag();

    private native float getLrcWidth();

    static Drawable accessPlayIcon(LrcView view) {
        return _ۣ۟ۧۥۣ(view);
    }

    static Scroller accessScroller(LrcView view) {
        return _۟ۦۣۨۡ(view);
    }

    /**
     * These setters only assign the field. Nothing is redrawn or checked here, so the caller must
     * invalidate the view if the change has to show.
     */
    static void accessSetFlinging(LrcView view, boolean flinging) {
        view.isFlinging = flinging;
    }

    static void accessSetTouching(LrcView view, boolean touching) {
        view.isTouching = touching;
    }

    static void accessSetScrolling(LrcView view, boolean scrolling) {
        view.isScrolling = scrolling;
    }

    static void accessSetCurrentLine(LrcView view, int line) {
        view.currentLine = line;
    }

    static void accessSetLabel(LrcView view, String label) {
        view.label = label;
    }

    static void accessSetScrollOffset(LrcView view, float offset) {
        view.scrollOffset = offset;
    }

    static int accessCenterLine(LrcView view) {
        return _۟۟ۤ۟ۢ(view);
    }

    static Object accessFlag(LrcView view) {
        return ۥۣۡۦ(view);
    }

    static float accessLineOffset(LrcView view, int line) {
        return ۦۣۤۦ(view, line);
    }

    static void accessSetLyricLines(LrcView view, List lines) {
        _۟۠ۥۧۧ(view, lines);
    }

    private native void setFlag(Object flag);

    static void accessReset(LrcView view) {
        _ۡۤۤۡ(view);
    }

    static void accessSetFlag(LrcView view, Object flag) {
        ۦۥۦ(view, flag);
    }

    static void accessScrollTo(LrcView view, int line) {
        _۟ۤ۠ۤۦ(view, line);
    }

    private native void w();

    private native void x(Canvas canvas, StaticLayout layout, float y);

    private native void y();

    public static native int _۟۟ۤ۟ۢ(Object obj);

    public static native float _۟۠ۥۡۧ(Object obj);

    public static native void _۟۠ۥۧۧ(Object obj, Object arg);

    public static native String _۟ۡ(Object obj);

    public static native int _۟ۡۢۦۨ(Object obj);

    public static native boolean _۟ۡۤۤۤ(Object obj);

    public static native void _۟ۡۦ۟ۤ(Object obj, Object arg, int first, int second);

    public static native TextPaint _۟ۢۢ۟ۥ(Object obj);

    public static native int _۟ۢۢۢۦ(Object obj);

    public static native Object _ۣ۟ۢۤۦ(Object obj);

    public static native Runnable _۟ۢۧۤۢ(Object obj);

    public static native void _ۣ۟ۢۥ۠(Object obj);

    public static native void _ۣ۟ۤۨ۠(Object obj, Object arg);

    public static native void _۟ۤ۠ۤۦ(Object obj, int value);

    public static native TextPaint _۟ۤۧ۟ۡ(Object obj);

    public static native OnPlayClickListener _۟ۤۧۦۥ(Object obj);

    public static native int _۟ۥۥۣۤ(Object obj);

    public static native float _۟ۥۦۡ۟(Object obj);

    public static native void _۟ۥۦۤۧ(Object obj);

    public static native float _۟ۦۣۤۤ(Object obj);

    public static native int _۟ۦۥۣۡ(Object obj);

    public static native List _۟ۦۨۡۡ(Object obj);

    public static native Scroller _۟ۦۣۨۡ(Object obj);

    public static native int _۟ۧ۠ۡۢ(Object obj);

    public static native ValueAnimator _۟ۧۢۡ(Object obj);

    public static native void _۟ۧۢۧۡ(Object obj);

    public static native Drawable _ۣ۟ۧۥۣ(Object obj);

    public static native GestureDetector _ۣ۠ۢ۟(Object obj);

    public static native int _۠ۤۢۥ(Object obj);

    public static native void _ۡۤۤۡ(Object obj);

    public static native int _ۡۥۥۡ(Object obj);

    public static native boolean _ۢ۟ۧۧ(Object obj);

    public static native float _ۣۣۢۨ(Object obj);

    public static native Paint.FontMetrics _ۢۥۡۥ(Object obj);

    public static native int _ۢۨۦۨ(Object obj);

    public static native void _ۣۣۢۡ(Object obj, Object arg);

    public static native void _ۣۤ۠ۤ(Object obj, Object first, Object second, float value);

    public static native int _ۣۣۧۨ(Object obj);

    public static native int _ۣۨ۟(Object obj);

    public static native int _ۤۤۡۢ(Object obj);

    public static native void _ۤۥۦۢ();

    public static native boolean _ۤۧ۟ۧ(Object obj);

    public static native Object ۥۣۡۦ(Object obj);

    public static native long ۥۧ۠ۢ(Object obj);

    public static native float ۥۧۧۥ(Object obj);

    public static native String ۦ۠۟ۢ(Object obj);

    public static native StaticLayout ۦ۠ۤ(Object obj);

    public static native float ۦۣۤۦ(Object obj, int value);

    public static native void ۦۥۦ(Object obj, Object arg);

    public static native void ۦۧۡ۠(Object obj, int value, long duration);

    public static native short[] _ۣۧ۟ۢ();

    public static native GestureDetector.SimpleOnGestureListener _ۧۨۡ(Object obj);

    public static native String _ۧۨۥۢ(long time);

    public static native void _ۨۡۡۢ(Object obj);

    public static native float _ۣۨۨ۠(Object obj);

    public native int A(long time);

    public native boolean C();

    public native void G(File file);

    public native void H(File file, File secondFile);

    public native void I(String text, String secondText);

    public native void M(boolean enabled, OnPlayClickListener listener);

    public native String P(int line);

    public native void Q(long time);

    /**
     * The framework calls this during each draw pass, which gives a running scroller a chance to
     * update the scroll position.
     */
    @Override
    public native void computeScroll();

    /**
     * Called when the view leaves its window. After this, no further onDraw or computeScroll calls
     * arrive until it is attached again.
     */
    @Override
    protected native void onDetachedFromWindow();

    /**
     * Runs on the UI thread for every frame in which the view was invalidated.
     */
    @Override
    protected native void onDraw(Canvas canvas);

    @Override
    protected native void onLayout(boolean changed, int left, int top, int right, int bottom);

    /**
     * The return value says whether the event was consumed. Returning false for ACTION_DOWN stops
     * the rest of that gesture from reaching this view.
     */
    @Override
    public native boolean onTouchEvent(MotionEvent event);

    public native void setCurrentColor(int color);

    public native void setCurrentTextSize(float size);

    public native void setLabel(String label);

    public native void setNormalColor(int color);

    public native void setNormalTextSize(float size);

    /**
     * Deprecated. M also takes a listener, together with a boolean flag.
     */
    @Deprecated
    public native void setOnPlayClickListener(OnPlayClickListener listener);

    public native void setTimeTextColor(int color);

    public native void setTimelineColor(int color);

    public native void setTimelineTextColor(int color);

    public native int z(long time);

    /**
     * A time in milliseconds as minutes and seconds, "mm:ss".
     */
    public String formatTime(int time) {
        int seconds = Math.max(time, 0) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void seekTo(boolean enabled, OnPlayClickListener listener) {
        M(enabled, listener);
    }

    public void loadLyricsWithTranslation(File lrcFile, File translationFile) {
        H(lrcFile, translationFile);
    }

    public int timeToLineOffset(long time) {
        return A(time);
    }
}
