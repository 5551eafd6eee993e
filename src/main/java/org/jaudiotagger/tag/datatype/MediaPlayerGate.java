/*
 * level() XORs 77 with DataTypeSupport.seed, which is -84 at that seed's initial -31.
 */
package org.jaudiotagger.tag.datatype;

public class MediaPlayerGate {
    public static int mask = -40;

    public static int level() {
        return 77 ^ DataTypeSupport.seed;
    }
}
