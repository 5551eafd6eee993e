/*
 * An immutable holder of one int, set once in the constructor.
 */
package result;

public class Result {
    private final int value;

    public Result(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
