/*
 * Feeds lyric text and files to an LrcView and checks the parsed lines. lines() renders each line
 * as time in milliseconds = shown text, joined with "|". Every load is followed by a short wait
 * before the lines or hasLrc are read.
 */
package com.zalvilor.mymusic.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalvilor.mymusic.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The lyric formats LrcView reads: tags, several tags on a line, translations, bad input. */
@RunWith(RobolectricTestRunner.class)
public class LrcParseTest {

    private final LrcView view = new LrcView(RuntimeEnvironment.getApplication());

    private String lines() {
        List<String> out = new ArrayList<>();
        for (Object line : LrcView.accessLyricLines(view)) {
            out.add(((LrcLine) line).getTime() + "=" + ((LrcLine) line).getShowText());
        }
        return String.join("|", out);
    }

    /**
     * Writes the lyric file into the app cache, so loadLrc and loadLrcFiles read real files.
     */
    private File file(String name, String text) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void severalLinesAndSeveralTagsOnALineAreSortedByTime() {
        // The text starts with a byte-order mark and mixes \r\n and \n line endings. The middle
        // line's two tags give two entries with the same text.
        view.loadLrcText("\uFEFF[00:01.00]first\r\n[00:03.50][01:07.250]chorus\n[00:05.00]second", null);
        TestSupport.waitFor(300);
        // Times are in milliseconds: 00:03.50 is 3500, and 01:07.250, with a three-digit fraction,
        // is 67250, so the second chorus sorts last.
        assertEquals("1000=first|3500=chorus|5000=second|67250=chorus", lines());
        assertEquals(0, view.getLineIndex(0));
        // getLineIndex gives the last line starting at or before the given time. 4999 is past
        // chorus at 3500 but short of second at 5000, giving index 1. A time before the first line
        // gives 0.
        assertEquals(1, view.getLineIndex(4999));
        assertEquals(3, view.getLineIndex(90000));
    }

    @Test
    public void aTranslationFileJoinsTheLinesOfTheSameTime() throws Exception {
        File main = file("main.lrc", "[00:01.00]hello\n[00:02.00]world\n");
        File second = file("second.lrc", "[00:02.00]monde\n[00:09.00]alone\n");
        view.loadLrcFiles(main, second);
        TestSupport.waitFor(300);
        // The translation at 2000 joins "world" after a newline. Its line at 9000 has no main line
        // and is dropped.
        assertEquals("1000=hello|2000=world\nmonde", lines());
        view.loadLrcText("[00:01.00]hello", "[00:01.00]bonjour");
        TestSupport.waitFor(300);
        assertEquals("1000=hello\nbonjour", lines());
    }

    @Test
    public void emptyMissingOrMalformedLyricsLeaveNoLines() throws Exception {
        view.loadLrcText("[00:01.00]hello", null);
        TestSupport.waitFor(300);
        view.loadLrc(file("empty.lrc", ""));
        TestSupport.waitFor(300);
        // The empty file also clears the lyrics loaded just before it.
        assertFalse(view.hasLrc());
        view.loadLrc(new File("/no/such.lrc"));
        TestSupport.waitFor(300);
        assertFalse(view.hasLrc());
        // Each line breaks a different rule: no tag, a one-digit minute, no fraction, and a tag
        // with no text.
        view.loadLrcText("just words\n[1:02.00]short minutes\n[00:02]no fraction\n[00:03.00]", null);
        TestSupport.waitFor(300);
        assertFalse(view.hasLrc());
    }
}
