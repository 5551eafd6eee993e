/*
 * Returns a new ValueHolder on every call; nothing is cached or shared.
 */
package app.matcher;

import app.util2.ValueHolder;

public class HolderFactory {
    public static ValueHolder create() {
        return new ValueHolder();
    }
}
