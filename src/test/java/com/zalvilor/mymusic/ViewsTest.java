/*
 * Renders four custom views inside a Robolectric activity and checks their layout and the pixels
 * they draw. Each test builds a view and sizes it, either through size() or through its own
 * measure and layout calls, then reads back positions or pixel colours. size() must run before
 * draw(), because draw() makes a bitmap of the laid-out width and height.
 */
package com.zalvilor.mymusic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.zalvilor.mymusic.tool.FlowLayout;
import com.zalvilor.mymusic.tool.FocusTextView;
import com.zalvilor.mymusic.tool.PaintImageView;
import com.zalvilor.mymusic.tool.ll;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity. It gives the
     * views a context, and gives FocusTextView a window when it is set as content.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Measures with EXACTLY specs and lays out at the origin, so getWidth and getHeight then hold
     * the measured size. A view that overrides measuring can still come out smaller:
     * PaintImageView turns 200x100 into 100x100.
     */
    private static void size(View v, int w, int h) {
        v.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * Draws the whole view into a new ARGB_8888 bitmap of its current size. Bitmap.createBitmap
     * rejects a zero width or height, so the view must be laid out first.
     */
    private static Bitmap draw(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void flowLayoutWrapsChildrenIntoRows() {
        FlowLayout flow = new FlowLayout(activity, null);
        int gapX = FlowLayout.toPx(8);
        int gapY = FlowLayout.toPx(13);
        int[][] sizes = {{60, 20}, {50, 30}, {70, 25}, {40, 10}};
        for (int[] s : sizes) {
            flow.addView(new View(activity), new ViewGroup.LayoutParams(s[0], s[1]));
        }
        // Leaves room for the first two children plus 10 spare pixels. The third child would need
        // gapX + 70 more, so it must wrap. The spare 10 lets the next check show that the measured
        // width shrinks to the widest row under AT_MOST.
        int width = 60 + gapX + 50 + 10;
        flow.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());
        assertEquals(60 + gapX + 50, flow.getMeasuredWidth());
        // Each row is as tall as its tallest child: max(20, 30) = 30 for row one and max(25, 10) =
        // 25 for row two, with one vertical gap between them.
        assertEquals(30 + gapY + 25, flow.getMeasuredHeight());
        assertEquals(60 + gapX, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(30 + gapY, flow.getChildAt(2).getTop());
        // On row two the fourth child follows the 70-wide third child. 70 + gapX + 40 = 110 +
        // gapX, which matches the measured width asserted above.
        assertEquals(70 + gapX, flow.getChildAt(3).getLeft());
        assertEquals(FlowLayout.dpToPx(8), gapX);
    }

    @Test
    public void focusTextViewAlwaysReportsFocus() {
        FocusTextView title = new FocusTextView(activity, null);
        activity.setContentView(title);
        assertTrue(title.isFocused());
        // clearFocus normally drops focus, but the next check still expects the view to report it.
        title.clearFocus();
        assertTrue(title.isFocused());
    }

    @Test
    public void llClipsItsCornersRound() {
        ll box = new ll(activity, null);
        box.setBackgroundColor(Color.RED);
        size(box, 100, 60);
        Bitmap shown = draw(box);
        // (0,0) and (99,59) are the first and last pixels of the 100x60 bitmap, and (50,0) lies
        // midway along the top edge.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        assertEquals(0, Color.alpha(shown.getPixel(99, 59)));
        assertEquals(Color.RED, shown.getPixel(50, 30));
        assertEquals(Color.RED, shown.getPixel(50, 0));
    }

    @Test
    public void paintImageViewIsASquareRoundPictureWithARing() {
        PaintImageView cover = new PaintImageView(activity, null);
        cover.setImageDrawable(new ColorDrawable(Color.GREEN));
        size(cover, 200, 100);
        // The view is laid out at 200x100 but is expected to come out square at the smaller side.
        assertEquals(100, cover.getMeasuredWidth());
        assertEquals(100, cover.getMeasuredHeight());
        Bitmap shown = draw(cover);
        // (50,50) is the centre. (2,2) lies about 68 pixels from the centre, outside a radius of
        // 50. (50,1) sits just inside the top edge, where the ring colour is expected.
        assertEquals(Color.GREEN, shown.getPixel(50, 50));
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)));
        assertEquals(0xFF1E88E5, shown.getPixel(50, 1));
    }
}
