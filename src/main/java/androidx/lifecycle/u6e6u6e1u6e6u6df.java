/*
 * Holds the static int that LifecycleGate reads; its method XORs 90 with LifecycleGate.seed.
 */
package androidx.lifecycle;

public class u6e6u6e1u6e6u6df {
    public static int _ۨۧ۟ۥ = 3;

    public static int _ۢۦۥۨ() {
        return 90 ^ LifecycleGate.seed;
    }
}
