/*
 * Its method returns 39 XOR PublicSuffixGate.seed, which is -2 at that seed's initial -39.
 */
package okhttp3.internal.publicsuffix;

public class _u6dfu6e1u6e1u6e8u6e8 {
    public static int _ۦۦۣ۟ = -96;

    public static int _ۧ۟ۧۨ() {
        return 39 ^ PublicSuffixGate.seed;
    }
}
