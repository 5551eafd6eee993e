/*
 * labelLevel() XORs a fixed mask with a public static field of _u6e0u6e2u6e0u6e7, read again on
 * every call.
 */
package display;

import com.google.android.material.snackbar._u6e0u6e2u6e0u6e7;

public class ViewHelper {
    public static int seed = -3;

    public static int labelLevel() {
        return 0xffffff17 ^ _u6e0u6e2u6e0u6e7._ۧۡۡۤ;
    }
}
