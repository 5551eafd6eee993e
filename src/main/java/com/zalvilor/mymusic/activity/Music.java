/*
 * Main screen of a music player. onCreate builds the search box, two result lists that support
 * multi-select, a mini-player and a navigation drawer. Playback requests go to the player service
 * as package-scoped broadcasts. The service's state comes back through MusicReceiver, which reads
 * the service's static queue, index and MediaPlayer to redraw the mini-player. Searches and URL
 * fetches run on worker threads; their answers reach the handler, which keeps only the page the
 * current keyword, page number and engine are waiting for. After a single download, saveSongRecord
 * writes the file's tags, adds a history row and asks the media scanner to index the file.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.service.player;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;
import com.zalvilor.mymusic.service.DownloadService;
import com.zalvilor.mymusic.tool.musicurl;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.StreamUtils;
import app.ui2.ViewCommands;

import me.solrario.Protexy;

import org.jaudiotagger.audio.flac.metadatablock._u6dfu6e8u6e3u6df;
import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.TagOptionSingleton;
import org.jaudiotagger.tag.images.Artwork;
import org.jaudiotagger.tag.images.ArtworkFactory;

import q0.SongItem;
import q0.DatabaseHelper;
import q0.LyricParser;
import q0.PlayTask;
import q0.DownloadHelper;

public class Music extends Activity {
	/**
	 * Rows of the current search. The field is static, so it is shared across instances and
	 * outlives any one activity. searchSong clears it, and the handler appends one page at a time.
	 * A page is accepted only while the list holds exactly (page - 1) * PAGE_SIZE rows.
	 */
	public static List<Map<String, String>> musicList;
	/**
	 * Time in milliseconds of the last back press that showed the "press again" message. onKeyDown
	 * compares each new back press against it to decide whether to exit.
	 */
	private static long lastTime;
	public static MediaPlayer mediaPlayer;
	static String currentTitle;
	// Encoded string table read by the native code
	private static final short[] encodedStrings;
	/**
	 * The engine currently chosen for searches. The handler compares each answer's KEY_SOURCE with
	 * its name() and drops answers from an engine that is no longer selected.
	 */
	q0.LyricSource playerController;
	/**
	 * Id of the song the mini-player currently shows. MusicReceiver redraws the title, cover and
	 * lyrics only when the service's current row has a different id. resetPlayer sets it to null
	 * so the next refresh redraws everything.
	 */
	String songId;
	private ArrayList<String> pathList;
	String songTitle;
	private String songName;
	View contentView;
	private String singerName;
	private String albumName;
	private String songUrl;
	SharedPreferences preferences;
	private String coverUrl;
	String quality;
	String downloadPath;
	String lyricUrl;
	View headerView;
	View footerView;
	TextView titleView;
	DrawerLayout drawerLayout;
	TextView artistView;
	private RotateAnimation rotateAnimation;
	Button playButton;
	ImageView discView;
	ProgressBar progressBar;
	String searchKeyword;
	ImageView coverView;
	boolean isPrepared;
	Dialog loadingDialog;
	private DatabaseHelper dbHelper;
	private SQLiteDatabase database;
	EditText searchInput;
	String inputText;
	ListView songListView;
	private SimpleAdapter songAdapter;
	/**
	 * Ticked rows of songListView, keyed by row position; ticks(...) returns it only while the
	 * song list is in multi-select.
	 */
	Map<Integer, Boolean> checkedMap;
	ListView searchListView;
	Bitmap coverBitmap;
	Button localButton;
	Button onlineButton;
	Button downloadButton;
	private SimpleAdapter searchAdapter;
	ImageView playView;
	/**
	 * Ticked rows of searchListView, keyed the same way; ticks(...) returns it only while the
	 * search list is in multi-select.
	 */
	HashMap<Integer, Boolean> selectedMap;
	ImageView nextView;
	ImageView prevView;
	ImageView modeView;
	String playUrl;
	TextView timeView;
	PopupWindow popupWindow;
	musicurl musicUrl;
	Map<String, Object> songInfo;
	DownloadHelper downloadHelper;
	Dialog menuDialog;
	/**
	 * True once no more pages should be asked for. It is set when a page fails, when a page comes
	 * back empty, or when the list reaches the total count the worker reported. searchSong resets
	 * it to false.
	 */
	boolean isLoaded;
	ListView drawerListView;
	String platform;
	View popupView;
	ImageView iconView;
	TextView lyricView;
	List<Map<String, Object>> localSongs;
	TextView durationView;
	List<Map<String, Object>> onlineSongs;
	Dialog infoDialog;
	/**
	 * Index into PlayerFavoriteClickListener.ICONS for the play-mode button. onResume re-reads it
	 * from preferences and keeps the current value when nothing is saved.
	 */
	int playModeIndex;
	List<Map<String, Object>> searchResults;
	String localPath;
	List<Map<String, Object>> historyList;
	private View menuView;
	List<Map<String, Object>> downloadList;
	List<Map<String, Object>> favoriteList;
	AudioManager audioManager;
	private SimpleAdapter drawerAdapter;
	long lastClickTime;
	/**
	 * Which result list the opened row came from. openRow sets it before showSongDialog runs, so
	 * the dialog's listeners can tell the lists apart.
	 */
	int listType;
	/**
	 * Suggestion entries behind the popup under the search box. The handler refills this same list
	 * object in place so that menu.suggestionAdapter, which is bound to it, sees the change.
	 */
	ArrayList<String> nameList = new ArrayList<>();
	boolean isFirst = true;
	int currentIndex = 0;
	Bitmap blurBitmap = null;
	boolean canPlay = true;
	boolean isPaused = false;
	/**
	 * Guards the lyric loop. MusicReceiver starts a LyricsLoaderThread only while this is false
	 * and sets it to true in the same step, so repeated refresh broadcasts during playback start
	 * just one thread.
	 */
	boolean isLooping = false;
	PlayTask playTask = null;
	SongItem songItem = _u6dfu6e8u6e3u6df._ۢۤۡۤ();
	boolean isDragging = false;
	int seekPosition = 0;
	/**
	 * True while a page request is in flight. searchSong sets it; the handler clears it when the
	 * awaited page or its failure arrives. multiSelectLongPress refuses to start multi-select
	 * while it is true.
	 */
	boolean isSearching = false;
	/**
	 * True while a single download is running. fetchUrl refuses new requests while it is set, and
	 * cancelling the progress dialog clears it.
	 */
	boolean isDownloading = false;
	int searchPage = 0;
	/**
	 * Percent done of the single download, from 0 to 100. updateProgress computes it from a byte
	 * count, and fetchUrl resets it to 0.
	 */
	int downloadCount = 0;
	/**
	 * Holds the timed lyric lines of the current song. MusicReceiver reloads it from the
	 * current-lyric file in the temp folder whenever the song changes. updateLyric asks it for the
	 * line at the playing position.
	 */
	LyricParser lyricParser = new LyricParser();
	String pendingUrl = null;
	/**
	 * One-based number of the result page the search is waiting for. searchSong resets it to 1;
	 * the handler compares it with each answer's KEY_PAGE.
	 */
	int page = 1;
	private boolean isBound = false;
	String defaultSource = ViewCommands._ۣ۟ۢۢۧ();
	/**
	 * The last touch-down and touch-up coordinates, recorded by dispatchTouchEvent for the whole
	 * window. firstTouch is false between a down event and its up event.
	 */
	float touchStartX = 0.0F;
	float touchStartY = 0.0F;
	float touchEndX = 0.0F;
	float touchEndY = 0.0F;
	boolean firstTouch = true;
	Dialog exitDialog;
	/**
	 * Handles worker results on the looper passed to it and routes them by msg.what. It runs every
	 * view update for suggestions, result pages and covers, and ignores message codes it does not
	 * know.
	 */
	Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
		private static final short[] encodedStrings;

		static {
			Protexy.classesInit0(180);
			encodedStrings = new short[]{2660, 2667, 2663, 2671, 2833, 2827, 2828, 2821, 2823, 2832, 834, 863, 859, 851, 2665,
					2681, 2243, 2264, 1565, 1566, 1907, 1918, 1904, 1895, 1919, 1433, 1431, 1419, 1973, 1978, 1983,
					1974, 1981, 1970, 1982, 1974, 15197, 3057, 3068, 3058, 3045, 3069, 1043, 1054, 13369, 1896, 1906,
					1909, 1916, 1918, 1897, 1168, 1183, 1171, 1179, 28771, 21399, 26327, 31805};
		}

		public static native Dialog _۟۠ۦۣ۟(Object target);

		public static native ListView _۟۠ۦ۟ۦ(Object target);

		public static native ListView _۟ۡ۠۠ۥ(Object target);

		public static native SimpleAdapter _۟ۡ۠ۢۦ(Object target);

		public static native String _۟ۡۤ۟ۨ(Object target);

		public static native ImageView _۟ۢۡۤۤ(Object target);

		public static native RotateAnimation _ۣ۟ۢۡۦ(Object target);

		public static native void _ۣۣ۟ۢ۠(Object target);

		public static native List _۟ۤ۟ۧۨ(Object target);

		public static native PopupWindow _۟ۤۡۤ(Object target);

		public static native void _۟ۤۢۤ۠(Object target, Object value);

		public static native Music _۟ۤۤ۠(Object target);

		public static native int _۟ۤۥۣۤ(Object target);

		public static native SimpleAdapter _۟ۤۧ۠(Object target);

		public static native short[] _۟ۥۣ۠ۦ();

		public static native ImageView _۟ۥۡۥۢ(Object target);

		public static native void _۟ۥۣ۠ۥ(Object target, Object value);

		public static native List _۟ۦ۟ۢۧ(Object target);

		public static native void _۟ۦۥۢۨ(Object target, Object value);

		public static native ImageView _۠ۨۢۤ(Object target);

		public static native SimpleAdapter _ۡۡۡۦ(Object target);

		public static native Bitmap _ۡۡۥۥ(Object target);

		public static native View _ۡۢۦۦ(Object target);

		public static native List _ۢۦۧۨ(Object target);

		public static native ArrayList _ۣۣ۟ۢ(Object target);

		public static native q0.LyricSource _ۤۡ۠ۦ(Object target);

		public static native int ۥۢۡۧ(Object target);

		public static native void ۦۥۦۨ(Object target, Object value);

		public static native ListView _ۣۧ۟ۡ(Object target);

		public static native void _ۣۣۧۡ(Object target);

		public static native void _ۨ(Object target, Object value);

		public static native List _ۨ۟ۥ۠(Object target);

		public static native List _ۨ۟ۦۨ(Object target);

		// The handler reads shared fields (inputText, searchKeyword, page, musicList) without
		// locking. Workers therefore post their results here instead of touching those fields
		// themselves.
		@Override
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MusicItemMenu.MSG_SUGGESTIONS:
					// Suggestions for text still in the box and not yet searched: show them under it
					if (!msg.getData().getString(MusicItemMenu.KEY_KEYWORD).equals(inputText)
							|| inputText.equals(searchKeyword)) break;
					// The list is cleared and refilled instead of replaced, because the suggestion
					// adapter holds a reference to this exact list object.
					nameList.clear();
					nameList.addAll((List<String>) msg.obj);
					menu.suggestionAdapter.notifyDataSetChanged();
					// An empty suggestion list closes the popup. Otherwise the popup opens under
					// the search box, unless it is already showing, so repeated updates do not
					// reopen it.
					if (nameList.isEmpty()) popupWindow.dismiss();
					else if (!popupWindow.isShowing()) popupWindow.showAsDropDown(searchInput);
					break;
				case MusicItemMenu.MSG_RESULTS:
				case MusicItemMenu.MSG_SEARCH_FAILED:
					// The page the shown search waits for (other answers are dropped): append it, hide the footer
					Bundle asked = msg.getData();
					// Four checks drop stale or duplicate answers: the keyword, the page number
					// and the engine must match, and the list must hold exactly the rows before
					// this page. For page 3 the list must hold 2 * PAGE_SIZE rows. A second copy
					// of page 3 that arrives after the first was appended finds 3 * PAGE_SIZE rows
					// and is dropped.
					if (!asked.getString(MusicItemMenu.KEY_KEYWORD).equals(searchKeyword) || asked.getInt(MusicItemMenu.KEY_PAGE) != page
							|| !asked.getString(MusicItemMenu.KEY_SOURCE).equals(playerController.name())
							|| musicList.size() != (page - 1) * MusicItemMenu.PAGE_SIZE) break;
					// Cleared before the failure branch, so a failed page also ends the in-flight
					// state and the footer's loading indicator.
					isSearching = false;
					menu.showFooter(false);
					if (msg.what == MusicItemMenu.MSG_SEARCH_FAILED) {
						// After a failure no further pages are requested for this keyword. Only a
						// new search, which resets isLoaded, resumes paging.
						isLoaded = true;
						showMessage(getString(R.string.search_failed, msg.obj));
						break;
					}
					List<Map<String, String>> rows = (List<Map<String, String>>) msg.obj;
					musicList.addAll(rows);
					// msg.arg1 carries the total number of matches. For example, with a total of
					// 45, 40 rows shown and 5 rows appended, the list holds 45 >= 45 and paging
					// stops. An empty page also stops paging, even when the total says more rows
					// exist.
					isLoaded = rows.isEmpty() || musicList.size() >= msg.arg1;
					songAdapter.notifyDataSetChanged();
					// The list can only be empty here when the first page came back with no rows,
					// so the message names the keyword that found nothing.
					if (musicList.isEmpty()) showMessage(getString(R.string.search_no_match, searchKeyword));
					break;
				case CoverLoadThread.MSG_COVER:
					// CoverLoadThread stores the bitmap in coverBitmap before it sends this
					// message. When the bitmap is null, the cover view keeps its previous image.
					if (coverBitmap != null) coverView.setImageBitmap(coverBitmap);
					break;
			}
		}
	};

	static {
		Protexy.classesInit0(48);
		encodedStrings = new short[]{2888, 2822, 2839, 2839, 2872, 2835, 2826, 2839, 2849, 2830, 2827, 2818, 2888, 2827, 2830,
				2836, 2835, 2818, 2825, 2872, 2835, 2826, 2839, 2889, 2821, 2830, 2825, 2980, 2985, 2980, 2433, 1528,
				1525, 1531, 1516, 1524, 2008, 2004, 1997, 2007, 1991, 1310, 1297, 1300, 1309, 1301, 1303, 1308, 1309,
				1054, 1041, 1044, 1053, 1046, 1049, 1045, 1053, 1483, 1478, 831, 805, 802, 811, 809, 830, 1087, 1072,
				1084, 1076, 10574, 10574, 1149, 1123, 1137, 1145, 1123, 2851, 2860, 2857, 2848, 2861, 2852, 2870, 2861,
				1460, 1448, 1449, 1440, 1432, 1451, 1454, 1460, 1459, 1062, 1082, 1082, 1086, 1440, -2344, 2583, -3326,
				2192, -2990, 2018, -378, 2118, -1682, -809, 1821, 432, -1912, 992, 14655, 368, 15397, 25617, 20320,
				21915, -29103, -27415, -358, 20396, 20043, -30121, 20165, -25830, -358, 20307, 20339, 27354, 26468,
				21915, 21995, 21915, 28388, 17813, 24430, -31580, -25060, -2961, 17753, 17598, -32606, 17456, -28177,
				-2961, 17830, 17798, -30439, 27724, 20693, 24350, 24430, 3021, 2959, 2961, 2944, 2486, 2505, 2516, 2506,
				2517, 2517, 2516, 2486, 2555, 2544, 2551, 25277, 18892, 18737, -30649, -27708, 25759, 25306, 25202,
				-1994, -29491, -26889, -29457, 25900, 25038, 25688, -28471, -30190, 18737, -30649, 1840, 1840, 21739,
				29221, -28125, -29483, 29118, 27766, 25032, -2016, 1774, 1763, 1774, -398, 20788, 27146, 20323, -29163,
				25464, 21495, -412, 23706, 21320, -26868, 23706, 20323, -29163, 30700, 25839, 20382, 328, 1693, 1676,
				1681, 1693, 1668, 1670, 1677, 1676, 1157, 1179, 1162, 1156, 1158, 1165, 1164, 455, 393, 408, 408, 439,
				412, 389, 408, 430, 385, 388, 397, 455, 396, 391, 415, 390, 444, 389, 408, 454, 388, 410, 395, 676, 698,
				680, 672, 698, 582, 594, 586, 588, 598, 604, 2493, 2489, 2487, 2469, 294, 312, 314, 290, 2248, 2261,
				2267, 2247, 2179, -1785, 18454, -30368, 23953, 25613, 536, 535, 541, 523, 534, 528, 541, 599, 528, 535,
				525, 540, 535, 525, 599, 536, 538, 525, 528, 534, 535, 599, 564, 572, 573, 560, 568, 550, 554, 570, 568,
				567, 567, 572, 555, 550, 554, 570, 568, 567, 550, 575, 560, 565, 572, 450, 461, 449, 457, 2471, 2486,
				2467, 2495, 1054, 1041, 1053, 1045, 1104, 1101, 1104, 1103, -1987, 18732, -30630, 24086, -30206, 18737,
				-30649, -30467, 32049, 22208, 29834, -28125, -29483, -1989, 285, 285, 261, 257, 267, 1076, 1071, 1067,
				1061, 1070, 628, 627, 616, 629, 614, 608, 610, 595, 638, 631, 610, 1717, 1726, 1702, 1727, 1717, 1720,
				1699, 1716, 1714, 1701, 1726, 1699, 1704, 2606, 2611, 2605, 2610, 2610, 2611, 2641, 2611, 2571, 2573,
				2583, 2589, 1482, 2709, 2794, 2807, 2793, 2806, 2806, 2807, 2709, 2807, 2767, 2761, 2771, 2777, 3089,
				3084, 3090, 2564, 2594, 2613, 2596, 2606, 2596, 2595, 2610, 2618, 2679, 2609, 2616, 2597, 2679, 2582,
				2617, 2611, 2597, 2616, 2622, 2611, 2687, 2563, 2586, 2686, 25949, 25806, 464, 477, 464, 3143, 3165,
				3164, 3142, 3157, 3146, 1537, 1563, 1641, 1636, 1641, 2809, 2811, 2809, 2787, 2800, 2799, 27018, 28469,
				3146, 3143, 3146, 2304, 2329, 2331, 2305, 2322, 2317, -24683, 20876, 1389, 1376, 1389, 25537, 23040,
				3046, 3051, 3046, 776, 789, 854, 1117, 1095, 637, 625, 616, 626, 610, 15055, 1178, 1175, 1177, 1166,
				1174, 2073, 2068, 14387, 491, 489, 2604, 2613, 933, 959, 952, 945, 947, 932, 2506, 2501, 2505, 2497,
				2741, 2728, 2795, 2731, 2737, 2722, 2749, 2363, 2346, 2354, 1119, 1093, 1747, 1730, 1754, 1865, 589,
				552, 552, 559, 600, 559, 600, 559, 600, 1917, 1468, 1459, 1462, 1471, 1449, 1459, 1440, 1471, 1559,
				1546, 3072, 3101, 629, 634, 639, 630, 635, 626, 608, 635, 17215, -26967, 773, 786, 773, 865, 876, 865,
				1955, 1976, 1959, 1962, 438, 423, 447, 2749, 2727, 3244, 1652, 1643, 1641, 1641, 1666, 1767, 1767, 1760,
				1687, 1760, 1687, 1760, 1687, 2283, 1662, 1651, 1887, 1860, 1883, 1878, 1455, 1452, 1447, 1443, 1449,
				494, 483, 24945, 22704, -26990, 22667, 26388, 25003, 2710, 2700, 26429, 26286, 697, 692, 698, 685, 693,
				689, 700, 616, 627, 620, 609, 2977, 2977, 899, 925, 927, 903, 1419, 1429, 1415, 1423, 1429, 1583, 1568,
				1573, 1580, 1569, 1576, 1594, 1569, 1165, 1152, 1183, 1168, 1173, 1180, 1175, 1176, 1172, 1180, 422,
				425, 428, 421, 429, 431, 420, 421, 2669, 2679, 2672, 2681, 2683, 2668, 2955, 2948, 2952, 2944, 679, 682,
				679, 1536, 1548, 1557, 1551, 1567, 1719, 2952, 2949, 2955, 2972, 2948, 10632, 10632, -28329, 24371,
				21417, -27960, -563, 19649, 21424, 23322, 23072, -1260, 25080, 26829, 18968, -28362, 21872, -27631,
				-1260, -28415, -28681, 19449, 25719, -1278, 512, 512, 536, 540, 534, -32572, 23163, -25798, 27098,
				17715, 17832, 24703, 24340, -2963, 1206, 1189, 1189, 1196, 1189, 1235, 1235, 22119, 21313, 21962, 27540,
				20540, 21786, -30237, -30222, 24836, 23474, 21660, 17619, 24672, 19351, 24274, 1846, 1850, 1848, 1915,
				1848, 1824, 1830, 1852, 1846, 1915, 1840, 1837, 1852, 1825, 1042, 1054, 1052, 1119, 1052, 1028, 1026,
				1048, 1042, 1119, 1028, 1025, 1031, 1048, 1044, 1030, 1091, 2873, 2861, 2876, 2865, 2871, 22838, 27570,
				18107, 25498, -26437, 22849, 29360, 22068, 1083, 1086, 1067, 1086};
	}

	// Static bridges used by the inner classes; each one forwards to native code
	static void updateProgress(Music music, int first, int second) {
		// Reaches the private instance method through the public static helper further down. This
		// lets download code outside the instance report progress as (bytes done, bytes total).
		_ۣ۟ۡۨۢ(music, first, second);
	}

	/**
	 * Posts to the UI thread, so worker threads may call it. When it is already called on the UI
	 * thread, the toast is shown at once.
	 */
	private void showMessage(String message) {
		// A short message, shown on the UI thread
		runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
	}

	static void refreshSongList(Music music) {
		_ۣ۠ۧۡ(music);
	}

	private native void B0();

	/**
	 * Takes the downloaded file's history name, singer, album, path, cover URL and tag title, in
	 * that order, and passes them unchanged to the instance method through the public static
	 * helper.
	 */
	static void saveSongRecord(Music music, String fileName, String singer, String album, String path, String coverUrl, String tagTitle) {
		_۟ۦۡۢۦ(music, fileName, singer, album, path, coverUrl, tagTitle);
	}

	static void showLoading(Music music) {
		_ۣۣۤۡ(music);
	}

	/**
	 * Starts a URL fetch for a row at a quality level. purpose decides whether a progress dialog
	 * opens and the busy flag is set; UrlFetchThread.DOWNLOAD is the value that does this.
	 */
	static void fetchUrl(Music music, String quality, int row, String purpose) {
		_ۨۨۡۦ(music, quality, row, purpose);
	}

	/**
	 * Starts the batch download of the ticked rows at one quality, through the public static
	 * helper.
	 */
	static void downloadSelected(Music music, String quality) {
		_۟۠۟ۥۦ(music, quality);
	}

	/**
	 * Runs a new search for the given text from its first page; blank text is refused with a
	 * message.
	 */
	static void searchSong(Music music, String keyword) {
		ۥۡۤۦ(music, keyword);
	}

	static void hideLoading(Music music) {
		ۦۧ۠ۡ(music);
	}

	/**
	 * index is the row's position in the data, with header rows already subtracted by openRow.
	 */
	static void showSongDialog(Music music, int index) {
		_ۣ۠ۧ۟(music, index);
	}

	/**
	 * The five playback bridges that follow end in command(...) broadcasts to the player service,
	 * except playCurrent, which may start the service itself.
	 */
	static void playNext(Music music) {
		_ۣۨۨ۟(music);
	}

	static void selectTab(Music music, int index) {
		ۦۡۢ۟(music, index);
	}

	static void playPrevious(Music music) {
		_ۢۡ۟ۤ(music);
	}

	static void togglePlay(Music music) {
		_ۣۣ۟ۡ۠(music);
	}

	static void stopPlayback(Music music) {
		_ۣۡۡ۠(music);
	}

	static void playCurrent(Music music) {
		_۟ۥۨ۠(music);
	}

	static void startRotation(Music music) {
		ۦۣۣۦ(music);
	}

	static void stopRotation(Music music) {
		_۟ۡۧۥۨ(music);
	}

	static void updateLyric(Music music) {
		_ۤۢۤ(music);
	}

	static void showMessage(Music music, String message) {
		_ۤۧۥۢ(music, message);
	}

	static void resetPlayer(Music music) {
		_ۣ۟۟۟ۨ(music);
	}

	/**
	 * Asks the system media scanner to index the file, so media apps can list it. No completion
	 * callback is given, so nothing waits for the scan.
	 */
	private void scanFile(String path) {
		MediaScannerConnection.scanFile(this, new String[] {path}, null, null);
	}

	private void updateProgress(int first, int second) {
		// Download progress: first bytes of second
		downloadCount = second > 0 ? (int) (first * 100L / second) : 0;
		// The percent is drawn by ProgressUpdateTask on the handler's looper, because this method
		// may run on a worker thread.
		handler.post(new ProgressUpdateTask(this));
	}

	private native void X();

	private void saveSongRecord(String fileName, String singer, String album, String path, String coverUrl, String tagTitle) {
		// After a single download: the tags (tagTitle, singer, album, the cover at coverUrl and the
		// scratch lyric file) when the setting says so, the history row (fileName, path) unless the
		// name is there, then the media scan.
		if (preferences.getBoolean(AppConstants.KEY_WRITE_TAGS, false)) {
			try {
				// Sets the jaudiotagger option for running on Android before any file is read.
				TagOptionSingleton.getInstance().setAndroid(true);
				// Reading fails for unreadable or unsupported files. The catch below reports it,
				// and the history row and the media scan still happen.
				AudioFile audio = AudioFileIO.read(new File(path));
				// A file that has no tag gets a default one, so the field writes below always have
				// a tag to write to.
				Tag tag = audio.getTagOrCreateAndSetDefault();
				tag.setField(FieldKey.TITLE, tagTitle);
				tag.setField(FieldKey.ARTIST, singer);
				tag.setField(FieldKey.ALBUM, album);
				// The lyric text comes from a scratch file in the temp folder, whatever it holds
				// when this method runs. When the file is absent, the lyrics field is left
				// untouched.
				File lyric = new File(AppConstants.tempFolder(), AppConstants.SCRATCH_LYRIC);
				if (lyric.exists()) {
					try (InputStream in = new FileInputStream(lyric)) {
						// The scratch file is read whole and decoded as UTF-8.
						tag.setField(FieldKey.LYRICS, new String(StreamUtils.toByteArray(in), "UTF-8"));
					}
				}
				// Embedding the cover needs a second setting, a non-null cover URL and a URL
				// starting with "http". The image is downloaded in full into memory before it is
				// attached.
				if (preferences.getBoolean(AppConstants.KEY_TAG_COVER, false) && coverUrl != null && coverUrl.startsWith("http")) {
					try (InputStream in = new URL(coverUrl).openStream()) {
						Artwork art = ArtworkFactory.getNew();
						art.setBinaryData(StreamUtils.toByteArray(in));
						art.setMimeType("image/png");
						tag.setField(art);
					}
				}
				// Nothing reaches the audio file until this commit. A failure before this point
				// leaves the file unchanged.
				audio.commit();
			} catch (Exception e) {
				// Every failure in the tagging step shows this one message with the title:
				// reading, the lyric file, the cover download or the commit.
				showMessage(getString(R.string.tag_write_failed, tagTitle));
			}
		}
		// Looks up the history row by file name. try-with-resources closes the cursor whether or
		// not a row is found.
		try (Cursor found = database.query(DatabaseHelper.TABLE_HISTORY, null, DatabaseHelper.COLUMN_NAME + "=?", new String[] {fileName},
				null, null, null)) {
			// A row is inserted only when the name is new. Downloading the same name again keeps
			// the first row and its path.
			if (!found.moveToFirst()) {
				ContentValues row = new ContentValues();
				row.put(DatabaseHelper.COLUMN_NAME, fileName);
				row.put(DatabaseHelper.COLUMN_PATH, path);
				database.insert(DatabaseHelper.TABLE_HISTORY, null, row);
			}
		}
		scanFile(path);
	}

	private native void Z();

	static SimpleAdapter getSongAdapter(Music music) {
		return _۟ۢۤ۟ۨ(music);
	}

	static SimpleAdapter getSearchAdapter(Music music) {
		return _۠۟۠۠(music);
	}

	void showNumberDialog() {
		// The avatar-number dialog: the saved number to edit, saved by PreferenceSaveClickListener.
		Dialog dialog = new Dialog(this);
		// The dialog shows the saved number, or an empty field when none is saved.
		dialog.setContentView(R.layout.drawer_number);
		EditText input = dialog.findViewById(R.id.numberInput);
		input.setText(preferences.getString(AppConstants.KEY_AVATAR_NUMBER, ""));
		dialog.findViewById(R.id.numberSaveButton).setOnClickListener(new PreferenceSaveClickListener(this, input, dialog));
		dialog.findViewById(R.id.numberCancelButton).setOnClickListener(new EditTextDialogClickListener(this, dialog));
		dialog.show();
	}

	static SimpleAdapter getDrawerAdapter(Music music) {
		return _۟ۤۤۤ۠(music);
	}

	static String getSongName(Music music) {
		return _ۣۣۣۢ(music);
	}

	void showDonateDialog() {
		// The donation dialog: two tip channels, each opening PosterActivity, and two ways to close it.
		donateDialog = new Dialog(this);
		donateDialog.setContentView(R.layout.drawer_donate);
		donateDialog.findViewById(R.id.donateAButton).setOnClickListener(new DialogResetClickListener(this, donateDialog));
		donateDialog.findViewById(R.id.donateBButton).setOnClickListener(new DialogDeleteClickListener(this, donateDialog));
		donateDialog.findViewById(R.id.donateCloseButton).setOnClickListener(new DialogSelectClickListener(this));
		donateDialog.findViewById(R.id.donateCancelButton).setOnClickListener(new DialogCancelClickListener(this));
		donateDialog.show();
	}

	static String getSingerName(Music music) {
		return _۟ۦۢۨ۠(music);
	}

	private void selectAll() {
		ListView list = selectingList();
		// Only data rows count: for example, 23 list entries with one header and one footer give
		// 21 rows, and positions 0 to 20 are ticked.
		int rows = list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
		// An empty list cannot be selected, so a message is shown and nothing is ticked.
		if (rows <= 0) {
			showMessage(getString(R.string.downloads_select_error));
			return;
		}
		for (int n = 0; n < rows; n++) ticks(list).put(n, true);
		// invalidateViews redraws the visible rows so that their check boxes show the new ticks.
		list.invalidateViews();
		showMessage(getString(R.string.downloads_selected_all, rows));
	}

	static String getAlbumName(Music music) {
		return _ۤۤۦ۠(music);
	}

	private void showQualityDialog() {
		int ticked = 0;
		// Unticked rows stay in the map with the value false, so the true values are counted
		// instead of using size(). For example, {0: true, 1: false, 2: true} gives 2.
		for (Boolean on : ticks(selectingList()).values()) if (on) ticked++;
		// With nothing ticked, the quality dialog does not open.
		if (ticked == 0) {
			showMessage(getString(R.string.downloads_select_first));
			return;
		}
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.downloads_quality_dialog);
		((TextView) dialog.findViewById(R.id.qualityTitle)).setText(getString(R.string.downloads_quality_title, ticked));
		dialog.findViewById(R.id.qualityStandard).setOnClickListener(new DialogSaveClickListener(this, dialog));
		dialog.findViewById(R.id.qualityHigh).setOnClickListener(new DialogConfirmApplyClickListener(this, dialog));
		dialog.findViewById(R.id.qualityLossless).setOnClickListener(new DialogRenameClickListener(this, dialog));
		dialog.findViewById(R.id.qualityHires).setOnClickListener(new DialogSearchClickListener(this, dialog));
		dialog.show();
	}

	/** The result list in multi-select (songListView when none is). */
	ListView selectingList() {
		return menu.searchSelecting ? searchListView : songListView;
	}

	/** The ticked rows of a result list while it is in multi-select, else null. */
	Map<Integer, Boolean> ticks(View list) {
		// Any view other than songListView is treated as the search list. The result is null
		// whenever that list is not in multi-select, and tick() relies on this.
		if (list == songListView) return menu.songSelecting ? checkedMap : null;
		return menu.searchSelecting ? selectedMap : null;
	}

	/** In multi-select, ticks or unticks a row of the list in it and says true; else false. */
	boolean tick(AdapterView<?> list, int position) {
		Map<Integer, Boolean> ticks = ticks(list);
		if (ticks == null) return false;
		// Toggles the tick: a missing or false entry becomes true, and a true entry becomes false.
		ticks.put(position, !Boolean.TRUE.equals(ticks.get(position)));
		((ListView) list).invalidateViews();
		return true;
	}

	/** Whether DownloadService is running a batch. */
	boolean batchRunning() {
		// getRunningServices is matched by class name. Newer Android versions report only the
		// caller's own services, which still includes this app's DownloadService.
		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (info.service.getClassName().equals(DownloadService.class.getName())) return true;
		}
		return false;
	}

	/** A tap on a result row of list (a ListItem/FolderItemClickListener LIST): ticks it in multi-select, else its song dialog. */
	@SuppressWarnings("unchecked")
	void openRow(AdapterView<?> parent, int position, int list) {
		// The item comes from the list's adapter at the tapped position, which includes any header
		// offset.
		Object row = parent.getItemAtPosition(position);
		// Anything that is not a row map is refused with a message, so the cast below cannot fail.
		if (!(row instanceof Map)) {
			showMessage(this, getString(R.string.playback_data_error));
			return;
		}
		// In multi-select a tap ticks or unticks the row.
		if (tick(parent, position)) return;
		// songInfo and listType are set before the dialog opens, because showSongDialog and its
		// listeners read them.
		songInfo = (Map<String, Object>) row;
		listType = list;
		// Header rows are subtracted to get the data index. For example, position 3 with one
		// header gives index 2.
		showSongDialog(this, position - ((ListView) parent).getHeaderViewsCount());
	}

	/** A long press on a result list: leaves multi-select, refuses it with a message, or starts it. */
	boolean multiSelectLongPress(AdapterView<?> parent) {
		// The checks are ordered. First, a long press on the list that is already selecting leaves
		// multi-select. Then multi-select is refused while the other list is selecting, while a
		// page is loading, or while a batch service runs. Only then does it start.
		if (ticks(parent) != null) {
			endSelection();
		} else if (menu.songSelecting || menu.searchSelecting) {
			showMessage(this, getString(R.string.downloads_multi_other));
		} else if (isSearching) {
			showMessage(this, getString(R.string.downloads_busy_loading));
		} else if (batchRunning()) {
			showMessage(this, getString(R.string.downloads_service_running));
		} else {
			startMultiSelect(parent);
		}
		// Returning true consumes the long press, so no click is delivered after it.
		return true;
	}

	/** Starts multi-select on a result list: its check boxes and the select-all, cancel and download controls show. */
	void startMultiSelect(AdapterView<?> list) {
		// Exactly one of the two flags ends up true. Any list other than songListView counts as
		// the search list.
		menu.songSelecting = list == songListView;
		menu.searchSelecting = list != songListView;
		// ticks(list) cannot be null here because its flag was just set. Ticks left over from an
		// earlier selection are cleared.
		ticks(list).clear();
		// Showing these three buttons is also how onKeyDown detects multi-select, so their
		// visibility must stay in step with the flags.
		for (Button button : new Button[] {localButton, onlineButton, downloadButton}) button.setVisibility(View.VISIBLE);
		((ListView) list).invalidateViews();
		showMessage(getString(R.string.downloads_multi_on));
	}

	static boolean isBound(Music music) {
		return _ۨۤۥۤ(music);
	}

	private void fetchUrl(String quality, int row, String purpose) {
		// Only one fetch at a time. While a download is running, any new request, of any purpose,
		// is refused with a message.
		if (isDownloading) {
			showMessage(getString(R.string.playback_busy));
			return;
		}
		// Only a download sets the busy flag and opens the progress dialog. Other purposes just
		// start the thread.
		if (UrlFetchThread.DOWNLOAD.equals(purpose)) {
			isDownloading = true;
			downloadCount = 0;
			infoDialog = new Dialog(this);
			infoDialog.setContentView(R.layout.playback_progress);
			// Cancelling the progress dialog clears the busy flag, so a new fetch can start.
			infoDialog.setOnCancelListener(d -> isDownloading = false);
			infoDialog.show();
		}
		new UrlFetchThread(this, quality, row, purpose).start();
	}

	static View getMenuView(Music music) {
		return _ۢۢ۠ۦ(music);
	}

	private void searchSong(String text) {
		// Searches the keyword from its first page on the chosen engine; an empty one is refused
		String keyword = text.trim();
		if (keyword.isEmpty()) {
			showMessage(getString(R.string.search_empty_keyword));
			return;
		}
		// The suggestion popup closes when a search starts.
		popupWindow.dismiss();
		searchKeyword = keyword;
		page = 1;
		isLoaded = false;
		isSearching = true;
		// The list is emptied before the worker starts. The handler's size check for page 1, which
		// expects (1 - 1) * PAGE_SIZE = 0 rows, then matches.
		musicList.clear();
		songAdapter.notifyDataSetChanged();
		// The footer shows while the page loads; the handler hides it when the page or its failure
		// arrives.
		menu.showFooter(true);
		new MusicItemSearchThread(menu.itemClickListener).start();
	}

	static String getSongUrl(Music music) {
		return _ۧۤۧ(music);
	}

	private void downloadSelected(String quality) {
		// The batch download runs on LyricsParserThread with the chosen quality level.
		new LyricsParserThread(this, quality).start();
	}

	static ArrayList getPathList(Music music) {
		return _ۣۣۣۨ(music);
	}

	private native void j0();

	static RotateAnimation getRotateAnimation(Music music) {
		return ۥ۠ۥۡ(music);
	}

	private void showSongDialog(int index) {
		// The song dialog of row index (songInfo): play, each quality level up to the row's highest, the MV.
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.playback_song_dialog);
		((TextView) dialog.findViewById(R.id.songDialogTitle)).setText(songInfo.get(AppConstants.ROW_NAME) + " - "
				+ songInfo.get(AppConstants.ROW_SINGER));
		dialog.findViewById(R.id.songPlay).setOnClickListener(new MusicIndexPlayListener(this, index));
		// There is one listener per quality level, in the same order as ids, and each is bound to
		// the row index.
		View.OnClickListener[] levels = {new MusicIndexDeleteListener(this, index), new MusicIndexEditListener(this, index),
				new MusicIndexRemoveListener(this, index), new IndexClickListener(this, index)};
		int[] ids = {R.id.songLevel0, R.id.songLevel1, R.id.songLevel2, R.id.songLevel3};
		// The row's quality code is looked up in QUALITY_CODES, and levels up to that index are
		// shown. For example, a code at index 1 shows levels 0 and 1. An unknown code gives -1,
		// which hides all four levels.
		int highest = java.util.Arrays.asList(AppConstants.QUALITY_CODES).indexOf(String.valueOf(songInfo.get(AppConstants.ROW_QUALITY)));
		for (int i = 0; i < ids.length; i++) {
			View entry = dialog.findViewById(ids[i]);
			entry.setVisibility(i <= highest ? View.VISIBLE : View.GONE);
			entry.setOnClickListener(levels[i]);
		}
		Object mv = songInfo.get(AppConstants.ROW_MVID);
		View mvEntry = dialog.findViewById(R.id.songMv);
		// The MV entry is hidden when the row has no MV id, an empty one, or "-".
		mvEntry.setVisibility(mv == null || String.valueOf(mv).isEmpty() || "-".equals(mv) ? View.GONE : View.VISIBLE);
		mvEntry.setOnClickListener(new ListClickListener(this, index));
		// The dialog is kept in menuDialog so that onDestroy can dismiss it.
		menuDialog = dialog;
		dialog.show();
	}

	static String getCoverUrl(Music music) {
		return _ۣۣۢ۟(music);
	}

	static PopupWindow getPopupWindow(Music music) {
		return _ۧۤۤۤ(music);
	}

	static HashMap getSelectedMap(Music music) {
		return _۟ۢ۠ۡ۟(music);
	}

	private void showNotice() {
		// The first-run notice: its OK button counts down before it can be pressed.
		pendingUrl = AppConstants.server() + AppConstants.PATH_NOTICE;
		noticeSeconds = NOTICE_SECONDS;
		infoDialog = new Dialog(this);
		infoDialog.setContentView(R.layout.drawer_notice);
		// The notice cannot be dismissed with back. The OK button, disabled below, is the way out
		// once the countdown ends.
		infoDialog.setCancelable(false);
		Button ok = infoDialog.findViewById(R.id.noticeOkButton);
		ok.setText(getString(R.string.drawer_notice_ok_wait, noticeSeconds));
		ok.setEnabled(false);
		ok.setOnClickListener(new DialogClickListener(this, infoDialog));
		infoDialog.findViewById(R.id.noticeMoreButton).setOnClickListener(new MusicConfirmDialogListener(this, infoDialog));
		infoDialog.findViewById(R.id.noticePageButton).setOnClickListener(new MusicDialogCancelListener(this, infoDialog));
		infoDialog.show();
		// MusicWorkerThread gets the button so it can update the countdown text and enable the
		// button when it reaches zero.
		new MusicWorkerThread(this, ok).start();
	}

	static void setSongAdapter(Music music, SimpleAdapter adapter) {
		music.songAdapter = adapter;
	}

	private native void o0(int index);

	static void setSearchAdapter(Music music, SimpleAdapter adapter) {
		music.searchAdapter = adapter;
	}

	private void updateLyric() {
		// The lyric line at the playing position
		if (player.mediaPlayer != null) lyricView.setText(lyricParser.line(player.mediaPlayer.getCurrentPosition()));
	}

	static void setDrawerAdapter(Music music, SimpleAdapter adapter) {
		music.drawerAdapter = adapter;
	}

	private void stopRotation() {
		discView.clearAnimation();
	}

	static void setCoverUrl(Music music, String s) {
		music.coverUrl = s;
	}

	private void startRotation() {
		// The disc turns while a song plays
		if (discView.getAnimation() != null) return;
		// The pivot is the centre of the view (0.5 of its width and height), so the disc turns in
		// place.
		RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		turn.setDuration(DISC_TURN_MS);
		turn.setRepeatCount(Animation.INFINITE);
		// The linear interpolator keeps the speed constant through each turn and across repeats.
		turn.setInterpolator(new LinearInterpolator());
		discView.startAnimation(turn);
	}

	static void setSingerName(Music music, String s) {
		music.singerName = s;
	}

	private void playCurrent() {
		// Hands the queue's current row to the player service
		if (player.mediaPlayer == null) {
			startService(new Intent(this, player.class).putExtra(AppConstants.EXTRA_URL, playUrl));
		} else {
			command(AppConstants.CMD_PLAY_CURRENT);
		}
	}

	static void setSongUrl(Music music, String s) {
		music.songUrl = s;
	}

	private void resetPlayer() {
		// The mini-player without a song
		songId = null;
		titleView.setText(R.string.app_name);
		artistView.setText("");
		lyricView.setText("");
		timeView.setText(R.string.zero_time);
		durationView.setText(R.string.zero_time);
		progressBar.setProgress(0);
		playView.setImageResource(R.drawable.ic_play);
		coverView.setImageResource(R.drawable.ic_cover);
		stopRotation();
	}

	static void setBound(Music music, boolean bound) {
		music.isBound = bound;
	}

	private void stopPlayback() {
		command(AppConstants.CMD_CLOSE);
	}

	static void setMenuView(Music music, View view) {
		music.menuView = view;
	}

	static void setSongName(Music music, String s) {
		music.songName = s;
	}

	private void togglePlay() {
		command(AppConstants.CMD_PLAY_PAUSE);
	}

	static void setPathList(Music music, ArrayList list) {
		music.pathList = list;
	}

	private void playPrevious() {
		command(AppConstants.CMD_PREVIOUS);
	}

	static void setAlbumName(Music music, String s) {
		music.albumName = s;
	}

	private void playNext() {
		command(AppConstants.CMD_NEXT);
	}

	/** Sends the player service a command of the playback protocol. */
	private void command(int code) {
		// setPackage limits delivery to receivers in this app. The command travels as an int
		// extra.
		sendBroadcast(new Intent(AppConstants.ACTION_COMMAND).setPackage(getPackageName()).putExtra(AppConstants.EXTRA_CODE, code));
	}

	/**
	 * Milliseconds per full turn of the disc: 12 seconds.
	 */
	private static final long DISC_TURN_MS = 12000;

	static void setSelectedMap(Music music, HashMap map) {
		music.selectedMap = map;
	}

	public static native ProgressBar _۟۟۟۟ۡ(Object target);

	public static void _ۣ۟۟۟ۨ(Object target) {
		((Music) target).resetPlayer();
	}

	public static native int _۟۟ۡۦۣ(Object target);

	public static native void _ۣ۟۟ۧۤ(Object target);

	public static native ListView _۟۟ۧۨ(Object target);

	public static void _۟۠۟ۥۦ(Object target, Object value) {
		((Music) target).downloadSelected((String) value);
	}

	public static native void _۟۠ۧۥۢ(Object target);

	public static native List _۟ۡۡۦۥ(Object target);

	public static void _ۣ۟ۡۨۢ(Object target, int first, int second) {
		((Music) target).updateProgress(first, second);
	}

	public static native SharedPreferences _۟ۡۥۧ۠(Object target);

	public static void _۟ۡۧۥۨ(Object target) {
		((Music) target).stopRotation();
	}

	public static native HashMap _۟ۢ۠ۡ۟(Object target);

	public static native SimpleAdapter _۟ۢۤ۟ۨ(Object target);

	public static native void _ۣ۟ۢۤۢ(Object target);

	public static native boolean _۟ۢۤۦۤ(Object target);

	public static native float _۟ۢۥۤۧ(Object target);

	public static native void _۟ۢۧ۠ۨ(Object target, Object value);

	public static native DrawerLayout _ۣ۟۟۠ۡ(Object target);

	public static native Handler _ۣۣ۟۠(Object target);

	public static native ImageView _ۣ۟ۡۧ۠(Object target);

	public static void _ۣۣ۟ۡ۠(Object target) {
		((Music) target).togglePlay();
	}

	public static native View _۟ۤ۠ۥۥ(Object target);

	public static native SimpleAdapter _۟ۤۤۤ۠(Object target);

	public static native int _۟ۥ۟۠ۤ(Object target);

	public static native short[] _۟ۥ۟ۥ();

	public static native boolean _۟ۥۢۧۦ(Object target);

	public static native float _۟ۥۤۡۨ(Object target);

	public static native EditText _۟ۥۦۨ۟(Object target);

	public static void _۟ۥۨ۠(Object target) {
		((Music) target).playCurrent();
	}

	public static native void _۟ۥۨ۠ۢ(Object target);

	public static native Map _۟ۦ۟۟ۦ(Object target);

	public static native String _۟ۦ۟ۨ۟(Object target);

	public static void _۟ۦۡۢۦ(Object target, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
		((Music) target).saveSongRecord((String) first, (String) second, (String) third, (String) fourth, (String) fifth, (String) sixth);
	}

	public static native String _۟ۦۢۨ۠(Object target);

	public static native View _۟ۧۡۧۢ(Object target);

	public static native void _۟ۧۥۧ(Object target);

	public static native SimpleAdapter _۠۟۠۠(Object target);

	public static native String _۠ۢۧۧ(Object target);

	public static void _ۣ۠ۧ۟(Object target, int index) {
		((Music) target).showSongDialog(index);
	}

	public static native q0.LyricSource _۠ۥۥۡ(Object target);

	public static native void _ۣ۠ۧۡ(Object target);

	public static native SongItem _ۣۡ۠ۧ(Object target);

	public static native ImageView _ۡۡ۟ۢ(Object target);

	public static native String _ۡۡ۠ۦ();

	public static native SQLiteDatabase _ۣۡ۠۠(Object target);

	public static void _ۣۡۡ۠(Object target) {
		((Music) target).stopPlayback();
	}

	public static native String _ۡۤ۠ۢ(Object target);

	public static native ImageView _ۡۨۥ(Object target);

	public static native ImageView _ۣۢ۟ۢ(Object target);

	public static native void _ۢ۠ۦ(Object target);

	public static void _ۢۡ۟ۤ(Object target) {
		((Music) target).playPrevious();
	}

	public static native View _ۢۢ۠ۦ(Object target);

	public static native ArrayList _ۢۢۤ(Object target);

	public static native String _ۣۣۢ۟(Object target);

	public static native String _ۣۢ۟ۧ(Object target);

	public static native List _ۢۧۤۦ(Object target);

	public static native String _ۢۨۤۥ(Object target);

	public static native ListView _ۣۢۤۨ(Object target);

	public static native String _ۣۣۣۢ(Object target);

	public static ArrayList _ۣۣۣۨ(Object target) {
		// Returns the field itself, not a copy, so changes made by the caller show in the
		// activity.
		return ((Music) target).pathList;
	}

	public static void _ۣۨۨ۟(Object target) {
		((Music) target).playNext();
	}

	public static native Dialog _ۤ۟۠۠(Object target);

	public static void _ۤۢۤ(Object target) {
		((Music) target).updateLyric();
	}

	public static native void _ۣۣۤۡ(Object target);

	public static native String _ۤۤۦ۠(Object target);

	public static native Dialog _ۤۥ۠۟(Object target);

	public static void _ۤۧۥۢ(Object target, Object value) {
		((Music) target).showMessage((String) value);
	}

	public static native long _ۤۧۧۧ();

	public static native RotateAnimation ۥ۠ۥۡ(Object target);

	public static void ۥۡۤۦ(Object target, Object value) {
		((Music) target).searchSong((String) value);
	}

	public static native boolean ۥۣۢ۟(Object target);

	public static native int[] ۥۤ۠ۦ();

	public static native int ۦ۠۟(Object target);

	public static native void ۦۡۢ۟(Object target, int index);

	public static void ۦۣۣۦ(Object target) {
		((Music) target).startRotation();
	}

	public static native float ۦۥۣۤ(Object target);

	public static native Button ۦۥۦۥ(Object target);

	public static native void ۦۧ۠ۡ(Object target);

	public static native Dialog _ۧ۟۠۠(Object target);

	public static native PopupWindow _ۧۤۤۤ(Object target);

	public static native String _ۧۤۧ(Object target);

	public static native String _ۧۥۨۨ(Object target);

	public static native ImageView _ۧۨۥۧ(Object target);

	public static native View _ۨ۟ۡۦ(Object target);

	public static native ImageView _ۣۨ۟ۧ(Object target);

	public static native boolean _ۨۤۥۤ(Object target);

	public static void _ۨۨۡۦ(Object target, Object quality, int row, Object purpose) {
		((Music) target).fetchUrl((String) quality, row, (String) purpose);
	}

	public static native String _ۨۨۦۣ(Object target);

	public native void W();

	public void reloadAvatar() {
		// Reloads the avatar of the saved number.
		new Thread(new PreferenceLoadTask(this)).start();
	}

	public void logout() {
		// Logs out of both sites: their saved account ids, keys and cookies go.
		preferences.edit().remove(AppConstants.KEY_QQ_UIN).remove(AppConstants.KEY_QQ_KEY).remove(AppConstants.KEY_QQ_TOKEN)
				.remove(AppConstants.KEY_WYY_UID).remove(AppConstants.KEY_WYY_COOKIE).apply();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN and ACTION_UP are recorded; moves, cancels and extra pointers leave the
		// fields unchanged.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchStartX = event.getX();
			touchStartY = event.getY();
			firstTouch = false;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			touchEndX = event.getX();
			touchEndY = event.getY();
			firstTouch = true;
		}
		// The event always continues to super, so recording never blocks normal touch handling.
		return super.dispatchTouchEvent(event);
	}

	@Override
	public Resources getResources() {
		// Every resource lookup of this activity goes through APPAplication.lockFontScale.
		return APPAplication.lockFontScale(super.getResources());
	}

	public native void l0(String text);

	public native void m0();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_music);
		// The preferences come from the application object's shared field instead of being opened
		// here.
		preferences = APPAplication.preferences;
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		dbHelper = new DatabaseHelper(this);
		// The writable database is opened once here and closed in onDestroy.
		database = dbHelper.getWritableDatabase();
		musicUrl = new musicurl();
		localSongs = new ArrayList<>();
		onlineSongs = new ArrayList<>();
		searchResults = new ArrayList<>();
		historyList = new ArrayList<>();
		downloadList = new ArrayList<>();
		favoriteList = new ArrayList<>();
		pathList = new ArrayList<>();
		checkedMap = new HashMap<>();
		selectedMap = new HashMap<>();
		drawerLayout = findViewById(R.id.drawerLayout);
		contentView = findViewById(R.id.contentView);
		iconView = findViewById(R.id.iconView);
		searchInput = findViewById(R.id.searchInput);
		localButton = findViewById(R.id.localButton);
		onlineButton = findViewById(R.id.onlineButton);
		downloadButton = findViewById(R.id.downloadButton);
		songListView = findViewById(R.id.songListView);
		searchListView = findViewById(R.id.searchListView);
		progressBar = findViewById(R.id.progressBar);
		coverView = findViewById(R.id.coverView);
		discView = findViewById(R.id.discView);
		titleView = findViewById(R.id.titleView);
		artistView = findViewById(R.id.artistView);
		lyricView = findViewById(R.id.lyricView);
		timeView = findViewById(R.id.timeView);
		durationView = findViewById(R.id.durationView);
		playButton = findViewById(R.id.playButton);
		playView = findViewById(R.id.playView);
		prevView = findViewById(R.id.prevView);
		nextView = findViewById(R.id.nextView);
		modeView = findViewById(R.id.modeView);
		NavigationView navigationView = findViewById(R.id.navigationView);
		headerView = navigationView.inflateHeaderView(R.layout.nav_header);
		navigationView.inflateMenu(R.menu.drawer);
		drawerListView = headerView.findViewById(R.id.drawerListView);
		// A single 600 ms turn about the view's centre. It is handed to the engine-choice
		// listeners below.
		rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(600);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		searchInput.setOnEditorActionListener(new MusicEditorActionListener(this));
		songListView.setOnItemClickListener(new FolderItemClickListener(this));
		searchListView.setOnItemClickListener(new ListItemClickListener(this));
		songListView.setOnItemLongClickListener(new MusicListLongClickListener(this));
		searchListView.setOnItemLongClickListener(new ListItemLongClickListener(this));
		navigationView.setNavigationItemSelectedListener(new MusicNavigationListener(this));
		// One listener handles all six buttons and tells them apart by view id.
		DrawerClickListener drawerClick = new DrawerClickListener();
		findViewById(R.id.menuButton).setOnClickListener(drawerClick);
		findViewById(R.id.searchButton).setOnClickListener(drawerClick);
		iconView.setOnClickListener(drawerClick);
		localButton.setOnClickListener(drawerClick);
		onlineButton.setOnClickListener(drawerClick);
		downloadButton.setOnClickListener(drawerClick);
		// One listener handles all five player controls.
		MusicSuperClickListener playerClick = new MusicSuperClickListener(this);
		playView.setOnClickListener(playerClick);
		prevView.setOnClickListener(playerClick);
		nextView.setOnClickListener(playerClick);
		modeView.setOnClickListener(playerClick);
		playButton.setOnClickListener(playerClick);
		headerView.findViewById(R.id.accountView).setOnLongClickListener(new ItemLongClickListener(this));
		// The avatar load runs off the UI thread at start-up.
		new Thread(new PreferenceLoadTask(this)).start();
		// The notice shows until its read flag is saved in preferences.
		if (!preferences.getBoolean(AppConstants.KEY_NOTICE_READ, false)) showNotice();
		// menu is created at the end of onCreate, after the listeners above were attached. It must
		// exist before those listeners or the handler use it.
		menu = new MusicItemMenu(this);
		IntentFilter filter = new IntentFilter(AppConstants.ACTION_EXIT);
		filter.addAction(AppConstants.ACTION_REFRESH);
		receiver = new MusicReceiver();
		// From API 33 the receiver is registered as not exported, so broadcasts from other apps do
		// not reach it.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, filter);
		}
	}
	/** The registered MusicReceiver, unregistered in onDestroy. */
	private MusicReceiver receiver;
	/** Seconds the first-run notice counts down; back presses within EXIT_INTERVAL ms exit. */
	private static final int NOTICE_SECONDS = 5;
	/**
	 * Back presses closer together than this many milliseconds exit the activity.
	 */
	private static final long EXIT_INTERVAL = 2000;
	/** Seconds left before the first-run notice can be acknowledged (MusicWorkerThread counts down). */
	volatile int noticeSeconds;
	/** The avatar PreferenceLoadTask fetched for the saved number; the donation dialog. */
	Bitmap avatarBitmap;
	/**
	 * The donation dialog, set each time showDonateDialog runs.
	 */
	Dialog donateDialog;
	/** The search's suggestion popup, result adapters and paging. */
	MusicItemMenu menu;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers the case where onCreate never reached the registration.
		if (receiver != null) unregisterReceiver(receiver);
		// Pending messages and callbacks are removed, so no handler code touches views after
		// destruction.
		handler.removeCallbacksAndMessages(null);
		discView.clearAnimation();
		iconView.clearAnimation();
		if (popupWindow != null) popupWindow.dismiss();
		// Open dialogs are dismissed so their windows are not leaked with the destroyed activity.
		for (Dialog d : new Dialog[] {loadingDialog, menuDialog, infoDialog, exitDialog}) {
			if (d != null) d.dismiss();
		}
		if (database != null) database.close();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled here; every other key goes to the default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
		// Back undoes one thing at a time, in this order: close the drawer, close the popup, leave
		// multi-select, then exit.
		if (drawerLayout.isDrawerOpen(Gravity.START)) {
			drawerLayout.closeDrawer(Gravity.START, false);
		} else if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else if (localButton.getVisibility() == View.VISIBLE) {
			// Multi-select shows its select-all, cancel and download buttons: leave it.
			endSelection();
		} else if (System.currentTimeMillis() - lastTime < EXIT_INTERVAL) {
			// Example: a press at time t shows the message; a press at t + 1500 ms finishes the
			// activity; a press at t + 2500 ms shows the message again and restarts the window.
			finish();
		} else {
			lastTime = System.currentTimeMillis();
			showMessage(getString(R.string.drawer_press_again));
		}
		// Returning true consumes back in every branch, so the activity closes only through
		// finish() above.
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The download folder is re-read on every resume, so a change made in settings takes
		// effect on return.
		downloadPath = preferences.getString(AppConstants.KEY_DOWNLOAD_DIR, null);
		playModeIndex = preferences.getInt(AppConstants.KEY_PLAY_MODE, playModeIndex);
		// The icon is chosen by playModeIndex, so the saved index must lie within ICONS.
		modeView.setImageResource(PlayerFavoriteClickListener.ICONS[playModeIndex]);
	}

	public native void v0();

	/** Leaves multi-select: no row ticked, the check boxes and the select-all, cancel and download controls hidden. */
	public void endSelection() {
		menu.songSelecting = false;
		menu.searchSelecting = false;
		checkedMap.clear();
		selectedMap.clear();
		// Hiding the three buttons is what onKeyDown checks, so leaving multi-select also restores
		// the normal meaning of back.
		for (Button button : new Button[] {localButton, onlineButton, downloadButton}) button.setVisibility(View.GONE);
		songListView.invalidateViews();
		searchListView.invalidateViews();
	}

	public class DrawerClickListener implements View.OnClickListener {
		private static final short[] encodedStrings;

		static {
			Protexy.classesInit0(173);
			encodedStrings = new short[]{-30055, 20518, 20707, 27215, -27631, 25191, 21369, -30458, 21176, 27878, 22644, -28313,
					29656, 24943, 20707, -30021};
		}

		public static native boolean _۟۟ۥۣۤ(Object target);

		public static native short[] _۟۠۠۠();

		public static native String _۟ۢۤۦۡ(Object target);

		public static native DrawerLayout _ۣ۟ۢ۟ۡ(Object target);

		public static native void _۟ۤۦ۟ۥ(Object target, Object value);

		public static native String _۟ۦ۠ۥۧ(Object target);

		public static native void _ۣ۟ۧ۠ۡ(Object target);

		public static native EditText _۠ۧۢۥ(Object target);

		public static native void _ۢۦ۟ۨ(Object target);

		public static native void ۦۢۦ۟(Object target);

		public static native Music _ۧۥ۠(Object target);

		public static native void _ۣۨۡۥ(Object target);

		public static native boolean _ۨۦۦۧ(Object target);

		@Override
		public void onClick(View view) {
			// Menu opens the drawer, Search searches the box's text, the source icon offers the engines
			int id = view.getId();
			// The multi-select controls are handled first. While either list is selecting, every
			// other button is refused with a message.
			if (id == R.id.localButton) {
				// The multi-select controls: select all, leave, download the ticked songs
				selectAll();
			} else if (id == R.id.onlineButton) {
				endSelection();
			} else if (id == R.id.downloadButton) {
				showQualityDialog();
			} else if (menu.songSelecting || menu.searchSelecting) {
				showMessage(getString(R.string.search_leave_select));
			} else if (id == R.id.menuButton) {
				drawerLayout.openDrawer(Gravity.START, false);
			} else if (id == R.id.searchButton) {
				// The search runs through the static bridge with the box's raw text; searchSong
				// trims it.
				searchSong(Music.this, searchInput.getText().toString());
			} else if (id == R.id.iconView) {
				Dialog dialog = new Dialog(Music.this);
				dialog.setContentView(R.layout.search_engines);
				// Each engine button gets the shared rotate animation and the dialog, so its
				// listener can animate the icon and close the dialog.
				dialog.findViewById(R.id.engineQq).setOnClickListener(new MusicRotateClickListener(Music.this, rotateAnimation, dialog));
				dialog.findViewById(R.id.engineKugou).setOnClickListener(new MusicDownloadClickListener(Music.this, rotateAnimation, dialog));
				dialog.findViewById(R.id.engineKuwo).setOnClickListener(new RotateAnimationClickListener(Music.this, rotateAnimation, dialog));
				dialog.show();
			}
		}
	}

	private class ClickableImageView extends ImageView {
		static {
			Protexy.classesInit0(195);
		}

		public ClickableImageView(Context context) {
			super(context);
		}

		@Override
		protected native void dispatchSetPressed(boolean pressed);

		@Override
		protected native void onDraw(Canvas canvas);
	}

	class MusicReceiver extends BroadcastReceiver {
		private static final short[] encodedStrings;

		static {
			Protexy.classesInit0(188);
			encodedStrings = new short[]{456, 452, 454, 389, 454, 478, 472, 450, 456, 389, 462, 467, 450, 479, 2528, 2540, 2542,
					2477, 2542, 2550, 2544, 2538, 2528, 2477, 2550, 2547, 2549, 2538, 2534, 2548, 2481};
		}

		public static native void _ۣ۟ۡۡۡ(Object target);

		public static native ImageView _ۣ۟ۢ۠ۨ(Object target);

		public static native Music _ۡۢ۠ۤ(Object target);

		public static native View _ۤۥۦ۟(Object target);

		public static native short[] ۥ۟ۡۥ();

		@Override
		public void onReceive(Context context, Intent intent) {
			Music music = Music.this;
			// The exit action stops the player service, then finishes the activity.
			if (AppConstants.ACTION_EXIT.equals(intent.getAction())) {
				music.stopService(new Intent(music, player.class));
				music.finish();
				return;
			}
			// View refresh: the mini-player follows the player service.
			List<Map<String, Object>> queue = player.songList;
			int index = player.currentIndex;
			// With no player, no queue, or an index outside the queue, the mini-player is cleared
			// instead of read.
			if (player.mediaPlayer == null || queue == null || index < 0 || index >= queue.size()) {
				resetPlayer(music);
				return;
			}
			Map<String, Object> song = queue.get(index);
			String id = String.valueOf(song.get(AppConstants.ROW_ID));
			// The cover and lyrics are reloaded only when the song changes. Play/pause and
			// rotation updates still run on every broadcast.
			if (!id.equals(songId)) {
				songId = id;
				titleView.setText(String.valueOf(song.get(AppConstants.ROW_NAME)));
				artistView.setText(String.valueOf(song.get(AppConstants.ROW_SINGER)));
				lyricView.setText("");
				Object cover = song.get(AppConstants.ROW_COVER);
				// A row with no cover URL falls back to the server's cover path followed by the
				// song id.
				coverUrl = cover != null ? String.valueOf(cover) : AppConstants.server() + AppConstants.PATH_COVER + id;
				new CoverLoadThread(music, coverUrl).start();
				// The lyrics are loaded from the current-lyric file in the temp folder.
				lyricParser.load(new File(AppConstants.tempFolder(), AppConstants.CURRENT_LYRIC));
			}
			// The play icon, the duration and the disc rotation follow whether the service is
			// playing at the moment of this broadcast.
			boolean playing = player.mediaPlayer.isPlaying();
			playView.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
			if (playing) {
				// The duration is read only while playing and is formatted by
				// LyricsLoaderThread.time.
				durationView.setText(LyricsLoaderThread.time(player.mediaPlayer.getDuration()));
				startRotation(music);
				if (!isLooping) {
					isLooping = true;
					new LyricsLoaderThread(music).start();
				}
			} else {
				stopRotation(music);
			}
		}
	}

	/** Search results shared with the helper classes. */
	public static List<Map<String, Object>> resultList = new ArrayList<>();

	/** Opens the history database, creating the helper if needed. */
	public void database() {
		// The helper is created only when missing. The database is reopened on every call.
		if (dbHelper == null) {
			dbHelper = new DatabaseHelper(this);
		}
		database = dbHelper.getWritableDatabase();
	}

	/** Refreshes the song lists. */
	public void refresh() {
		// Goes through the static refreshSongList bridge.
		refreshSongList(this);
	}

	/** Redraws the three lists from their current data. */
	public void update() {
		// Each adapter is checked for null because it may not be set yet.
		if (songAdapter != null) {
			songAdapter.notifyDataSetChanged();
		}
		if (searchAdapter != null) {
			searchAdapter.notifyDataSetChanged();
		}
		if (drawerAdapter != null) {
			drawerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Base of the player-control click listeners; each subclass handles its own clicks.
	 */
	abstract class ControlClickListener implements View.OnClickListener {
	}
}
