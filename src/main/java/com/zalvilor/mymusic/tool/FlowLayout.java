/*
 * Places children left to right and wraps to a new row when the next child would not fit in the
 * width inside the padding. onMeasure fills rows and lineHeights, with one entry per row kept in
 * step, and onLayout reads them back. A measure pass must therefore run before layout, because
 * rows stays null until the first measure. Gaps between neighbours in a row and between rows come
 * from the two spacing fields.
 */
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

    private List<List<View>> rows;
    /**
     * The horizontal and vertical gaps, in pixels, both come from the same conversion helper that
     * dpToPx calls.
     */
    private int horizontalSpacing = _u6dfu6e6u6e5u6e8u6e7._۟ۤۧۤ۠(8);
    private int verticalSpacing = _u6dfu6e6u6e5u6e8u6e7._۟ۤۧۤ۠(13);

    private List<Integer> lineHeights = new ArrayList<>();

    boolean needsLayout=false;

    static {
        Protexy.classesInit0(71);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int dpToPx(int dp) {
        return _u6dfu6e6u6e5u6e8u6e7._۟ۤۧۤ۠(dp);
    }
    public static int toPx(int value) {
        return dpToPx(value);
    }

    /**
     * Replaces rows with a fresh list and empties lineHeights, so each measure pass starts with no
     * rows.
     */
    private void resetRows() {
        rows = new ArrayList<>();
        lineHeights.clear();
    }

    public static native void _ۣۣۣ۟۠(Object obj, int first, int second);

    public static native List _۟ۥۥۦۣ(Object obj);

    public static native List _۠ۤۥ(Object obj);

    public static native int _ۡۥۤۡ(Object obj);

    public static native int _ۣ۠ۦۤ(Object obj);

    public static native void _ۧۤۤۤ(Object obj);

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Each row starts at the left padding. The next row's top moves down by this row's tallest
        // child plus verticalSpacing. Example: padding 0, row heights 40 and 30, spacing 13 give
        // row tops 0 and 53.
        int y = getPaddingTop();
        for (int r = 0; r < rows.size(); r++) {
            int x = getPaddingLeft();
            for (View child : rows.get(r)) {
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + horizontalSpacing;
            }
            y += lineHeights.get(r) + verticalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        resetRows();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // In UNSPECIFIED width mode there is no limit, so every visible child stays in a single
        // row.
        boolean wraps = widthMode != MeasureSpec.UNSPECIFIED;
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children are neither measured nor added to a row, so onLayout never places
            // them.
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // needed is the width the row would have with this child added, and the first child
            // adds no spacing. Example: rowWidth 100, spacing 8, child 50 give 158. With 150
            // available, the child starts a new row.
            int needed = row.isEmpty() ? w : rowWidth + horizontalSpacing + w;
            // Wrapping needs a non-empty row, so a child wider than the available width still goes
            // alone into an empty row.
            if (wraps && !row.isEmpty() && needed > available) {
                rows.add(row);
                lineHeights.add(rowHeight);
                widest = Math.max(widest, rowWidth);
                row = new ArrayList<>();
                needed = w;
                rowHeight = 0;
            }
            row.add(child);
            rowWidth = needed;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Stores the last row, which the loop never closes itself.
        if (!row.isEmpty()) {
            rows.add(row);
            lineHeights.add(rowHeight);
            widest = Math.max(widest, rowWidth);
        }
        // Height is the padding plus each row's height plus one verticalSpacing between each pair
        // of rows. Example: rows 40 and 30 with spacing 13 give 83 plus padding.
        int height = getPaddingTop() + getPaddingBottom();
        for (int h : lineHeights) height += h;
        if (lineHeights.size() > 1) height += verticalSpacing * (lineHeights.size() - 1);
        // EXACTLY keeps the parent's width. Otherwise the widest row plus padding is resolved
        // against the spec.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

}
