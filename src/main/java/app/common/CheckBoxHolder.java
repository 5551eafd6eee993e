/*
 * Plain holder with one public CheckBox field that callers fill and read.
 */
package app.common;

import android.widget.CheckBox;

/**
 * A list row's views, as kept in the row's tag.
 */
public class CheckBoxHolder {
    public CheckBox checkBox;
}
