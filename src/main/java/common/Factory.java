/*
 * create() builds a new Factory on every call; nothing is cached or shared.
 */
package common;

public class Factory {
    public static Factory create() {
        return new Factory();
    }
}
