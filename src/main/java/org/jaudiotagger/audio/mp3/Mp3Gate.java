/*
 * status() XORs a fixed mask with ActivityHelper.baseValue, reading the field again on each call.
 */
package org.jaudiotagger.audio.mp3;

public class Mp3Gate {
    public static int seed = 66;

    public static int status() {
        return 0xffffff31 ^ ActivityHelper.baseValue;
    }
}
