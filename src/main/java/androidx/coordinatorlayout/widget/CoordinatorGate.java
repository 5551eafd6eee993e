/*
 * Holds a shared seed; level() XORs 41 with _u6e2u6e5u6e8u6e8's static field.
 */
package androidx.coordinatorlayout.widget;

public class CoordinatorGate {
    public static int seed = 42;

    public static int level() {
        return 41 ^ _u6e2u6e5u6e8u6e8._ۡۨ۠ۥ;
    }
}
