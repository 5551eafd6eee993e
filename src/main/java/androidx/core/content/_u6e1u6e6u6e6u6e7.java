/*
 * Holds a static int; its method XORs a constant with WidgetCalls.xorKey on each call.
 */
package androidx.core.content;

import app.calls.widget.WidgetCalls;

public class _u6e1u6e6u6e6u6e7 {
    public static int _۟ۤۦۨ۟ = 55;

    public static int _ۧۦۨ۟() {
        return 0xffffff40 ^ WidgetCalls.xorKey;
    }
}
