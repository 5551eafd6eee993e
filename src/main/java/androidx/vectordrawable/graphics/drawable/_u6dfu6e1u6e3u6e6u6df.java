/*
 * Holds a static int; its method XORs 88 with DrawableFlags.mask on each call.
 */
package androidx.vectordrawable.graphics.drawable;

public class _u6dfu6e1u6e3u6e6u6df {
    public static int _ۣۡۨۨ = -87;

    public static int _۟ۧۥۣۢ() {
        return 88 ^ DrawableFlags.mask;
    }
}
