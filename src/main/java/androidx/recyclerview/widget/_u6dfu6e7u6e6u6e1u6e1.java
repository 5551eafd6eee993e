/*
 * Holds the field that RecyclerHelper reads, returns LyricSource's enum constants as an array, and
 * XORs a constant with RecyclerHelper.seed.
 */
package androidx.recyclerview.widget;

import q0.LyricSource;

public class _u6dfu6e7u6e6u6e1u6e1 {
    public static int _ۡۥ۟ۨ = 13;

    public static Enum[] _۟ۦۦ۠۟() {
        return LyricSource.values();
    }

    public static int _۟۠ۧۦۢ() {
        return 0xffffff2a ^ RecyclerHelper.seed;
    }
}
