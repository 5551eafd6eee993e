/*
 * An empty public class in package q0, with no fields or methods.
 */
package q0;

public class DownloadHelper {
}
