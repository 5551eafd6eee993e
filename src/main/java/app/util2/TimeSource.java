/*
 * Single-method contract that returns a long value on demand.
 */
package app.util2;

public interface TimeSource {
    long getValue();
}
