package com.zalvilor.mymusic.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import me.solrario.Protexy;

public class PaintImageView extends ImageView {
    private Paint paint;
    private int strokeWidth;
    private float radius;

    static {
        // Static initialization runs before any constructor or native method of this class can
        // run.
        Protexy.classesInit0(154);
    }

    public PaintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static native float _۟ۢۤۧۥ(Object view);

    public static native Paint _ۣ۟ۦۧۡ(Object view);

    public static native void _۟ۥ۟ۨ(Object view, int width, int height);

    public static native int _ۨۨۧ(Object view);

    /**
     * The lint suppression only silences the warning about allocating objects inside onDraw. It
     * does not change behaviour.
     */
    @Override
    @SuppressLint("DrawAllocation")
    protected native void onDraw(Canvas canvas);

    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
