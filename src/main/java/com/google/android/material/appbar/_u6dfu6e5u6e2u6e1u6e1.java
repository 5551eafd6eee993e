/*
 * Holds a single mutable public static int field and nothing else.
 */
package com.google.android.material.appbar;

public class _u6dfu6e5u6e2u6e1u6e1 {
    public static int _۟ۢۨ۟ۦ = 9;
}
