/*
 * Shows lyric lines sorted by time, stacked vertically, with the current line highlighted and
 * centered. The user can drag or fling through the lines. scrollOffset is the canvas translation
 * in onDraw, and getOffset(i) is the scrollOffset that puts line i at the vertical center. Loads,
 * seeks and label changes are wrapped in runnables run on the UI thread, and each load is tagged
 * with flag so only the latest one applies. When a drag or fling ends, the view snaps to the
 * nearest line. After 4 seconds, updateRunnable hides the timeline and returns to currentLine.
 */
package com.zalvilor.mymusic.tool;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.zalvilor.mymusic.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.solrario.Protexy;

@SuppressLint("StaticFieldLeak")
public class LrcView extends View {

    private static final short[] data;
    private int playIconSize;
    private String label;
    private Drawable playIcon;
    private Paint.FontMetrics fontMetrics;
    private float lineSpacing;
    private long animationDuration;
    private int timelineColor;
    private float normalTextSize;
    private int normalColor;
    private float currentTextSize;
    private int currentColor;
    private int timelineTextColor;
    private int timeTextColor;
    private int timeColumnWidth;
    private int textGravity;
    private float padding;
    private OnPlayClickListener onPlayClickListener;
    private ValueAnimator scrollAnimator;
    private GestureDetector gestureDetector;
    private Scroller scroller;
    private float scrollOffset;
    /**
     * Index of the line being played. It is set by seeking and by an accepted play tap, and 0
     * after reset.
     */
    private int currentLine;
    /**
     * The String marking the pending load. It is null once a result is applied.
     */
    private Object flag;
    /**
     * True from onDown until the finger is lifted or the gesture is cancelled.
     */
    private boolean isTouching;
    /**
     * True while the user is browsing, which shows the timeline, play icon and centered-line time.
     * It is cleared by updateRunnable or by an accepted play tap.
     */
    boolean isScrolling;
    /**
     * True from onFling until computeScroll sees the scroller finish.
     */
    private boolean isFlinging;
    private List<LrcLine> lyricLines = new ArrayList<>();
    private TextPaint normalPaint = new TextPaint();
    private TextPaint currentPaint = new TextPaint();

    public interface OnPlayClickListener {
        boolean onPlayClick(long time);
    }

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

        @Override
        public boolean onDown(MotionEvent e) {
            // The gesture is claimed only with lyrics and a play listener. Otherwise super returns
            // false, so without a listener the view ignores drags.
            if (hasLrc() && onPlayClickListener != null) {
                // Stops any fling and cancels the pending return to the current line while the
                // user holds the lyrics.
                scroller.forceFinished(true);
                removeCallbacks(updateRunnable);
                isTouching = true;
                isScrolling = true;
                invalidate();
                return true;
            }
            return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                                      float velocityX, float velocityY) {
            if (hasLrc()) {
                scroller.fling(0, (int) scrollOffset, 0, (int) velocityY, 0, 0,
                        (int) getOffset(lyricLines.size() - 1), (int) getOffset(0));
                isFlinging = true;
                return true;
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                       float distanceX, float distanceY) {
            if (hasLrc()) {
                // distanceY is positive when the finger moves up, so subtracting it moves the
                // lines up. The result is clamped the same way as a fling. Example: height 800
                // gives getOffset(0) = 400, the upper limit.
                scrollOffset = Math.max(Math.min(scrollOffset - distanceY, getOffset(0)), getOffset(lyricLines.size() - 1));
                invalidate();
                return true;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // A tap counts only while the timeline is shown and lands inside the play icon's
            // bounds, which placePlayIcon sets.
            if (hasLrc() && isScrolling && playIcon.getBounds().contains((int) event.getX(), (int) event.getY())) {
                int centerLine = getCenterLine();
                // Only when the listener returns true does the centered line become current and
                // the timeline hide. A false return leaves all state unchanged.
                if (onPlayClickListener != null && onPlayClickListener.onPlayClick(lyricLines.get(centerLine).getTime())) {
                    isScrolling = false;
                    removeCallbacks(updateRunnable);
                    currentLine = centerLine;
                    setContentDescription(lyricLines.get(centerLine).getShowText());
                    invalidate();
                    return true;
                }
            }
            return super.onSingleTapConfirmed(event);
        }
    };

    /**
     * Posted 4000 ms after a drag or fling ends. If the user is still browsing, it hides the
     * timeline and animates back to currentLine.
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
        public void run() {
            if (hasLrc() && isScrolling) {
                isScrolling = false;
                smoothScrollTo(currentLine);
            }
        }
    };

    static {
        Protexy.classesInit0(37);
        data = new short[]{1500, 1491, 1429, 1489, 1479, 1492, 1490, 1490, 1492, 1495, 1497, 1488, 1429, 1416, 1416,
                1429, 1473, 1479, 1472, 1488, 1433, 1429, 1498, 1499, 1509, 1497, 1492, 1484, 1526, 1497, 1500, 1494,
                1502, 1529, 1500, 1478, 1473, 1488, 1499, 1488, 1479, 1429, 1496, 1472, 1478, 1473, 1429, 1499, 1498,
                1473, 1429, 1495, 1488, 1429, 1499, 1472, 1497, 1497};
    }

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _ۣۣۢۡ(this, attrs);
    }

    private float getOffset(int line) {
        LrcLine entry = lyricLines.get(line);
        if (entry.getOffset() == Float.MIN_VALUE) {
            float offset = getHeight() / 2f;
            for (int i = 1; i <= line; i++) {
                offset -= (lyricLines.get(i - 1).getHeight() + lyricLines.get(i).getHeight()) / 2f + lineSpacing;
            }
            entry.setOffset(offset);
        }
        return entry.getOffset();
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LrcView);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        normalTextSize = a.getDimension(R.styleable.LrcView_lrcTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
        currentTextSize = a.getDimension(R.styleable.LrcView_lrcCurrentTextSize, normalTextSize);
        normalColor = a.getColor(R.styleable.LrcView_lrcNormalTextColor, 0xFF9E9E9E);
        currentColor = a.getColor(R.styleable.LrcView_lrcCurrentTextColor, 0xFFFF4081);
        label = a.getString(R.styleable.LrcView_lrcLabel);
        // Recycled before the label fallback, which no longer needs the TypedArray.
        a.recycle();
        if (label == null) {
            label = getContext().getString(R.string.nowplaying_lrc_label);
        }
        lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
        animationDuration = 1000;
        timelineTextColor = 0xFFF8BBD0;
        timelineColor = 0x809E9E9E;
        timeTextColor = 0x809E9E9E;
        padding = 0;
        textGravity = 0;
        playIconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
        timeColumnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        playIcon = getContext().getDrawable(R.drawable.nowplaying_lrc_play);
        normalPaint.setAntiAlias(true);
        normalPaint.setTextSize(normalTextSize);
        normalPaint.setTextAlign(Paint.Align.LEFT);
        currentPaint.setAntiAlias(true);
        // currentPaint draws the timeline and the time text, not the current lyric. The current
        // lyric is drawn with normalPaint at currentTextSize.
        currentPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, dm));
        currentPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        currentPaint.setStrokeCap(Paint.Cap.ROUND);
        // Taken after the 12sp size is set, because onDraw uses these metrics to center the time
        // text.
        fontMetrics = currentPaint.getFontMetrics();
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // Long press is disabled, so holding a finger still does not consume the gesture.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(getContext());
    }

    private void layoutLines() {
        // Before the first layout the width is 0. onLayout calls this again once the size is
        // known.
        if (!hasLrc() || getWidth() == 0) {
            return;
        }
        for (LrcLine line : lyricLines) {
            // Rebuilding each layout also resets its cached offset, so offsets follow the new
            // size.
            line.createLayout(normalPaint, (int) getLrcWidth(), textGravity);
        }
        scrollOffset = getHeight() / 2f;
    }

    private void placePlayIcon() {
        // Centers the icon in the left column and on the vertical middle. Example: a 40dp column
        // and a 30dp icon give left = 5dp.
        int left = (timeColumnWidth - playIconSize) / 2;
        int top = getHeight() / 2 - playIconSize / 2;
        playIcon.setBounds(left, top, left + playIconSize, top + playIconSize);
    }

    /**
     * Lines are appended and then the whole list is sorted. Both loading runnables call reset
     * first, so the list starts empty and currentLine is 0 for the description.
     */
    private void onLrcLoaded(List<LrcLine> lines) {
        if (lines != null && !lines.isEmpty()) {
            lyricLines.addAll(lines);
        }
        Collections.sort(lyricLines);
        layoutLines();
        setContentDescription(hasLrc() ? lyricLines.get(currentLine).getShowText() : label);
        invalidate();
    }

    private void reset() {
        // Clears all animation, fling, touch and pending-return state along with the lines, so
        // nothing from the previous lyrics keeps running.
        endAnimation();
        scroller.forceFinished(true);
        isTouching = false;
        isScrolling = false;
        isFlinging = false;
        removeCallbacks(updateRunnable);
        lyricLines.clear();
        scrollOffset = 0;
        currentLine = 0;
        setContentDescription(label);
        invalidate();
    }

    /**
     * Runs at once on the main thread; from any other thread it posts to this view's queue.
     */
    private void runOnUi(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    private void smoothScrollTo(int line) {
        smoothScrollTo(line, animationDuration);
    }

    private void smoothScrollTo(int line, long duration) {
        // The target is read first. end() then jumps a running animation to its final value, so
        // the new animation starts from the previous target. A duration of 0, as onLayout uses,
        // reaches the target at once.
        float offset = getOffset(line);
        endAnimation();
        scrollAnimator = ValueAnimator.ofFloat(scrollOffset, offset);
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.addUpdateListener(new ScrollUpdateListener(this));
        LyricFileLoader.restoreDurationScale();
        scrollAnimator.start();
    }

    /**
     * Package-level accessors through which the runnables, tasks and listeners in this package
     * read and change the view's private state.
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

    private int getCenterLine() {
        int center = 0;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < lyricLines.size(); i++) {
            float distance = Math.abs(scrollOffset - getOffset(i));
            if (distance < nearest) {
                nearest = distance;
                center = i;
            }
        }
        return center;
    }

    private Object getFlag() {
        return flag;
    }

    private float getLrcWidth() {
        // padding is subtracted on both sides; init sets it to 0, so this is the full width.
        return getWidth() - padding * 2;
    }

    static Drawable accessPlayIcon(LrcView view) {
        return _ۣ۟ۧۥۣ(view);
    }

    static Scroller accessScroller(LrcView view) {
        return _۟ۦۣۨۡ(view);
    }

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

    private void setFlag(Object flag) {
        this.flag = flag;
    }

    static void accessReset(LrcView view) {
        _ۡۤۤۡ(view);
    }

    static void accessSetFlag(LrcView view, Object flag) {
        ۦۥۦ(view, flag);
    }

    static void accessScrollTo(LrcView view, int line) {
        _۟ۤ۠ۤۦ(view, line);
    }

    private void scrollToCenterLine() {
        // A short 100 ms animation snaps to the nearest line after a drag or fling.
        smoothScrollTo(getCenterLine(), 100);
    }

    private void drawText(Canvas canvas, StaticLayout layout, float y) {
        canvas.save();
        // Moves the layout so its vertical middle sits on y. save and restore keep the scroll
        // translation set in onDraw.
        canvas.translate(padding, y - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    private void endAnimation() {
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.end();
        }
    }

    public static native int _۟۟ۤ۟ۢ(Object obj);

    public static native float _۟۠ۥۡۧ(Object obj);

    public static void _۟۠ۥۧۧ(Object obj, Object arg) {
        ((LrcView) obj).onLrcLoaded((List<LrcLine>) arg);
    }

    public static native String _۟ۡ(Object obj);

    public static native int _۟ۡۢۦۨ(Object obj);

    public static native boolean _۟ۡۤۤۤ(Object obj);

    public static native void _۟ۡۦ۟ۤ(Object obj, Object arg, int first, int second);

    public static native TextPaint _۟ۢۢ۟ۥ(Object obj);

    public static int _۟ۢۢۢۦ(Object obj) {
        return ((LrcView) obj).currentLine;
    }

    public static native Object _ۣ۟ۢۤۦ(Object obj);

    public static native Runnable _۟ۢۧۤۢ(Object obj);

    public static native void _ۣ۟ۢۥ۠(Object obj);

    public static native void _ۣ۟ۤۨ۠(Object obj, Object arg);

    public static void _۟ۤ۠ۤۦ(Object obj, int value) {
        ((LrcView) obj).smoothScrollTo(value);
    }

    public static native TextPaint _۟ۤۧ۟ۡ(Object obj);

    public static native OnPlayClickListener _۟ۤۧۦۥ(Object obj);

    public static native int _۟ۥۥۣۤ(Object obj);

    public static native float _۟ۥۦۡ۟(Object obj);

    public static native void _۟ۥۦۤۧ(Object obj);

    public static native float _۟ۦۣۤۤ(Object obj);

    public static native int _۟ۦۥۣۡ(Object obj);

    public static List _۟ۦۨۡۡ(Object obj) {
        return ((LrcView) obj).lyricLines;
    }

    public static native Scroller _۟ۦۣۨۡ(Object obj);

    public static native int _۟ۧ۠ۡۢ(Object obj);

    public static native ValueAnimator _۟ۧۢۡ(Object obj);

    public static native void _۟ۧۢۧۡ(Object obj);

    public static native Drawable _ۣ۟ۧۥۣ(Object obj);

    public static native GestureDetector _ۣ۠ۢ۟(Object obj);

    public static native int _۠ۤۢۥ(Object obj);

    public static void _ۡۤۤۡ(Object obj) {
        ((LrcView) obj).reset();
    }

    public static native int _ۡۥۥۡ(Object obj);

    public static native boolean _ۢ۟ۧۧ(Object obj);

    public static native float _ۣۣۢۨ(Object obj);

    public static native Paint.FontMetrics _ۢۥۡۥ(Object obj);

    public static native int _ۢۨۦۨ(Object obj);

    public static void _ۣۣۢۡ(Object obj, Object arg) {
        ((LrcView) obj).init((AttributeSet) arg);
    }

    public static native void _ۣۤ۠ۤ(Object obj, Object first, Object second, float value);

    public static native int _ۣۣۧۨ(Object obj);

    public static native int _ۣۨ۟(Object obj);

    public static native int _ۤۤۡۢ(Object obj);

    public static native void _ۤۥۦۢ();

    public static native boolean _ۤۧ۟ۧ(Object obj);

    public static Object ۥۣۡۦ(Object obj) {
        return ((LrcView) obj).getFlag();
    }

    public static native long ۥۧ۠ۢ(Object obj);

    public static native float ۥۧۧۥ(Object obj);

    public static native String ۦ۠۟ۢ(Object obj);

    public static native StaticLayout ۦ۠ۤ(Object obj);

    public static native float ۦۣۤۦ(Object obj, int value);

    public static void ۦۥۦ(Object obj, Object arg) {
        ((LrcView) obj).setFlag(arg);
    }

    public static native void ۦۧۡ۠(Object obj, int value, long duration);

    public static native short[] _ۣۧ۟ۢ();

    public static native GestureDetector.SimpleOnGestureListener _ۧۨۡ(Object obj);

    public static native String _ۧۨۥۢ(long time);

    public static native void _ۨۡۡۢ(Object obj);

    public static native float _ۣۨۨ۠(Object obj);

    /**
     * Same result as findLine.
     */
    public int getLineIndex(long time) {
        return findLine(time);
    }

    public boolean hasLrc() {
        return !lyricLines.isEmpty();
    }

    public void loadLrc(File file) {
        loadLrcFiles(file, null);
    }

    /**
     * Safe to call from any thread. A null second file gives a flag of the first path alone.
     */
    public void loadLrcFiles(File file, File secondFile) {
        runOnUi(new LoadFilesRunnable(this, file, secondFile));
    }

    public void loadLrcText(String text, String secondText) {
        runOnUi(new LoadTextRunnable(this, text, secondText));
    }

    public void setDraggable(boolean enabled, OnPlayClickListener listener) {
        // Enabling requires a listener. Disabling clears it, which also makes onDown stop claiming
        // gestures.
        if (enabled && listener == null) {
            throw new IllegalArgumentException("a draggable LrcView needs an OnPlayClickListener");
        }
        onPlayClickListener = enabled ? listener : null;
    }

    /**
     * The argument is read as milliseconds. Example: 3725000 gives 3725 s, shown as "1:02:05";
     * 65000 gives "01:05".
     */
    public String formatDuration(int line) {
        int seconds = line / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Safe to call from any thread; SeekRunnable does the work on the UI thread.
     */
    public void updateTime(long time) {
        runOnUi(new SeekRunnable(this, time));
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame copies its Y into scrollOffset and redraws.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
        }
        // When a fling stops with the finger already up, the view snaps to the nearest line and
        // schedules the return to currentLine.
        if (isFlinging && scroller.isFinished()) {
            isFlinging = false;
            if (hasLrc() && !isTouching) {
                scrollToCenterLine();
                postDelayed(updateRunnable, 4000);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending return so it does not run after the view leaves the window.
        removeCallbacks(updateRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerY = getHeight() / 2;
        if (!hasLrc()) {
            // Without lyrics, only the label is drawn, centered, in the current-line color.
            normalPaint.setColor(currentColor);
            drawText(canvas, new StaticLayout(label, normalPaint, (int) getLrcWidth(), Layout.Alignment.ALIGN_CENTER,
                    1f, 0f, false), centerY);
            return;
        }
        int centerLine = getCenterLine();
        // While browsing, the view draws the play icon, a horizontal line through the center and,
        // in the right column, the centered line's time.
        if (isScrolling) {
            playIcon.draw(canvas);
            currentPaint.setColor(timelineColor);
            canvas.drawLine(timeColumnWidth, centerY, getWidth() - timeColumnWidth, centerY, currentPaint);
            currentPaint.setColor(timeTextColor);
            // Passing centerY − (descent + ascent) / 2 as the baseline centers the text
            // vertically. Example: ascent −30 and descent 8 give centerY + 11.
            canvas.drawText(LyricFileLoader.formatTime(lyricLines.get(centerLine).getTime()), getWidth() - timeColumnWidth / 2f,
                    centerY - (fontMetrics.descent + fontMetrics.ascent) / 2, currentPaint);
        }
        // After this translation, line i is drawn at y, so it sits at the center exactly when
        // scrollOffset equals getOffset(i).
        canvas.translate(0, scrollOffset);
        float y = 0;
        for (int i = 0; i < lyricLines.size(); i++) {
            if (i > 0) {
                y += (lyricLines.get(i - 1).getHeight() + lyricLines.get(i).getHeight()) / 2f + lineSpacing;
            }
            // Each layout draws with normalPaint, so setting its size and color here changes how
            // the line is drawn. Line breaks and heights stay as measured in createLayout.
            normalPaint.setTextSize(i == currentLine ? currentTextSize : normalTextSize);
            // Precedence: the current line first, then the centered line while browsing, then the
            // normal color.
            normalPaint.setColor(i == currentLine ? currentColor
                    : isScrolling && i == centerLine ? timelineTextColor : normalColor);
            drawText(canvas, lyricLines.get(i).getLayout(), y);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // On a size change the icon is placed and the layouts rebuilt. The view then jumps, with
        // zero duration, to the current line's new offset.
        if (changed) {
            placePlayIcon();
            layoutLines();
            if (hasLrc()) {
                smoothScrollTo(currentLine, 0L);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Lifting the finger or a cancel ends touching. Unless a fling is running, the view snaps
        // to the nearest line and returns to currentLine after 4 s. This check runs before the
        // detector sees the event.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            isTouching = false;
            if (hasLrc() && !isFlinging) {
                scrollToCenterLine();
                postDelayed(updateRunnable, 4000);
            }
        }
        return gestureDetector.onTouchEvent(event);
    }

    public void setCurrentColor(int color) {
        currentColor = color;
        postInvalidate();
    }

    public void setCurrentTextSize(float size) {
        // The text size setters only store the value; unlike the color setters they request no
        // redraw.
        currentTextSize = size;
    }

    public void setLabel(String label) {
        // Applied on the UI thread through SetLabelRunnable.
        runOnUi(new SetLabelRunnable(this, label));
    }

    public void setNormalColor(int color) {
        normalColor = color;
        postInvalidate();
    }

    public void setNormalTextSize(float size) {
        normalTextSize = size;
    }

    /**
     * Deprecated. setDraggable also takes a listener, together with a boolean flag.
     */
    @Deprecated
    public void setOnPlayClickListener(OnPlayClickListener listener) {
        onPlayClickListener = listener;
    }

    public void setTimeTextColor(int color) {
        timeTextColor = color;
        postInvalidate();
    }

    public void setTimelineColor(int color) {
        timelineColor = color;
        postInvalidate();
    }

    public void setTimelineTextColor(int color) {
        timelineTextColor = color;
        postInvalidate();
    }

    public int findLine(long time) {
        int left = 0;
        int right = lyricLines.size() - 1;
        while (left <= right) {
            int middle = (left + right) / 2;
            if (time < lyricLines.get(middle).getTime()) {
                right = middle - 1;
            } else if (middle + 1 >= lyricLines.size() || time < lyricLines.get(middle + 1).getTime()) {
                return middle;
            } else {
                left = middle + 1;
            }
        }
        return 0;
    }

    /**
     * A time in milliseconds as minutes and seconds, "mm:ss".
     */
    public String formatTime(int time) {
        // Negative times count as 0, and minutes do not wrap into hours: 3725000 gives "62:05".
        int seconds = Math.max(time, 0) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void seekTo(boolean enabled, OnPlayClickListener listener) {
        setDraggable(enabled, listener);
    }

    public void loadLyricsWithTranslation(File lrcFile, File translationFile) {
        loadLrcFiles(lrcFile, translationFile);
    }

    public int timeToLineOffset(long time) {
        return getLineIndex(time);
    }
}
