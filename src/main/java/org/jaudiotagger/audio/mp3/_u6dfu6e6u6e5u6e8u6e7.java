/*
 * Converts dp to pixels using the system display metrics, and also offers an XOR helper over
 * UiHelper.baseValue.
 */
package org.jaudiotagger.audio.mp3;

import android.content.res.Resources;

public class _u6dfu6e6u6e5u6e8u6e7 {
    public static int _ۣۢ۟ۧ = 23;

    public static int _۟ۤۧۤ۠(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int _ۣ۟ۧ۟ۡ() {
        return 0xffffff33 ^ UiHelper.baseValue;
    }
}
