/*
 * Holds a public static int and returns a constant XORed with another class's static field.
 */
package view;

import org.jaudiotagger.tag.mp4._u6e0u6e4u6e1u6e2;

public class ViewGate {
    public static int seed = -94;

    public static int viewGateFlag() {
        return 0xffffff2b ^ _u6e0u6e4u6e1u6e2._ۥۣۣ۟;
    }
}
