/*
 * Turns LRC text into time-ordered (milliseconds, text) entries and keeps the last parsed set to
 * answer which line is current at a playback position. parse reads each line's leading run of time
 * tags with TIME_TAG, converts each one through toMillis and sorts the entries. load fills the
 * loaded field through parse, and line scans that field in order, relying on the sort.
 */
package q0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads LRC text into (time in milliseconds, line text) entries ordered by time. A line with
 * several time tags gives one entry per tag.
 */
public class LyricParser {
    /**
     * Minutes take one to three digits and seconds one or two, with an optional fraction of up to
     * three digits after '.' or ':'; for example [01:02.5] matches with groups 1, 02 and 5.
     */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");

    public static List parse(LyricSource source, String text) {
        List<Map.Entry<Long, String>> lines = new ArrayList<>();
        if (text == null) {
            return lines;
        }
        for (String raw : text.split("\\r?\\n")) {
            Matcher matcher = TIME_TAG.matcher(raw);
            List<Long> times = new ArrayList<>();
            int end = 0;
            // Only tags that follow each other from the start of the line count, and a tag after
            // text ends the loop. So "[00:10]a[00:20]b" gives one entry at 10000 with the text
            // "a[00:20]b", and a line without a leading tag gives no entry.
            while (matcher.find() && matcher.start() == end) {
                times.add(toMillis(matcher));
                end = matcher.end();
            }
            String line = raw.substring(end).trim();
            for (long time : times) {
                lines.add(new AbstractMap.SimpleEntry<>(time, line));
            }
        }
        // Collections.sort is stable, so lines with the same time stay in file order.
        Collections.sort(lines, (a, b) -> Long.compare(a.getKey(), b.getKey()));
        return lines;
    }

    private static long toMillis(Matcher matcher) {
        // For example, [02:05] gives (2 * 60 + 5) * 1000 = 125000.
        long millis = (Long.parseLong(matcher.group(1)) * 60 + Long.parseLong(matcher.group(2))) * 1000;
        String fraction = matcher.group(3);
        if (fraction != null) {
            // The fraction's length decides its scale as tenths, hundredths or thousandths: "5"
            // adds 500, "50" adds 500 and "050" adds 50.
            millis += Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : fraction.length() == 2 ? 10 : 1);
        }
        return millis;
    }

    /** The lines of the lyrics last loaded, ordered by time. */
    private List<Map.Entry<Long, String>> loaded = new ArrayList<>();

    /** Loads an LRC file (UTF-8); a missing file leaves no lines. */
    public void load(java.io.File file) {
        try {
            loaded = parse(null, new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            // An unreadable file also empties the lines, so line returns "" for every position.
            loaded = new ArrayList<>();
        }
    }

    /** The line sung at position ms: the last one whose time has come, or "" before the first. */
    public String line(int ms) {
        String found = "";
        for (Map.Entry<Long, String> entry : loaded) {
            // Stops at the first entry later than ms, which is correct only because loaded is
            // sorted; among equal times, the later entry's text wins.
            if (entry.getKey() > ms) break;
            found = entry.getValue();
        }
        return found;
    }
}
