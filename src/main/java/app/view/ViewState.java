/*
 * Holds a shared seed; state() XORs 78 with ViewActions.flag at call time.
 */
package app.view;

public class ViewState {
    public static int seed = 76;

    public static int state() {
        return 78 ^ ViewActions.flag;
    }
}
