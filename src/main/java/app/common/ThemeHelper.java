/*
 * Applies a fixed framework light theme without an action bar, and XORs 36 with
 * WidgetCommands.seed.
 */
package app.common;

import android.content.Context;

import app.widget.WidgetCommands;

public class ThemeHelper {
    public static int seed = 5;

    public static void apply(Context context) {
        context.setTheme(android.R.style.Theme_Material_Light_NoActionBar);
    }

    public static int value() {
        return 36 ^ WidgetCommands.seed;
    }
}
