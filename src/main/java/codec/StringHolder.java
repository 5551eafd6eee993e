/*
 * Process-wide mutable static String, null until something assigns it.
 */
package codec;

public class StringHolder {
    public static String value;
}
