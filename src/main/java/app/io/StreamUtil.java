/*
 * Holds a shared seed; gateWindow() XORs 76 with MiscHelper.retryCount at call time.
 */
package app.io;

public class StreamUtil {
    public static int seed = -6;

    public static int gateWindow() {
        return 76 ^ MiscHelper.retryCount;
    }
}
