/*
 * Holds a shared seed; gateFlag() XORs 32 with _u6e1u6e6u6e6u6e7's static field.
 */
package app.ui3;

import androidx.core.content._u6e1u6e6u6e6u6e7;

public class UiGate {
    public static int seed = 66;

    public static int gateFlag() {
        return 32 ^ _u6e1u6e6u6e6u6e7._۟ۤۦۨ۟;
    }
}
