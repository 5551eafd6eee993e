/*
 * A TextView that always reports itself as focused, so platform behaviour that checks isFocused,
 * such as TextView's marquee, runs as if the view held focus. Callbacks for loss of focus and loss
 * of window focus never reach the superclass.
 */
package com.zalvilor.mymusic.tool;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import me.solrario.Protexy;

public class FocusTextView extends TextView {
    static {
        Protexy.classesInit0(177);
    }

    public FocusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only focus gains reach TextView, so its own handling never sees the view lose focus.
        if (focused) super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // A window that loses focus is not passed on to TextView, which keeps the view acting as
        // if its window still has focus.
        if (hasWindowFocus) super.onWindowFocusChanged(hasWindowFocus);
    }
}
