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
            while (matcher.find() && matcher.start() == end) {
                times.add(toMillis(matcher));
                end = matcher.end();
            }
            String line = raw.substring(end).trim();
            for (long time : times) {
                lines.add(new AbstractMap.SimpleEntry<>(time, line));
            }
        }
        Collections.sort(lines, (a, b) -> Long.compare(a.getKey(), b.getKey()));
        return lines;
    }

    private static long toMillis(Matcher matcher) {
        long millis = (Long.parseLong(matcher.group(1)) * 60 + Long.parseLong(matcher.group(2))) * 1000;
        String fraction = matcher.group(3);
        if (fraction != null) {
            millis += Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : fraction.length() == 2 ? 10 : 1);
        }
        return millis;
    }
}
