/*
 * controlState() returns 67 XOR a public static field of _u6e3u6dfu6dfu6e3, which gives -108 while
 * that field keeps its initial -41.
 */
package control;

import org.jaudiotagger.audio.mp4._u6e3u6dfu6dfu6e3;

public class ControlState {
    public static int seed = 70;

    public static int controlState() {
        return 67 ^ _u6e3u6dfu6dfu6e3._ۡ۟ۢۦ;
    }
}
