/*
 * Holds one mutable static int, mask, which its sibling class reads at call time.
 */
package androidx.vectordrawable.graphics.drawable;

public class DrawableFlags {
    public static int mask = -87;
}
