/*
 * An ImageView that draws its drawable as a filled circle with a solid ring around it. onMeasure
 * makes the view square at the smaller measured side and sets the radius and stroke width; onDraw
 * depends on those values. Each draw renders the drawable into a square bitmap, fills a circle
 * through a BitmapShader, then strokes the ring with the same Paint.
 */
package com.zalvilor.mymusic.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import me.solrario.Protexy;

public class PaintImageView extends ImageView {
    private Paint paint;
    private int strokeWidth;
    private float radius;

    static {
        Protexy.classesInit0(154);
    }

    public PaintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static native float _۟ۢۤۧۥ(Object view);

    public static native Paint _ۣ۟ۦۧۡ(Object view);

    public static native void _۟ۥ۟ۨ(Object view, int width, int height);

    public static native int _ۨۨۧ(Object view);

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int size = getWidth();
        // Before layout the width is 0, and Bitmap.createBitmap would throw for a zero size.
        if (drawable == null || size == 0) return;
        // A new bitmap is made on every draw, so changes to the drawable show up without any extra
        // invalidation handling.
        Bitmap picture = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(picture));
        // The Paint is reused across draws, so each of its settings is reset before use.
        if (paint == null) paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a size of 200, radius is 100 and stroke is 10, so the picture fills radius 90 and
        // the ring, centred at 95 and 10 wide, spans 90 to 100, covering the picture's edge and
        // ending at the view's edge.
        canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        // The shader is cleared so that the ring is painted in RING_COLOR and not with the
        // picture.
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(RING_COLOR);
        canvas.drawCircle(radius, radius, radius - strokeWidth / 2f, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The smaller side wins, so a 300×200 measure becomes 200×200. The stroke is a twentieth
        // of the size but at least 1 px; for example, a size of 30 gives 1.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        radius = size / 2f;
        strokeWidth = Math.max(1, size / 20);
        setMeasuredDimension(size, size);
    }

    /** The ring around the round picture. */
    private static final int RING_COLOR = 0xFF1E88E5;
}
