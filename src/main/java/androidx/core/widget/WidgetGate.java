/*
 * Holds a shared seed; widgetLevel() XORs a constant with _u6dfu6dfu6dfu6dfu6e8's static field.
 */
package androidx.core.widget;

public class WidgetGate {
    public static int seed = 81;

    public static int widgetLevel() {
        return 0xffffff13 ^ _u6dfu6dfu6dfu6dfu6e8._ۢ۟۠ۥ;
    }
}
