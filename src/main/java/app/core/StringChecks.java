/*
 * Forwards null-aware string equality to BitmapLoader.matches without changing its behaviour.
 */
package app.core;

import app.common.BitmapLoader;

public class StringChecks {
    public static boolean matches(String first, String second) {
        return BitmapLoader.matches(first, second);
    }
}
