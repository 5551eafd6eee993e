/*
 * Exercises the Music screen's search (live suggestions, keyword search with paging, switching
 * engine and the error messages) against the local HTTP server that TestSupport starts before each
 * test. The helpers type into the search box, fire the keyboard's search action and then wait in
 * both app time and real time so that the worker threads' results are posted. Results are read
 * from the static Music.musicList rather than from the views. The names, singers and IDs asserted
 * come from that server's responses, so they follow its data.
 */
package com.zalvilor.mymusic;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zalvilor.mymusic.activity.Music;
import com.zalvilor.mymusic.tool.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Started before each test and closed with no delay after it; one test stops it early to make
     * the server unreachable.
     */
    private HttpServer server;
    private Music music;

    /**
     * The server starts first so that its address property is already set when the Music screen is
     * built.
     */
    @Before
    public void start() throws Exception {
        server = TestSupport.server();
        music = TestSupport.startMusic();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private EditText box() {
        return music.findViewById(R.id.searchInput);
    }

    /**
     * Sends the action the keyboard's search key would send, then waits 1.5 s for the request
     * thread and the list update it posts.
     */
    private void search(String keyword) {
        box().setText(keyword);
        box().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(1500);
    }

    /**
     * Collects one column from Music.musicList, the static list of row maps behind the song list,
     * in the order the rows are shown.
     */
    private List<String> shown(String key) {
        List<String> values = new ArrayList<>();
        for (Map<String, String> row : Music.musicList) values.add(row.get(key));
        return values;
    }

    /**
     * The suggestion popup's content view is a ListView whose adapter holds plain strings.
     */
    private List<String> suggestions(PopupWindow popup) {
        ListAdapter adapter = ((ListView) popup.getContentView()).getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) items.add((String) adapter.getItem(i));
        return items;
    }

    @Test
    public void typingShowsTheTextsOwnSuggestionsAndATapSearchesOne() {
        // Typing alone, without the search action, brings up suggestions; the test waits 1 s for
        // them.
        box().setText("l");
        TestSupport.waitFor(1000);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // names and singers starting with the text come before those containing it
        assertEquals(Arrays.asList("Lena Grey", "Lantern Song", "Morning Light", "Oscar Vale", "Silver River"),
                suggestions(popup));
        box().setText("pa");
        TestSupport.waitFor(1000);
        // The same popup instance is kept, and its list is replaced when the text changes.
        assertEquals(Arrays.asList("Paper Boats"), suggestions(popup));
        ListView list = (ListView) popup.getContentView();
        // Tapping a suggestion closes the popup, copies the text into the box and runs a search,
        // so after the wait the list holds just that song.
        list.performItemClick(list.getChildAt(0), 0, 0);
        TestSupport.waitFor(1500);
        assertFalse(popup.isShowing());
        assertEquals("Paper Boats", box().getText().toString());
        assertEquals(Arrays.asList("Paper Boats"), shown(AppConstants.ROW_NAME));
        // Clearing the box hides the popup at once, with no wait.
        box().setText("");
        assertFalse(popup.isShowing());
    }

    @Test
    public void aSearchListsTheMatchingSongsAndTheNextPageAppendsAtTheEnd() {
        search("o");
        // five QQ songs match, three to a page: the second page comes when the list's end is in view
        assertEquals(Arrays.asList("Morning Light", "Paper Boats", "Night Train"), shown(AppConstants.ROW_NAME));
        ListView list = music.findViewById(R.id.songListView);
        // Selecting the last row brings the list's end into view, which asks for the next page.
        // The new rows are appended, so the first three keep their places: three become five.
        list.setSelection(Music.musicList.size() - 1);
        TestSupport.waitFor(1500);
        assertEquals(Arrays.asList("Morning Light", "Paper Boats", "Night Train", "Silver River", "Lantern Song"),
                shown(AppConstants.ROW_NAME));
        // Row 0 is built straight from the adapter, and its view IDs are looked up by name so that
        // the expected pairs can be written as strings.
        View row = list.getAdapter().getView(0, null, list);
        String[][] expected = {{"rowName", "Morning Light"}, {"rowSinger", "Lena Grey"}, {"rowAlbum", "Blue Harbour"},
                {"rowDuration", "3:04"}, {"rowQuality", "hires"}, {"rowMv", "MV"}};
        for (String[] e : expected) {
            int id = music.getResources().getIdentifier(e[0], "id", music.getPackageName());
            assertEquals(e[1], ((TextView) row.findViewById(id)).getText().toString());
        }
        // The row's check box is hidden for a plain search, and the footer text is gone once the
        // second page has arrived.
        assertEquals(View.GONE, row.findViewById(R.id.rowCheck).getVisibility());
        assertEquals(View.GONE, music.findViewById(R.id.searchFooterText).getVisibility());
        // A new keyword replaces the list instead of appending to it; this is checked by ID.
        search("lena");
        assertEquals(Arrays.asList("1001", "1002"), shown(AppConstants.ROW_ID));
    }

    @Test
    public void theEngineSwitchTurnsTheIconNamesTheEngineAndSearchesAgainOnIt() {
        search("paper");
        assertEquals(Arrays.asList("QQ"), shown(AppConstants.ROW_SOURCE));
        // The icon opens the engine dialog. Picking an engine closes it, starts an animation on
        // the icon and runs the current keyword again on that engine, which the toast and the
        // ROW_SOURCE column confirm.
        music.findViewById(R.id.iconView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.engineKugou).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(music.findViewById(R.id.iconView).getAnimation());
        TestSupport.waitFor(1500);
        assertEquals("Searching with KuGou Music", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Paper Moon"), shown(AppConstants.ROW_NAME));
        assertEquals(Arrays.asList("KUGOU"), shown(AppConstants.ROW_SOURCE));
    }

    @Test
    public void noMatchAnEmptyKeywordAndAnUnreachableServerEachGetTheirMessage() {
        // Each case leaves its own toast: no match names the keyword, a keyword of spaces only
        // asks for input, and a stopped server gives a message starting with "Search failed" and
        // an empty list.
        search("zzz");
        assertTrue(Music.musicList.isEmpty());
        assertEquals("No songs found for \"zzz\"", ShadowToast.getTextOfLatestToast());
        search("   ");
        assertEquals("Type a song, singer or album to search for", ShadowToast.getTextOfLatestToast());
        server.stop(0);
        search("paper");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Search failed"));
        assertTrue(Music.musicList.isEmpty());
    }
}
