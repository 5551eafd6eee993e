/*
 * Parses LRC lyrics into LrcLine entries and merges a second lyric into the first by time.
 * parseFiles reads two UTF-8 files and parseTexts takes two strings; both go through parseText,
 * which splits rows and calls parseLine on each, then sorts the result before merge copies the
 * second list's texts into the main list. parseLine makes one entry for each time tag on a row, so
 * a row with three tags yields three entries with the same text. formatTime renders milliseconds
 * as mm:ss, and restoreDurationScale resets a zero animator duration scale through reflection.
 */
package com.zalvilor.mymusic.tool;

import android.animation.ValueAnimator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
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
        Protexy.classesInit0(148);
        shortTable = new short[]{2487, 2487, 2499, 2500, 2499, 2555, 2499, 2555, 2469, 2499, 2555, 2499, 2555, 2499, 2481,
                2499, 2555, 2532, 2477, 2483, 2476, 2530, 2499, 2498, 2486, 2484, 2486, 2487, 2481, 2484, 2486, 1238,
                1233, 1186, 1238, 1262, 1238, 1262, 1187, 1200, 1186, 1238, 1262, 1238, 1262, 1187, 1238, 1188, 1186,
                1238, 1262, 1265, 1208, 1190, 1209, 1271, 1187, 1238, 1239, 671, 650, 648, 734, 2766, 648, 649, 667,
                720, 709, -1954, 1901, 1887, 1061, 1042, 1059, 1060, 1079, 1058, 1087, 1081, 1080, 1029, 1077, 1079,
                1082, 1075};
        // Slice 0 to 30 of the table (31 values) is decoded with its own key before compiling; the
        // table must already be assigned when this line runs.
        lineTagPattern = ListTextHelpers.compilePattern(_u6e4u6e3u6e8u6e3._۟ۤۦ۠۟(_ۤۢۡ۟(), 0, 31, 2463));
        // Slice 31 to 58 (28 values) is decoded with a different key and through a different
        // decoder.
        timeTagPattern = ListTextHelpers.compilePattern(AndroidUtils.decodeChars(_ۤۢۡ۟(), 31, 28, 1162));
    }

    /**
     * The two Pattern fields above are set from the table and not used; lyric parsing and
     * formatting use the grammar below.
     */
    // The project's own LRC grammar: one or more [mm:ss.xx] or [mm:ss.xxx] tags, then the text.
    private static final Pattern LINE = Pattern.compile("((\\[\\d\\d:\\d\\d\\.\\d{2,3}\\])+)(.+)");
    /**
     * Group 1 holds the minutes, group 2 the seconds and group 3 a fraction of two or three
     * digits; minutes must have exactly two digits, so a tag like [100:00.00] does not match.
     */
    private static final Pattern TAG = Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d{2,3})\\]");

    static String formatTime(long time) {
        // Uses integer division; for example, 754321 ms becomes 754 s, which is "12:34". Minutes
        // of 100 or more print with three digits.
        long seconds = time / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static List<LrcLine> parseLine(String text) {
        // Group 1 takes the run of leading tags and group 3 the rest, which must be non-empty. A
        // row with a single tag and no text is dropped, and a row of two tags alone matches with
        // the last tag taken as the text.
        Matcher line = LINE.matcher(text.trim());
        if (!line.matches()) {
            return null;
        }
        List<LrcLine> lines = new ArrayList<>();
        Matcher tag = TAG.matcher(line.group(1));
        while (tag.find()) {
            String fraction = tag.group(3);
            // Two fraction digits are hundredths and three are milliseconds; for example,
            // [01:02.34] gives 34*10 = 340 and a time of 60000 + 2000 + 340 = 62340, while
            // [01:02.345] gives 62345.
            long ms = Long.parseLong(fraction) * (fraction.length() == 2 ? 10 : 1);
            long time = Long.parseLong(tag.group(1)) * 60000 + Long.parseLong(tag.group(2)) * 1000 + ms;
            lines.add(new LrcLine(time, line.group(3)));
        }
        return lines;
    }

    private static List<LrcLine> parseFile(File file) {
        // Returns null for a missing or unreadable file instead of throwing, and merge passes that
        // null through.
        if (file == null || !file.exists()) {
            return null;
        }
        try {
            return parseText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
    }

    private static List<LrcLine> parseText(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        // A leading byte order mark must be removed because trim() does not strip U+FEFF, so
        // without this step the first row would never match LINE.
        if (text.charAt(0) == '\uFEFF') {
            text = text.substring(1);
        }
        List<LrcLine> lines = new ArrayList<>();
        // Accepts both \n and \r\n line ends; rows that are not lyric lines are skipped.
        for (String row : text.split("\\r?\\n")) {
            List<LrcLine> parsed = parseLine(row);
            if (parsed != null) {
                lines.addAll(parsed);
            }
        }
        // Orders entries by LrcLine's own compareTo, which is needed because tags on one row or
        // across rows can be out of time order.
        Collections.sort(lines);
        return lines;
    }

    static List<LrcLine> parseFiles(File[] files) {
        // Requires exactly two entries with the first one non-null; a null second file gives a
        // null second list, and merge then returns the main lyrics unchanged.
        if (files == null || files.length != 2 || files[0] == null) {
            return null;
        }
        return merge(parseFile(files[0]), parseFile(files[1]));
    }

    static List<LrcLine> parseTexts(String[] texts) {
        if (texts == null || texts.length != 2 || texts[0] == null) {
            return null;
        }
        return merge(parseText(texts[0]), parseText(texts[1]));
    }

    /** Copies the second lines' texts into the main lines of equal time. */
    private static List<LrcLine> merge(List<LrcLine> main, List<LrcLine> second) {
        // When either list is null the main list is returned as it is. Each main entry is compared
        // with every second entry, so when times repeat in the second list, the last match wins.
        if (main != null && second != null) {
            for (LrcLine line : main) {
                for (LrcLine other : second) {
                    if (line.getTime() == other.getTime()) {
                        line.setSecondText(other.getText());
                    }
                }
            }
        }
        return main;
    }

    static void restoreDurationScale() {
        try {
            // Reads ValueAnimator's private static duration scale. At 0, animators jump straight
            // to their end, so setting 1 restores normal durations.
            Field scale = ValueAnimator.class.getDeclaredField("sDurationScale");
            scale.setAccessible(true);
            if (scale.getFloat(null) == 0) {
                scale.setFloat(null, 1f);
            }
        } catch (Exception ignored) {
            // The animator keeps the system's scale.
        }
    }

    public static native List _ۣ۟۠ۤۦ(Object source);

    public static native void _۟۠ۤۡۤ(Object target, Object value);

    public static native List _ۣ۟ۡ۠ۨ(Object source);

    public static native List _۟ۥۨ(Object source);

    public static native Pattern _۟ۧۦۣۣ();

    public static native String _ۡۤۢۡ(Object source);

    public static native Pattern _ۤۢ۟();

    public static short[] _ۤۢۡ۟() {
        // Returns the table array itself, so a write through the result changes what later decodes
        // read.
        return shortTable;
    }
}
