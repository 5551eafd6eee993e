/*
 * Drives the CloudDisk activity under Robolectric against an HttpServer from TestSupport.server(),
 * which is started before and stopped after every test. setUp builds the activity, finds its list
 * and waits a second so the first page has arrived before any assertion. line reads a row's text
 * from the adapter, and search types a keyword, clicks the search view and waits for the answer.
 * The tests cover paging, search and its empty state, opening a song's link through two dialogs,
 * and the help page.
 */
package com.zalvilor.mymusic;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;
import com.zalvilor.mymusic.activity.CloudDisk;
import com.zalvilor.mymusic.activity.web;
import com.zalvilor.mymusic.tool.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The cloud disk: pages of the listing, search, a song's link, help. */
@RunWith(RobolectricTestRunner.class)
public class CloudDiskTest {

    private HttpServer server;
    private CloudDisk disk;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        disk = Robolectric.buildActivity(CloudDisk.class).setup().get();
        list = disk.findViewById(R.id.listview);
        // The listing loads asynchronously, so without this wait the first page's 10 rows would
        // not be counted yet.
        TestSupport.waitFor(1000);
    }

    @After
    public void tearDown() {
        // Stopping with no delay ends this test's server at once, so every test gets its own
        // server.
        server.stop(0);
    }

    private String line(int row) {
        // Adapter items are maps, and a row's visible text is under the key "line"; the cast fails
        // if the adapter holds some other item type.
        return (String) ((Map<?, ?>) list.getAdapter().getItem(row)).get("line");
    }

    private void search(String keyword) {
        ((EditText) disk.findViewById(R.id.searchInput)).setText(keyword);
        disk.findViewById(R.id.cloudSearchView).performClick();
        TestSupport.waitFor(1000);
    }

    @Test
    public void theFirstPageListsSongsAndScrollingToTheEndLoadsTheNext() {
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Lena Grey - Morning Light", line(0));
        // Selecting the last of the first 10 rows loads the next page, so the count goes from 10
        // to 20 and row 12 comes from page two.
        list.setSelection(9);
        TestSupport.waitFor(1000);
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("Lena Grey - Morning Song", line(12));
    }

    @Test
    public void aSearchListsOnlyMatchesAndNoMatchShowsTheEmptyState() {
        search("reed");
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Tom Reed - Paper Moon", line(0));
        // "zzz" matches nothing: the list is empty, the empty view shows, and the toast names the
        // keyword.
        search("zzz");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, disk.findViewById(R.id.emptyview).getVisibility());
        assertEquals(disk.getString(R.string.lists_no_results, "zzz"), ShadowToast.getTextOfLatestToast());
        // A blank keyword gets the enter-keyword toast instead of a result.
        search(" ");
        assertEquals(disk.getString(R.string.lists_enter_keyword), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingASongOpensItsLinkInTheBrowser() {
        // Row 1 opens a dialog whose OK leads, after the wait, to a second dialog; that one's OK
        // starts a VIEW intent for media id 1002's flac link.
        list.performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.listsDialogOk).performClick();
        TestSupport.waitFor(1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.listsDialogOk).performClick();
        Intent view = shadowOf(disk).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AppConstants.server() + "/media/1002/flac", view.getDataString());
    }

    @Test
    public void theHelpLineOpensTheHelpPage() {
        // The help line is the empty view, so a search with no match has to show it first.
        search("zzz");
        disk.findViewById(R.id.emptyview).performClick();
        Intent help = shadowOf(disk).getNextStartedActivity();
        assertEquals(web.class.getName(), help.getComponent().getClassName());
        assertEquals(AppConstants.server() + "/cloud/help", help.getStringExtra(AppConstants.EXTRA_URL));
    }
}
