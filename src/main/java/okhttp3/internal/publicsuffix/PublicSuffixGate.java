/*
 * suffixLevel() is 71 XOR the sibling class's field, which is -25 while that field stays -96; the
 * sibling class reads this seed back.
 */
package okhttp3.internal.publicsuffix;

public class PublicSuffixGate {
    public static int seed = -39;

    public static int suffixLevel() {
        return 71 ^ _u6dfu6e1u6e1u6e8u6e8._ۦۦۣ۟;
    }
}
