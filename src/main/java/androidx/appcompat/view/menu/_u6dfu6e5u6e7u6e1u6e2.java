/*
 * Holds a mutable static int; its method XORs a constant with MenuGate.seed.
 */
package androidx.appcompat.view.menu;

public class _u6dfu6e5u6e7u6e1u6e2 {
    public static int _ۥ۠ۦ۟ = 83;

    public static int ۦ۟ۨ۟() {
        return 0xffffff35 ^ MenuGate.seed;
    }
}
