/*
 * Holds a shared seed; level() XORs 16 with u6e6u6e1u6e6u6df's static field.
 */
package androidx.lifecycle;

public class LifecycleGate {
    public static int seed = 37;

    public static int level() {
        return 16 ^ u6e6u6e1u6e6u6df._ۨۧ۟ۥ;
    }
}
