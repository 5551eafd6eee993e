/*
 * Holds a shared seed; h5Level() XORs a constant with _u6e8u6e0u6e5u6e5's static field.
 */
package com.tencent.bugly.crashreport.crash.h5;

public class H5Helper {
    public static int seed = 30;

    public static int h5Level() {
        return 0xffffff60 ^ _u6e8u6e0u6e5u6e5._ۦۥۢۢ;
    }
}
