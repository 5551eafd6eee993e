/*
 * Holds a shared seed; two methods XOR different constants with StreamUtil.seed.
 */
package app.io;

public class IoHelper {
    public static int seed = -84;

    public static int ioFlag() {
        return 0xffffff0f ^ StreamUtil.seed;
    }

    public static int level() {
        return 0xffffff11 ^ StreamUtil.seed;
    }
}
