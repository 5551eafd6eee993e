/*
 * Returns the main thread's Looper, and XORs a mask with _u6e0u6e4u6e1u6e2's field, which gives
 * -201 at its initial 3.
 */
package org.jaudiotagger.tag.mp4;

import android.os.Looper;

public class _u6e8u6e2u6e8u6df {
    public static int _ۧۦۤۧ = 47;

    public static Looper _ۤۧۤۧ() {
        return Looper.getMainLooper();
    }

    public static int _۠۟ۧۡ() {
        return 0xffffff34 ^ _u6e0u6e4u6e1u6e2._ۥۣۣ۟;
    }
}
