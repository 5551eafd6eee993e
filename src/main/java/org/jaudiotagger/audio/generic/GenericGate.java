/*
 * builderLevel() XORs 80 with u6e6u6e0u6e2u6e5's field; at -1 this flips every bit and gives -81.
 */
package org.jaudiotagger.audio.generic;

public class GenericGate {
    public static int seed = -25;

    public static int builderLevel() {
        return 80 ^ u6e6u6e0u6e2u6e5._ۢۡ۟ۦ;
    }
}
