/*
 * The four-argument string method ignores every argument; the int method XORs 17 with
 * DialogHelper.keyValue.
 */
package org.jaudiotagger.tag.asf;

import app.dialog.DialogHelper;

public class _u6dfu6e6u6e5u6dfu6e1 {
    public static int _۟۠ۧۧۨ = 61;

    public static String _۟ۥۣۤۢ(short[] data, int start, int len, int key) {
        return "";
    }

    public static int _ۣ۟۟ۥ۠() {
        return 17 ^ DialogHelper.keyValue;
    }
}
