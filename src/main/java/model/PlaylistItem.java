/*
 * Holds one public TextView reference for a playlist row, which callers assign and read directly.
 */
package model;

import android.widget.TextView;

public class PlaylistItem {
    public TextView textView;
}
