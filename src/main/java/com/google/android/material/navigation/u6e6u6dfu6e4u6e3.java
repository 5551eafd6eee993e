/*
 * Holds a static int; its method XORs 55 with GenericGate.seed from the jaudiotagger package.
 */
package com.google.android.material.navigation;

import org.jaudiotagger.audio.generic.GenericGate;

public class u6e6u6dfu6e4u6e3 {
    public static int _ۣۢۡۥ = 68;

    public static int _ۧۢۦۨ() {
        return 55 ^ GenericGate.seed;
    }
}
