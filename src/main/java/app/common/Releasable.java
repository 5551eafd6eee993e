/*
 * Single-method contract for objects that free something when release() is called.
 */
package app.common;

public interface Releasable {
    void release();
}
