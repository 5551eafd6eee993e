/*
 * accessLevel() XORs a mask with PrefsGate.seed, read at call time; with the initial -44 it
 * returns 139.
 */
package decode;

public class AccessHelper {
    public static int seed = -86;

    public static int accessLevel() {
        return 0xffffff5f ^ PrefsGate.seed;
    }
}
