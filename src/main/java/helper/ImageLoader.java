/*
 * Fetches a bitmap on a new thread and posts it back to the view's thread. The view's tag records
 * the most recently requested URL, so when a recycled view is reused for another image, a late
 * result for the old URL is discarded.
 */
package helper;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.common.BitmapLoader;

/**
 * Loads an image off the main thread and shows it in an ImageView.
 */
public class ImageLoader {

    public void load(final String url, final ImageView view) {
        view.setTag(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = BitmapLoader.load(url);
                // A failed load leaves the view showing whatever image it already had.
                if (bitmap == null) {
                    return;
                }
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // This check runs on the view's thread after any newer load() has replaced
                        // the tag, so only the bitmap for the newest request is shown.
                        if (url.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }
}
