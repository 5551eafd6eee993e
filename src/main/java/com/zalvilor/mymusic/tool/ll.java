/*
 * A LinearLayout whose drawing, including its background and children, is clipped to a rounded
 * rectangle. The constructor fixes the corner radii at 25 for top-left and 20 for the others. draw
 * builds the path from the current size on every call, clips, lets LinearLayout draw, then
 * restores the canvas. onMeasure keeps LinearLayout's measured size and records the left and top
 * padding.
 */
package com.zalvilor.mymusic.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import android.graphics.Path;
import android.graphics.RectF;

import me.solrario.Protexy;

public class ll extends LinearLayout {
    private Context context;
    private int paddingLeftPx;
    private int paddingTopPx;
    private float radiusBottom;
    private float radiusBottomLeft;
    private float radiusBottomRight;
    private float radiusTopLeft;
    private float radiusTopRight;

    static {
        Protexy.classesInit0(68);
    }

    public ll(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor with defStyleAttr 0, so both inflation paths
        // set the same radii.
        this(context, attrs, 0);
    }

    public ll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.radiusTopLeft = 25;
        this.radiusTopRight = 20;
        this.radiusBottomRight = 20;
        this.radiusBottomLeft = 20;
        this.radiusBottom = 20;
    }

    public static native float _ۢۢ۟۠(Object layout);

    public static native void _ۢۧۤۦ(Object layout, int width, int height);

    public static native int _ۤۤۦۣ(Object layout);

    public static native int _ۣۧۧ(Object layout);

    @Override
    public void draw(Canvas canvas) {
        Path corners = new Path();
        // The array holds x and y radius pairs for each corner, in clockwise order from top-left;
        // a radius larger than half the side is scaled down by Path.
        corners.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), new float[] {
                radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft}, Path.Direction.CW);
        // Saving and restoring to this count keeps the clip from affecting later drawing on the
        // same canvas.
        int saved = canvas.save();
        canvas.clipPath(corners);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        paddingLeftPx = getPaddingLeft();
        paddingTopPx = getPaddingTop();
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }
}
