/*
 * A Runnable under another name; it declares nothing beyond run().
 */
package model;

public interface Action extends Runnable {
}
