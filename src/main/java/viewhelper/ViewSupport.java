/*
 * Holds a public static int and returns 95 XORed with another class's static field.
 */
package viewhelper;

import androidx.appcompat.widget._u6e0u6e6u6e2u6df;

public class ViewSupport {
    public static int seed = 70;

    public static int supportState() {
        return 95 ^ _u6e0u6e6u6e2u6df._ۣ۟ۨۥ۠;
    }
}
