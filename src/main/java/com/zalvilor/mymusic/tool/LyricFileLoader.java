package com.zalvilor.mymusic.tool;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

import me.solrario.Protexy;

import app.util4.AndroidUtils;

import org.jaudiotagger.audio.ogg.util._u6e4u6e3u6e8u6e3;

import app.views.ListTextHelpers;

class LyricFileLoader {
    // Encoded text, read back by offset, length and XOR key
    private static final short[] shortTable;
    private static final Pattern lineTagPattern;
    private static final Pattern timeTagPattern;

    static {
        // Runs once, when the class is first initialized. It comes before shortTable is assigned,
        // so it must not depend on the table or the patterns being set.
        Protexy.classesInit0(148);
        shortTable = new short[]{2487, 2487, 2499, 2500, 2499, 2555, 2499, 2555, 2469, 2499, 2555, 2499, 2555, 2499, 2481,
                2499, 2555, 2532, 2477, 2483, 2476, 2530, 2499, 2498, 2486, 2484, 2486, 2487, 2481, 2484, 2486, 1238,
                1233, 1186, 1238, 1262, 1238, 1262, 1187, 1200, 1186, 1238, 1262, 1238, 1262, 1187, 1238, 1188, 1186,
                1238, 1262, 1265, 1208, 1190, 1209, 1271, 1187, 1238, 1239, 671, 650, 648, 734, 2766, 648, 649, 667,
                720, 709, -1954, 1901, 1887, 1061, 1042, 1059, 1060, 1079, 1058, 1087, 1081, 1080, 1029, 1077, 1079,
                1082, 1075};
        // Uses table slice 0–30 with key 2463. timeTagPattern uses the next slice, 31–58, with key
        // 1162. The slices are adjacent, so adding or removing an entry before index 59 shifts
        // both offsets.
        lineTagPattern = ListTextHelpers.compilePattern(_u6e4u6e3u6e8u6e3._۟ۤۦ۠۟(_ۤۢۡ۟(), 0, 31, 2463));
        timeTagPattern = ListTextHelpers.compilePattern(AndroidUtils.decodeChars(_ۤۢۡ۟(), 31, 28, 1162));
    }

    /**
     * All lyric parsing and formatting lives in native code. Only the two Pattern fields are set
     * on the Java side.
     */
    static native String a(long time);

    private static native List<LrcLine> b(String text);

    private static native List<LrcLine> c(File file);

    private static native List<LrcLine> d(String text);

    static native List<LrcLine> e(File[] files);

    static native List<LrcLine> f(String[] texts);

    static native void g();

    public static native List _ۣ۟۠ۤۦ(Object source);

    public static native void _۟۠ۤۡۤ(Object target, Object value);

    public static native List _ۣ۟ۡ۠ۨ(Object source);

    public static native List _۟ۥۨ(Object source);

    public static native Pattern _۟ۧۦۣۣ();

    public static native String _ۡۤۢۡ(Object source);

    public static native Pattern _ۤۢ۟();

    public static short[] _ۤۢۡ۟() {
        return shortTable;
    }
}
