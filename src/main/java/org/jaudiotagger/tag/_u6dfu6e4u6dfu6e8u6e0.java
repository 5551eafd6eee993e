/*
 * One method returns LyricSource.WYY typed as a plain Enum; the other XORs 81 with
 * AndroidUtils.seed.
 */
package org.jaudiotagger.tag;

import app.util4.AndroidUtils;

import q0.LyricSource;

public class _u6dfu6e4u6dfu6e8u6e0 {
    public static int _ۥۧ۠ۤ = -62;

    public static Enum _ۧۡۥۥ() {
        return LyricSource.WYY;
    }

    public static int _ۣۢۤ۠() {
        return 81 ^ AndroidUtils.seed;
    }
}
