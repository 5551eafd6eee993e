/*
 * prefsFlag() XORs a mask with AccessHelper.seed, giving 242 at its initial -86, while
 * AccessHelper in turn reads this class's seed.
 */
package decode;

public class PrefsGate {
    public static int seed = -44;

    public static int prefsFlag() {
        return 0xffffff58 ^ AccessHelper.seed;
    }
}
