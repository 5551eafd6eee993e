/*
 * Holds a shared seed; level() XORs 62 with its sibling class's static field.
 */
package androidx.appcompat.view.menu;

public class MenuGate {
    public static int seed = -10;

    public static int level() {
        return 62 ^ _u6dfu6e5u6e7u6e1u6e2._ۥ۠ۦ۟;
    }
}
