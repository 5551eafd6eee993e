/*
 * Holds a shared seed; behaviorLevel() XORs a constant with its sibling class's static field.
 */
package com.google.android.material.behavior;

public class BehaviorGate {
    public static int seed = -37;

    public static int behaviorLevel() {
        return 0xffffff19 ^ _u6dfu6e7u6e4u6e4._ۣ۠۠ۨ;
    }
}
