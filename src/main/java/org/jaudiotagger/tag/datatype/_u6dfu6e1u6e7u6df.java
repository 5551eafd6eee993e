/*
 * Its method XORs 11 with MediaPlayerGate.mask, which gives -45 while mask stays -40.
 */
package org.jaudiotagger.tag.datatype;

public class _u6dfu6e1u6e7u6df {
    public static int _ۣۧۧۢ = -71;

    public static int _ۤ۟ۧۡ() {
        return 11 ^ MediaPlayerGate.mask;
    }
}
