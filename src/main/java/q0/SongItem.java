/*
 * An enum of three constants, ONE, TWO and THREE, with no members.
 */
package q0;

public enum SongItem {
    ONE,
    TWO,
    THREE
}
