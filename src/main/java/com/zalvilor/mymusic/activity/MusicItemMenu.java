package com.zalvilor.mymusic.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import java.util.ArrayList;

import q0.LyricSource;

/**
 * Music's helper for the suggestion popup, the result adapters and the MV dialog. It builds the
 * popup over Music.nameList and the result lists' adapters (Music.musicList in songListView,
 * Music.searchResults in searchListView) with the load-more footer, and fetches the next page
 * when songListView is scrolled to its end.
 */
class MusicItemMenu implements AbsListView.OnScrollListener {
    /** Rows per search page. */
    static final int PAGE_SIZE = 3;
    // Music.handler's messages for the search; their data names what was asked
    static final int MSG_SUGGESTIONS = 41;
    static final int MSG_RESULTS = 42;
    static final int MSG_SEARCH_FAILED = 43;
    static final String KEY_KEYWORD = "keyword";
    static final String KEY_SOURCE = "source";
    static final String KEY_PAGE = "page";
    private static final String[] ROW_FROM = {AppConstants.ROW_NAME, AppConstants.ROW_SINGER, AppConstants.ROW_ALBUM,
            AppConstants.ROW_DURATION, AppConstants.ROW_QUALITY, AppConstants.ROW_MV};
    private static final int[] ROW_TO = {R.id.rowName, R.id.rowSinger, R.id.rowAlbum, R.id.rowDuration, R.id.rowQuality,
            R.id.rowMv};

    final Music music;
    final MusicItemClickListener itemClickListener;
    final ArrayAdapter<String> suggestionAdapter;
    /** Multi-select is on in songListView / searchListView: the rows show their CheckBox. */
    boolean songSelecting;
    boolean searchSelecting;

    MusicItemMenu(Music music) {
        this.music = music;
        // Searches start on the first engine; the source icon's dialog switches it
        music.playerController = LyricSource.QQ;
        ListView suggestions = (ListView) View.inflate(music, R.layout.search_popup, null);
        suggestionAdapter = new ArrayAdapter<>(music, R.layout.search_suggestion, music.nameList);
        suggestions.setAdapter(suggestionAdapter);
        itemClickListener = new MusicItemClickListener(this);
        suggestions.setOnItemClickListener(itemClickListener);
        music.popupView = suggestions;
        music.popupWindow = new PopupWindow(suggestions, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Music.musicList = new ArrayList<>();
        MusicItemAdapter songs = new MusicItemAdapter(this, music, Music.musicList, R.layout.search_row, ROW_FROM, ROW_TO);
        Music.setSongAdapter(music, songs);
        music.footerView = View.inflate(music, R.layout.search_footer, null);
        music.songListView.addFooterView(music.footerView, null, false);
        music.songListView.setAdapter(songs);
        music.songListView.setOnScrollListener(this);
        MusicItemSimpleAdapter found = new MusicItemSimpleAdapter(this, music, music.searchResults, R.layout.search_row,
                ROW_FROM, ROW_TO);
        Music.setSearchAdapter(music, found);
        music.searchListView.setAdapter(found);
    }

    /** Shows the footer's loading row while a page is on its way. */
    void showFooter(boolean loading) {
        music.footerView.findViewById(R.id.searchFooterText).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The end in view, more rows on the server and none on their way: fetch the next page
        if (firstVisibleItem + visibleItemCount >= totalItemCount && !Music.musicList.isEmpty() && !music.isLoaded
                && !music.isSearching) {
            music.isSearching = true;
            showFooter(true);
            music.handler.post(new MusicHandlerTask(music));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
