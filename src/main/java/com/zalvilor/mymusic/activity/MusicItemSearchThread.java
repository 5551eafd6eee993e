/*
 * Fetches one page of song-search results on a background thread and hands them to the activity's
 * handler. It reads the keyword, engine name and page from Music and puts them into a MSG_RESULTS
 * message. It then calls the search service and turns each returned song into a map of row fields.
 * On an I/O or JSON error, or a reply whose code is not 200, the message is switched to
 * MSG_SEARCH_FAILED and carries the error text instead. Both outcomes end in sendToTarget.
 */
package com.zalvilor.mymusic.activity;

import android.os.Message;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;
import com.zalvilor.mymusic.tool.musicurl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.solrario.Protexy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MusicItemSearchThread extends Thread {

	final MusicItemClickListener listener;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(170);
	}

	MusicItemSearchThread(MusicItemClickListener listener) {
		super();
		this.listener = listener;
	}

	public static native String _۟۠ۢۧۡ(Object target);

	public static native MusicItemClickListener _۟۠ۤۧۨ(Object target);

	public static native MusicItemMenu _ۣۥۡۤ(Object target);

	public static native Music _ۤۧۡۨ(Object target);

	@Override
	public void run() {
		// One page of the engine's songs for Music's keyword, handed to its handler with what was asked
		Music music = listener.menu.music;
		// The keyword, engine and page are read once into locals, so the request and the message
		// carry the same values even if Music changes them meanwhile.
		String keyword = music.searchKeyword;
		String source = music.playerController.name();
		int page = music.page;
		// obtainMessage ties the message to the activity's handler; that handler is the one
		// sendToTarget delivers to.
		Message msg = music.handler.obtainMessage(MusicItemMenu.MSG_RESULTS);
		// The query values travel in the data bundle, so the receiver knows which keyword, source
		// and page a reply or failure belongs to.
		msg.getData().putString(MusicItemMenu.KEY_KEYWORD, keyword);
		msg.getData().putString(MusicItemMenu.KEY_SOURCE, source);
		msg.getData().putInt(MusicItemMenu.KEY_PAGE, page);
		try {
			JSONObject answer = musicurl.get(PATH_SEARCH, "keyword", keyword, "source", source, "page",
					String.valueOf(page), "size", String.valueOf(MusicItemMenu.PAGE_SIZE));
			// A missing code reads as 0 through optInt and also fails; the reply's msg becomes the
			// error text.
			if (answer.optInt("code") != 200) throw new JSONException(answer.optString("msg"));
			JSONArray songs = answer.getJSONArray("songs");
			List<Map<String, String>> rows = new ArrayList<>();
			// getString and getInt throw when a field is missing, so a single incomplete song
			// fails the whole page.
			for (int i = 0; i < songs.length(); i++) {
				JSONObject song = songs.getJSONObject(i);
				Map<String, String> row = new HashMap<>();
				row.put(AppConstants.ROW_ID, song.getString("id"));
				row.put(AppConstants.ROW_SOURCE, song.getString("source"));
				row.put(AppConstants.ROW_NAME, song.getString("name"));
				row.put(AppConstants.ROW_SINGER, song.getString("singer"));
				row.put(AppConstants.ROW_ALBUM, song.getString("album"));
				int seconds = song.getInt("seconds");
				// Seconds become m:ss; for example, 245 gives 4:05. Locale.ROOT keeps the digits
				// ASCII.
				row.put(AppConstants.ROW_DURATION, String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60));
				row.put(AppConstants.ROW_QUALITY, song.getString("quality"));
				row.put(AppConstants.ROW_BITRATE, String.valueOf(song.getInt("bitrate")));
				row.put(AppConstants.ROW_MVID, song.getString("mvid"));
				// An empty mvid leaves the MV label empty; any other value shows the search_mv
				// text.
				row.put(AppConstants.ROW_MV, song.getString("mvid").isEmpty() ? "" : music.getString(R.string.search_mv));
				row.put(AppConstants.ROW_COVER, song.getString("cover"));
				rows.add(row);
			}
			msg.obj = rows;
			// arg1 holds the total the service reports, while obj holds only this page's rows.
			msg.arg1 = answer.getInt("total");
		} catch (IOException | JSONException e) {
			// Changing what turns the same message into a failure; obj is replaced, so any rows
			// already built are dropped.
			msg.what = MusicItemMenu.MSG_SEARCH_FAILED;
			msg.obj = e.getMessage();
		}
		msg.sendToTarget();
	}

	/** The song-search service's path on the app's server. */
	private static final String PATH_SEARCH = "/search";

}
