/*
 * Built once per Music screen, the constructor sets the starting engine, builds the suggestion
 * popup and both result adapters, adds the footer and registers this object for song-list
 * scrolling. Paging runs through onScroll and the isSearching and isLoaded flags on Music, with
 * one MusicHandlerTask per page. The MV dialog pairs four buttons with tap and long-press
 * listeners by index, and downloadVideo saves one quality on its own thread.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

import model.SongFolder;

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
    /**
     * Keys for the message data; the sender and the handler must spell them the same way.
     */
    static final String KEY_KEYWORD = "keyword";
    static final String KEY_SOURCE = "source";
    static final String KEY_PAGE = "page";
    /**
     * ROW_FROM and ROW_TO are parallel arrays: value i shows in view i, so ROW_SINGER lands in
     * rowSinger, and both arrays must keep the same length and order.
     */
    private static final String[] ROW_FROM = {AppConstants.ROW_NAME, AppConstants.ROW_SINGER, AppConstants.ROW_ALBUM,
            AppConstants.ROW_DURATION, AppConstants.ROW_QUALITY, AppConstants.ROW_MV};
    private static final int[] ROW_TO = {R.id.rowName, R.id.rowSinger, R.id.rowAlbum, R.id.rowDuration, R.id.rowQuality,
            R.id.rowMv};

    final Music music;
    final MusicItemClickListener itemClickListener;
    /**
     * Backed by music.nameList itself, so changes to that list show once this adapter is notified.
     */
    final ArrayAdapter<String> suggestionAdapter;
    /** Multi-select is on in songListView / searchListView: the rows show their CheckBox. */
    boolean songSelecting;
    boolean searchSelecting;

    MusicItemMenu(Music music) {
        this.music = music;
        // Searches start on the first engine; the source icon's dialog switches it
        music.playerController = LyricSource.QQ;
        // The inflated ListView has no parent, so the PopupWindow becomes its container.
        ListView suggestions = (ListView) View.inflate(music, R.layout.search_popup, null);
        suggestionAdapter = new ArrayAdapter<>(music, R.layout.search_suggestion, music.nameList);
        suggestions.setAdapter(suggestionAdapter);
        itemClickListener = new MusicItemClickListener(this);
        suggestions.setOnItemClickListener(itemClickListener);
        music.popupView = suggestions;
        music.popupWindow = new PopupWindow(suggestions, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Music.musicList is static and replaced here, so the song adapter must be built after
        // this line to share the new list.
        Music.musicList = new ArrayList<>();
        MusicItemAdapter songs = new MusicItemAdapter(this, music, Music.musicList, R.layout.search_row, ROW_FROM, ROW_TO);
        Music.setSongAdapter(music, songs);
        music.footerView = View.inflate(music, R.layout.search_footer, null);
        // The footer is added before setAdapter and is not selectable; it still counts toward the
        // list's item total.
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
        // Only the text row is hidden; the footer itself stays attached.
        music.footerView.findViewById(R.id.searchFooterText).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The end in view, more rows on the server and none on their way: fetch the next page
        if (firstVisibleItem + visibleItemCount >= totalItemCount && !Music.musicList.isEmpty() && !music.isLoaded
                && !music.isSearching) {
            // The flag is set before posting because onScroll keeps firing while the end is in
            // view.
            music.isSearching = true;
            showFooter(true);
            music.handler.post(new MusicHandlerTask(music));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /** The MV dialog of song name: a button per quality in music's pathList (tap watches, long-press downloads) and help. */
    void showMvDialog(String name) {
        Dialog dialog = new Dialog(music);
        dialog.setContentView(R.layout.mv_dialog);
        ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(music.getString(R.string.mv_title) + ": " + name);
        // Entry i of paths is the address for quality i; qualities past its end get a null url and
        // a hidden button.
        ArrayList<String> paths = Music.getPathList(music);
        String[] labels = music.getResources().getStringArray(R.array.mv_qualities);
        // For the name Song and the label HD, the file is 'Song HD' plus EXT_VIDEO inside the
        // video folder.
        File folder = new File(AppConstants.appFolder(), AppConstants.VIDEO_FOLDER);
        SongFolder[] videos = new SongFolder[labels.length];
        for (int i = 0; i < labels.length; i++) {
            videos[i] = new SongFolder(labels[i], i < paths.size() ? paths.get(i) : null,
                    new File(folder, name + " " + labels[i] + AppConstants.EXT_VIDEO));
        }
        // Each listener receives this menu, the dialog and its own new intent for mymv; position i
        // serves button i.
        View.OnClickListener[] watch = {new MusicItemRenameClickListener(this, new Intent(music, mymv.class), dialog),
                new MusicItemDetailClickListener(this, new Intent(music, mymv.class), dialog),
                new MusicItemRemoveClickListener(this, new Intent(music, mymv.class), dialog),
                new MusicItemPlayClickListener(this, dialog, new Intent(music, mymv.class))};
        // videos[0] to videos[3] are read here, so the mv_qualities array needs at least four
        // labels.
        View.OnLongClickListener[] save = {new MusicItemCopyLongClickListener(this, dialog, videos[0]),
                new MusicItemDeleteLongClickListener(this, dialog, videos[1]),
                new MusicItemMoveLongClickListener(this, dialog, videos[2]),
                new MusicItemShareLongClickListener(this, dialog, videos[3])};
        int[] ids = {R.id.mvQuality0, R.id.mvQuality1, R.id.mvQuality2, R.id.mvQuality3};
        for (int i = 0; i < ids.length; i++) {
            Button button = dialog.findViewById(ids[i]);
            button.setText(labels[i]);
            // With two paths, only the first two buttons are shown.
            button.setVisibility(i < paths.size() ? View.VISIBLE : View.GONE);
            button.setOnClickListener(watch[i]);
            button.setOnLongClickListener(save[i]);
        }
        dialog.findViewById(R.id.mvHelp).setOnClickListener(new MusicItemEditClickListener(this));
        dialog.show();
    }

    /** Downloads one quality of an MV into its file in a worker; says when it is saved or failed. */
    void downloadVideo(SongFolder video) {
        // The caller returns at once, and several downloads can run side by side.
        new Thread(() -> {
            video.file.getParentFile().mkdirs();
            try (InputStream in = new URL(video.url).openStream(); OutputStream out = new FileOutputStream(video.file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                Music.showMessage(music, music.getString(R.string.mv_saved, video.file.getPath()));
            } catch (IOException e) {
                // The partial file is removed so that no broken file keeps the saved name.
                video.file.delete();
                Music.showMessage(music, music.getString(R.string.mv_failed, e.getMessage()));
            }
        }).start();
    }
}
