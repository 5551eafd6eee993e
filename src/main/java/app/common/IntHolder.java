/*
 * Process-wide mutable static int and raw list, shared by every caller.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;

public class IntHolder {
    public static int value;
    public static List values = new ArrayList();
}
