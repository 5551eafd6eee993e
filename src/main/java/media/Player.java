/*
 * An empty marker interface; implementing it adds no methods to a class.
 */
package media;

public interface Player {
}
