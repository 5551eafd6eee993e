/*
 * Holds the static int that H5Helper reads; its method XORs 11 with H5Helper.seed.
 */
package com.tencent.bugly.crashreport.crash.h5;

public class _u6e8u6e0u6e5u6e5 {
    public static int _ۦۥۢۢ = -80;

    public static int _۟ۦ۟ۦۦ() {
        return 11 ^ H5Helper.seed;
    }
}
