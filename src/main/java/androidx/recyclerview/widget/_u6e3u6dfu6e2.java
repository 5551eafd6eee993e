/*
 * Holds a static int; its method XORs a constant with RecyclerHelper.seed on each call.
 */
package androidx.recyclerview.widget;

public class _u6e3u6dfu6e2 {
    public static int _ۡۥۤ۟ = -30;

    public static int _ۧ۠ۡۨ() {
        return 0xffffff42 ^ RecyclerHelper.seed;
    }
}
