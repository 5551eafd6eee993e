/*
 * Nested Handle type whose unwrap returns another Handle, so unwrapping can be chained.
 */
package app.util2;

public class Request {
    public interface Handle {
        Handle unwrap();
    }
}
