/*
 * Holds a shared seed; recyclerLevel() XORs a constant with its sibling class's static field.
 */
package androidx.recyclerview.widget;

public class RecyclerHelper {
    public static int seed = 88;

    public static int recyclerLevel() {
        return 0xffffff22 ^ _u6dfu6e7u6e6u6e1u6e1._ۡۥ۟ۨ;
    }
}
