/*
 * Holds the string and number constants that separate parts of the app must agree on, so a sender
 * and its receiver use the same key, action, extra or path. Many of these values are stored on the
 * device or sent to the server. Changing a preference key or a stored int code therefore leaves
 * data saved under the old value unreachable. The three static methods build file and server
 * locations from these constants each time they are called rather than caching them.
 */
package com.zalvilor.mymusic.tool;

import android.os.Environment;

import java.io.File;

/**
 * The project's own names: the settings file and its keys, folders and files, broadcasts, extras,
 * and the address of the app's server.
 */
public final class AppConstants {

    /** The app-wide settings file, opened by APPAplication. */
    public static final String PREFS = "mymusic_settings";

    // Setting keys
    public static final String KEY_STATUS_COLOR = "status_bar_color";
    /**
     * Each KEY_ names an entry in the PREFS file. Renaming one loses whatever users already saved
     * under the old key.
     */
    public static final String KEY_NOTICE_READ = "notice_read";
    /**
     * Holds STORAGE_INTERNAL, STORAGE_SD or STORAGE_CUSTOM as an int.
     */
    public static final String KEY_STORAGE = "storage_type";
    public static final String KEY_DOWNLOAD_DIR = "download_dir";
    public static final String KEY_NAMING = "file_naming";
    /**
     * Stored as an index into LYRIC_CHARSETS, so 0 selects UTF-8 and 1 selects GBK.
     */
    public static final String KEY_LYRIC_CHARSET = "lyric_charset";
    public static final String KEY_WRITE_TAGS = "write_tags";
    public static final String KEY_LYRIC_FILE = "lyric_file";
    public static final String KEY_DESKTOP_LYRIC = "desktop_lyric";
    public static final String KEY_HEADSET_PAUSE = "headset_pause";
    public static final String KEY_TAG_COVER = "tag_cover";
    public static final String KEY_PLAY_MODE = "play_mode";
    public static final String KEY_SOURCE = "search_source";
    public static final String KEY_AVATAR_NUMBER = "avatar_number";
    public static final String KEY_QQ_UIN = "qq_uin";
    public static final String KEY_QQ_KEY = "qq_key";
    public static final String KEY_QQ_TOKEN = "qq_token";
    public static final String KEY_WYY_COOKIE = "wyy_cookie";
    public static final String KEY_WYY_UID = "wyy_uid";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_CHANNEL = "channel";

    // Broadcasts
    public static final String ACTION_EXIT = "com.zalvilor.mymusic.EXIT";
    /**
     * Actions are prefixed with the package name, the Android convention for actions an app
     * defines itself.
     */
    public static final String ACTION_REFRESH = "com.zalvilor.mymusic.REFRESH";

    // Playback protocol: the service's command broadcast carries EXTRA_CODE
    public static final String ACTION_COMMAND = "com.zalvilor.mymusic.COMMAND";
    public static final String ACTION_SONG_READY = "com.zalvilor.mymusic.SONG_READY";
    public static final String ACTION_COVER_CHANGED = "com.zalvilor.mymusic.COVER_CHANGED";
    public static final String ACTION_SHOW_LYRIC = "com.zalvilor.mymusic.SHOW_LYRIC";
    public static final String ACTION_HIDE_LYRIC = "com.zalvilor.mymusic.HIDE_LYRIC";
    public static final String EXTRA_CODE = "code";
    /**
     * Command codes carried in EXTRA_CODE. CMD_PLAY_CURRENT below continues the numbering at 5, so
     * a new code needs 6 or higher to stay distinct.
     */
    public static final int CMD_PLAY_PAUSE = 1;
    public static final int CMD_NEXT = 2;
    public static final int CMD_PREVIOUS = 3;
    public static final int CMD_CLOSE = 4;

    /** Quality codes, lowest first: standard, high, lossless, hi-res. */
    public static final String[] QUALITY_CODES = {"128k", "320k", "flac", "hires"};

    // Server paths, under server()
    public static final String PATH_SONG_URL = "/song/url";
    /** Where the crash-report library sends its reports. */
    public static final String PATH_CRASH = "/crash";

    // Extras
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_LIST = "list";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_MESSAGE = "message";

    // Files
    public static final String APP_FOLDER = "MyMusic";
    /**
     * The leading dot makes .temp a hidden folder under the usual Unix naming rule.
     */
    public static final String TEMP_FOLDER = ".temp";
    public static final String SONG_FOLDER = "music";
    public static final String VIDEO_FOLDER = "video";
    public static final String SPLASH_FILE = "splash.png";
    public static final String CURRENT_LYRIC = "current.lrc";
    public static final String CURRENT_COVER = "current.jpg";
    public static final String SCRATCH_LYRIC = "download.lrc";
    /**
     * Extensions include their dot, so they are joined directly to a base name: "song" + EXT_LOSSY
     * gives "song.mp3".
     */
    public static final String EXT_LOSSY = ".mp3";
    public static final String EXT_LOSSLESS = ".flac";
    public static final String EXT_LYRIC = ".lrc";
    public static final String EXT_VIDEO = ".mp4";

    // Drawer, notice, tip poster, MV and avatar (drawer)
    public static final String PATH_NOTICE = "/notice";
    /**
     * Server paths begin with '/' and server() has no trailing slash, so server() + PATH_POSTER
     * joins them with exactly one separator.
     */
    public static final String PATH_POSTER = "/poster";
    public static final String PATH_MV = "/song/mv";
    public static final String PATH_AVATAR = "/avatar";
    public static final String PATH_QQ_LANDING = "/qq/landing";
    /** The tip poster's two channels (EXTRA_TYPE of PosterActivity). */
    public static final String CHANNEL_A = "A";
    public static final String CHANNEL_B = "B";
    public static final String POSTER_FILE_PREFIX = "poster_";
    // Search: the keys of a search result row, a Map<String, String> in Music.musicList
    public static final String ROW_ID = "id";
    public static final String ROW_SOURCE = "source";
    public static final String ROW_NAME = "name";
    public static final String ROW_SINGER = "singer";
    public static final String ROW_ALBUM = "album";
    /** Length as m:ss. */
    public static final String ROW_DURATION = "duration";
    /** The highest quality the song offers, one of QUALITY_CODES. */
    public static final String ROW_QUALITY = "quality";
    /** Bitrate (kbps) at the highest quality. */
    public static final String ROW_BITRATE = "bitrate";
    /** The MV id, "" when the song has none. */
    public static final String ROW_MVID = "mvid";
    /** The MV mark the row shows, "" when the song has no MV. */
    public static final String ROW_MV = "mv";
    /** The cover image's address. */
    public static final String ROW_COVER = "cover";

    // Downloads (batch download, history, download place): KEY_STORAGE values, the keys of one
    // batch task (a Map<String,String> in the EXTRA_LIST ArrayList handed to DownloadService)
    public static final int STORAGE_INTERNAL = 0;
    /**
     * These ints are saved under KEY_STORAGE, so their values must stay fixed and must never be
     * reused for another meaning.
     */
    public static final int STORAGE_SD = 1;
    public static final int STORAGE_CUSTOM = 2;
    public static final String TASK_ID = "id";
    public static final String TASK_TITLE = "title";
    public static final String TASK_SINGER = "singer";
    public static final String TASK_ALBUM = "album";
    public static final String TASK_SOURCE = "source";
    public static final String TASK_QUALITY = "quality";
    public static final String TASK_FOLDER = "folder";
    public static final String TASK_FILE = "file";
    public static final String TASK_DISPLAY = "display";

    // Settings, about, browser, error screen (AppSetting and its readers)
    /** KEY_NAMING (int): file names "singer - title" or "title - singer". */
    public static final int NAMING_SINGER_FIRST = 0;
    /**
     * Saved under KEY_NAMING; swapping 0 and 1 would reverse every choice users have already
     * saved.
     */
    public static final int NAMING_TITLE_FIRST = 1;
    /** KEY_LYRIC_CHARSET (int) indexes this; KEY_WRITE_TAGS, KEY_LYRIC_FILE, KEY_DESKTOP_LYRIC,
     * KEY_TAG_COVER are booleans, off by default; KEY_HEADSET_PAUSE is a boolean, on by default. */
    public static final String[] LYRIC_CHARSETS = {"UTF-8", "GBK"};
    /** The feedback form, under server(). */
    public static final String PATH_FEEDBACK = "/feedback";

    // Playback (mini-player, player service, single-song download)
    /** Command code: play the row player.currentIndex of player.songList (the queue) now. */
    public static final int CMD_PLAY_CURRENT = 5;
    /** Play modes kept under KEY_PLAY_MODE: in order (stops at the ends), repeat one (the list loops), shuffle. */
    public static final int MODE_ORDER = 0;
    /**
     * Saved under KEY_PLAY_MODE, so the numbers 0 to 2 must keep their current meanings.
     */
    public static final int MODE_REPEAT_ONE = 1;
    public static final int MODE_SHUFFLE = 2;
    public static final String PATH_LYRIC = "/lyric";
    /**
     * Unlike the other paths, this one ends in '/', so whatever is appended to it becomes the next
     * path segment directly.
     */
    public static final String PATH_COVER = "/cover/";

    // Lists (music-site login and playlists, song list, cloud disk): the music site's sign-in page,
    // the landing page web watches for, its account service (under server()), and the source name
    // of its songs
    public static final String PATH_WYY_LOGIN = "/wyy/login";
    public static final String PATH_WYY_LANDING = "/wyy/home";
    public static final String PATH_WYY_ACCOUNT = "/wyy/account";
    public static final String SOURCE_WYY = "WYY";

    /**
     * The private constructor stops instantiation from outside; the class holds only static
     * members.
     */
    private AppConstants() {
    }

    /** The app's folder on external storage. */
    public static File appFolder() {
        // Builds a new File on each call and creates nothing on disk, so a caller that writes here
        // must create the folder first.
        return new File(Environment.getExternalStorageDirectory(), APP_FOLDER);
    }

    /** The temp folder shared by Music, the player service and DownloadService. */
    public static File tempFolder() {
        // Always the .temp folder inside appFolder(), for example <external
        // storage>/MyMusic/.temp.
        return new File(appFolder(), TEMP_FOLDER);
    }

    /** Base address of the app's server; the system property mymusic.server points it elsewhere. */
    public static String server() {
        // The default is used only when mymusic.server is unset. A value that is set is used
        // exactly as given, so it must not end in '/', or joining it with the PATH_ constants
        // produces a double slash.
        return System.getProperty("mymusic.server", "http://localhost:8089");
    }
}
