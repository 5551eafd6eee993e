/*
 * Its method XORs a fixed mask with another class's public seed field on each call.
 */
package org.jaudiotagger.audio.mp4.atom;

import com.tencent.bugly.BuglyHelper;

public class _u6dfu6e5u6dfu6e0u6e1 {
    public static int _ۡۧۤۡ = 67;

    public static int _۟ۢۡۥۤ() {
        return 0xffffff19 ^ BuglyHelper.seed;
    }
}
