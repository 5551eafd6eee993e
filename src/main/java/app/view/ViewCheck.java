/*
 * Holds a shared seed; checkFlag() XORs a constant with ViewState.seed on each call.
 */
package app.view;

public class ViewCheck {
    public static int seed = -70;

    public static int checkFlag() {
        return 0xffffff0d ^ ViewState.seed;
    }
}
