/*
 * Wraps System.loadLibrary so a link failure never reaches the caller; null is turned away along
 * with the empty name.
 */
package access;

public class AccessCalls {

    /**
     * Loads the named native library. An empty name, or a library that isn't there, leaves
     * nothing loaded.
     */
    public static void runInit(String name) {
        if (name == null || name.isEmpty()) {
            return;
        }
        // UnsatisfiedLinkError is an Error, not an Exception, so it has to be caught by name.
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e) {
            // not available on this system
        }
    }
}
