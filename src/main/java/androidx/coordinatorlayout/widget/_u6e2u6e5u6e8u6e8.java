/*
 * Holds a static int; its method XORs a constant with CoordinatorGate.seed at call time.
 */
package androidx.coordinatorlayout.widget;

public class _u6e2u6e5u6e8u6e8 {
    public static int _ۡۨ۠ۥ = -51;

    public static int _ۣۧۢۨ() {
        return 0xffffff54 ^ CoordinatorGate.seed;
    }
}
