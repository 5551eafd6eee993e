/*
 * Extends ResultSource and adds no methods of its own.
 */
package result;

public interface PendingResult extends ResultSource {
}
