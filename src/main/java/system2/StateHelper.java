/*
 * Holds a public mutable static int and returns 26 XOR BuglyHelper.seed.
 */
package system2;

import com.tencent.bugly.BuglyHelper;

public class StateHelper {
    public static int seed = -50;

    public static int gate() {
        return 26 ^ BuglyHelper.seed;
    }
}
