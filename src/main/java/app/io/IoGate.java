/*
 * Holds a shared seed; two methods XOR different constants with MiscHelper.retryCount.
 */
package app.io;

public class IoGate {
    public static int seed = 53;

    public static int ioFlag() {
        return 62 ^ MiscHelper.retryCount;
    }

    public static int level() {
        return 21 ^ MiscHelper.retryCount;
    }
}
