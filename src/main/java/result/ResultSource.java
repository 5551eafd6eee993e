/*
 * Declares a single method that turns the implementer into a Result.
 */
package result;

public interface ResultSource {
    Result toResult();
}
