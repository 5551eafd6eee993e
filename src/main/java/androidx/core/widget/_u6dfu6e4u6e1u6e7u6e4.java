/*
 * Holds a static int; its method XORs 11 with WidgetGate.seed, recomputed on each call.
 */
package androidx.core.widget;

public class _u6dfu6e4u6e1u6e7u6e4 {
    public static int ۥۧ۠ۧ = -94;

    public static int _۟ۥۤۤۥ() {
        return 11 ^ WidgetGate.seed;
    }
}
