/*
 * Empty class with no state; HolderFactory creates its instances.
 */
package app.util2;

public class ValueHolder {
}
