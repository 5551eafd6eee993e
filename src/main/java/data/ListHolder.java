/*
 * A one-method contract whose items() returns a raw List, so callers must cast each element
 * themselves.
 */
package data;

import java.util.List;

public interface ListHolder {
    List items();
}
