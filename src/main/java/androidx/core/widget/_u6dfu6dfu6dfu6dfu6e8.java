/*
 * Holds the static int that WidgetGate reads; its method XORs 15 with WidgetGate.seed.
 */
package androidx.core.widget;

public class _u6dfu6dfu6dfu6dfu6e8 {
    public static int _ۢ۟۠ۥ = -89;

    public static int _۟ۧ۠ۦۧ() {
        return 15 ^ WidgetGate.seed;
    }
}
