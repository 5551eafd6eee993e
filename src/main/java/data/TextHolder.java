/*
 * Holds a single static String that all code can read and write; it is null until something
 * assigns it.
 */
package data;

public class TextHolder {
    public static String text;
}
