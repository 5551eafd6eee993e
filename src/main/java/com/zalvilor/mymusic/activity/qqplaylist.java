/*
 * Keeps playlist rows in one static list shared by all instances, and turns URL-encoded names into
 * display text.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The QQ site's playlists, next to wyyplaylist for the other site. The rows are shared through
 * the static list.
 */
public class qqplaylist extends Activity {
    /**
     * Static, so the rows outlive any single activity instance and every reader sees them until
     * startLoading clears them.
     */
    public static List<Map<String, Object>> playlistItems = new ArrayList<>();

    /**
     * A URL-encoded name as plain text; text that isn't encoded comes back as it is.
     */
    public String decodeName(String name) {
        if (name == null) {
            return null;
        }
        try {
            // URLDecoder also turns '+' into a space, so My+Mix%21 becomes My Mix!. A lone % as in
            // 50% throws IllegalArgumentException, and the name is then returned unchanged.
            return URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return name;
        }
    }

    /**
     * Empties the rows so that a load fills them afresh.
     */
    public void startLoading() {
        playlistItems.clear();
    }
}
