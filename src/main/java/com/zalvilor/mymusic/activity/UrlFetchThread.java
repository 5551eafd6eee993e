/*
 * Resolves a song's stream link on a worker thread and then either plays it or downloads it.
 * music.songInfo supplies the song row, and music.musicUrl.fetchUrl turns its id, source and
 * quality into a link, or into error text when the result does not start with "http". For PLAY the
 * link goes into music.playUrl and UrlFetchRunnable is posted to start playback. Otherwise the
 * audio is streamed into the download folder with progress updates, the lyric is saved to a
 * scratch file and optionally beside the song, and a song record is saved. Every download exit
 * goes through done().
 */
package com.zalvilor.mymusic.activity;

import android.content.SharedPreferences;
import android.os.Handler;

import com.zalvilor.mymusic.tool.musicurl;

import java.util.List;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import me.solrario.Protexy;

import q0.LyricSource;

class UrlFetchThread extends Thread {
   /**
    * Index of the song in its list, which UrlFetchRunnable uses as the player's current index.
    */
   final int position;
   final String title;
   final String url;
   final Music music;
   UrlFetchThread(final Music music, final String title, final int position, final String url) {
      super();
      this.music = music;
      this.title = title;
      this.position = position;
      this.url = url;
   }
   @Override
   public void run() {
      // title: the quality code; url: PLAY or DOWNLOAD
      Map<String, Object> row = music.songInfo;
      // String.valueOf turns a missing field into the text "null" rather than throwing, so name
      // and singer are never null.
      String name = String.valueOf(row.get(AppConstants.ROW_NAME));
      String singer = String.valueOf(row.get(AppConstants.ROW_SINGER));
      // This network call runs on this worker thread, and its result serves as either the link or
      // the error detail placed in the failure message.
      String link = music.musicUrl.fetchUrl(String.valueOf(row.get(AppConstants.ROW_ID)), title,
            String.valueOf(row.get(AppConstants.ROW_SOURCE)));
      // The play branch never calls done(), so it leaves isDownloading untouched and posts
      // UrlFetchRunnable only after a successful fetch.
      if (PLAY.equals(url)) {
         if (!link.startsWith("http")) {
            Music.showMessage(music, music.getString(R.string.playback_fetch_failed, name, link));
            return;
         }
         // playUrl is written before the post, so the runnable on the handler thread finds the new
         // link.
         music.playUrl = link;
         music.handler.post(new UrlFetchRunnable(this));
         return;
      }
      // Download: into the download folder as the chosen name plus the level's extension.
      SharedPreferences prefs = music.preferences;
      // From here on, every exit calls done(), which clears isDownloading and still posts
      // UrlFetchRunnable to finish the download UI.
      if (!link.startsWith("http")) {
         done(music.getString(R.string.playback_quality_failed, name, link));
         return;
      }
      // An http link without MEDIA_MARKER is refused before any folder or file is created.
      if (!link.contains(MEDIA_MARKER)) {
         done(music.getString(R.string.playback_invalid_link, name));
         return;
      }
      String base = fileName(prefs, name, singer);
      // The folder setting wins; without it, files go to SONG_FOLDER under the app folder.
      File dir = new File(prefs.getString(AppConstants.KEY_DOWNLOAD_DIR,
            new File(AppConstants.appFolder(), AppConstants.SONG_FOLDER).getPath()));
      // QUALITY_CODES[0] and [1] count as lossy and get EXT_LOSSY, and every other code gets
      // EXT_LOSSLESS.
      boolean lossy = title.equals(AppConstants.QUALITY_CODES[0]) || title.equals(AppConstants.QUALITY_CODES[1]);
      File file = new File(dir, base + (lossy ? AppConstants.EXT_LOSSY : AppConstants.EXT_LOSSLESS));
      music.songTitle = name;
      try {
         // The result of mkdirs is ignored; if the folder cannot be made, opening the output
         // stream throws and the catch reports failure.
         dir.mkdirs();
         HttpURLConnection conn = (HttpURLConnection) new URL(link).openConnection();
         // getContentLength returns -1 when the server sends no length, and that value is passed
         // to updateProgress unchanged as total.
         int total = conn.getContentLength();
         int done = 0;
         // Both streams close when the block ends, including on the early return after a cancel.
         try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream; the > 0 test also stops the loop on a
            // zero-length read.
            while ((n = in.read(buffer)) > 0) {
               // The flag is checked once per chunk, so a cancel takes effect by the next 8 KB
               // buffer at the latest, and the partial file is then closed and deleted.
               if (!music.isDownloading) {
                  out.close();
                  file.delete();
                  done(music.getString(R.string.playback_download_cancelled, name));
                  return;
               }
               out.write(buffer, 0, n);
               // done counts the bytes written so far; after three full reads, for example, it is
               // 24576, compared against total.
               done += n;
               Music.updateProgress(music, done, total);
            }
         }
         // The lyric is fetched only after the audio is complete, and the id is URL-encoded so
         // characters such as & or spaces stay inside the query value. Any exception from here on
         // also reaches the catch, which deletes the downloaded audio file.
         String lyric = text(AppConstants.server() + AppConstants.PATH_LYRIC + "?id="
               + URLEncoder.encode(String.valueOf(row.get(AppConstants.ROW_ID)), "UTF-8"));
         // The scratch copy is always written in UTF-8, whatever the charset setting says.
         AppConstants.tempFolder().mkdirs();
         try (OutputStream out = new FileOutputStream(new File(AppConstants.tempFolder(), AppConstants.SCRATCH_LYRIC))) {
            out.write(lyric.getBytes("UTF-8"));
         }
         // The copy beside the song is optional and is encoded with the charset at the chosen
         // index of LYRIC_CHARSETS, index 0 by default.
         if (prefs.getBoolean(AppConstants.KEY_LYRIC_FILE, false)) {
            try (OutputStream out = new FileOutputStream(new File(dir, base + AppConstants.EXT_LYRIC))) {
               out.write(lyric.getBytes(AppConstants.LYRIC_CHARSETS[prefs.getInt(AppConstants.KEY_LYRIC_CHARSET, 0)]));
            }
         }
         // The record stores file.getName() with its extension, plus the row's album and cover;
         // missing fields arrive as "null".
         Music.saveSongRecord(music, file.getName(), singer, String.valueOf(row.get(AppConstants.ROW_ALBUM)), file.getPath(),
               String.valueOf(row.get(AppConstants.ROW_COVER)), name);
         done(music.getString(R.string.playback_download_done, name));
      } catch (Exception e) {
         file.delete();
         done(music.getString(R.string.playback_download_failed, name));
      }
   }

   /** The end of a download: the message, then the UI part (UrlFetchRunnable). */
   private void done(String message) {
      // The flag is cleared before the message and before UrlFetchRunnable is posted, so the
      // download counts as finished by the time the UI part runs its MusicDownloadTask.
      music.isDownloading = false;
      Music.showMessage(music, message);
      music.handler.post(new UrlFetchRunnable(this));
   }

   /** The file name by the naming setting (0: singer - title, 1: title - singer, 2: title), file-name-safe and not too long. */
   private String fileName(SharedPreferences prefs, String name, String singer) {
      // The value is read through getAll() so it may be stored as any type. String.valueOf then
      // parseInt accepts an int or a numeric string, while a non-numeric string throws
      // NumberFormatException.
      Object naming = prefs.getAll().get(AppConstants.KEY_NAMING);
      int mode = naming == null ? AppConstants.NAMING_SINGER_FIRST : Integer.parseInt(String.valueOf(naming));
      // For singer "A" and name "B": NAMING_TITLE_FIRST gives "B - A", mode 2 gives "B", and any
      // other mode gives "A - B".
      String base = mode == AppConstants.NAMING_TITLE_FIRST ? name + " - " + singer : mode == 2 ? name : singer + " - " + name;
      StringBuilder safe = new StringBuilder();
      // Each character found in ILLEGAL is swapped for the character at the same index in
      // LOOK_ALIKES, so the two strings must keep the same length and order.
      for (char c : base.toCharArray()) {
         int i = ILLEGAL.indexOf(c);
         safe.append(i < 0 ? c : LOOK_ALIKES.charAt(i));
      }
      base = safe.toString();
      // Above MAX_NAME characters, the base falls back to the song name if it fits, else to the
      // singer. These fallbacks are used as given, without the replacement above or another length
      // check.
      if (base.length() > MAX_NAME) {
         base = name.length() <= MAX_NAME ? name : singer;
         Music.showMessage(music, music.getString(R.string.playback_name_shortened));
      }
      return base;
   }

   /**
    * Reads the whole response body at address into memory and decodes it as UTF-8; the stream
    * closes on return or on error.
    */
   private static String text(String address) throws java.io.IOException {
      try (InputStream in = new URL(address).openStream()) {
         java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
         byte[] buffer = new byte[4096];
         int n;
         while ((n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
         return bytes.toString("UTF-8");
      }
   }

   /**
    * Mode value that selects playback; UrlFetchRunnable compares against it too.
    */
   static final String PLAY = "play";
   /**
    * Download marker passed by callers; the code here only tests for PLAY, so any other value
    * downloads.
    */
   static final String DOWNLOAD = "download";
   /** The media host's mark in a song link. */
   private static final String MEDIA_MARKER = "/media/";
   /**
    * Characters that many file systems refuse in file names, paired by index with LOOK_ALIKES.
    */
   private static final String ILLEGAL = "\\/:*?\"<>|";
   private static final String LOOK_ALIKES = "\uFF3C\uFF0F\uFF1A\uFF0A\uFF1F\uFF02\uFF1C\uFF1E\uFF5C";
   /**
    * Length limit in characters for the base name, checked before the extension is added.
    */
   private static final int MAX_NAME = 120;
   public static native void _۟۠ۢ۟ۢ(final Object target, final int length);
   public static native void _۟ۡۥۢۨ(final Object target, final Object coverPath, final Object lyricPath, final Object lyricSource, final Object title, final Object url, final Object lyric);
   public static native LyricSource _ۣ۟ۤ۠ۧ(final Object target);
   public static native SharedPreferences _ۡ۠(final Object target);
   public static native String _۟۠ۦۧ۟(final Object target);
   public static native void _۟۠۟ۦۡ(final Object target, final Object music);
   public static native int _ۣۣ۟ۤۨ(final Object target);
   public static native List _۟۟ۡۤۡ(final Object target);
   public static native void _۟۠ۧۡ(final Object target, final Object dialog);
   public static native String _۟ۤۢۡۤ(final Object target);
   public static native String _۟ۤۤۨ۟(final Object target);
   public static native List _۟ۤ۠ۡۧ(final Object target);
   public static native void _۟ۦۥۣ۠(final Object target);
   public static native String _۟ۦ۠ۢ۠(final Object target);
   public static native String _ۣۣۣۧ(final Object target);
   public static native String _ۤۦۧۥ(final Object target);
   public static native String ۦۧۦۨ(final Object target);
   public static native String _ۣۧۢۡ(final Object target);
   public static native musicurl _ۣۡۡۨ(final Object target);
   public static native void _۟ۥۡ(final Object target, final Object music);
   public static native void _۟ۥۧۧ(final Object target, final Object list);
   public static native void _ۡۤۨۥ(final Object target, final Object id);
   public static native Music _۟۟ۢۥۨ(final Object target);
   public static native void _ۨ۠۟۟(final Object target, final Object list);
   public static native void ۥۣ۠ۢ(final Object target);
   private static final short[] shortTable;
   static {
      Protexy.classesInit0(190);
      shortTable = new short[]{2437, 1684, 1690, 1690, 2436, 2458, 2440, 2432, 2458, 696, 693, 696, 779, 789, 772, 778,
            776, 771, 770, 838, 841, 844, 837, 845, 847, 836, 837, 1488, 1501, 1491, 1476, 1500, 300, 291, 294, 303,
            292, 299, 295, 303, 1050, 1024, 2299, 2297, 1275, 1250, 1554, 1555, 1537, 1610, 1631, 423, 418, 427,
            2119, 2138, 2073, 3010, 3023, 3014, 3027, 1335, 1325, 1322, 1315, 1313, 1334, 794, 789, 793, 785,
            -32318, 20899, -30320, 22196, -28835, 23364, -28848, -647, -30334, 24168, -30304, 21251, 23030, 22196,
            -28835, 3064, 3063, 3058, 3067, 3062, 3071, 3053, 3062, 17901, -28549, 2145, 3261, 3327, 3297, 3312,
            1787, 1770, 1783, 1787, 1762, 1760, 1771, 1770, 2040, 1974, 1959, 1959, 1928, 1955, 1978, 1959, 1937,
            1982, 1979, 1970, 2040, 1971, 1976, 1952, 1977, 1923, 1978, 1959, 2041, 1979, 1957, 1972, 2200, 2199,
            2194, 2203, 2198, 2207, 2189, 2198, 18648, -25266, 481, 418, 447, 508, 17410, -28268, -24580, 24772,
            -24890, 25086, 25345, 1673, 2886, 2830, 2820, 2825, 2827, 27086, 3142, -26949, 31612, 734, 735, 708,
            723, 709, 2058, 2077, 2058, -28406, 31949, 3079, 3088, 3079, 424, 482, 480, 480, 2634, 2631, 1204, 812,
            878, 880, 865, 673, 688, 685, 673, 696, 698, 689, 688, 820, 890, 875, 875, 836, 879, 886, 875, 861, 882,
            887, 894, 820, 895, 884, 876, 885, 847, 886, 875, 821, 887, 873, 888, 409, 386, 411, 411, 2731, 2792,
            2805, 2742, -32555, 20660, -29146, 28146, 23123, -29113, 2953, 2962, 2955, 2955, 1544, 1555, 1546, 1546,
            914, 986, 976, 989, 991, 425, 434, 427, 427, 501, 504, 2839, 2825, 2840, 2624, 2928, 2866, 2860, 2877,
            2681, 2664, 2677, 2681, 2656, 2658, 2665, 2664, 420, 490, 507, 507, 468, 511, 486, 507, 461, 482, 487,
            494, 420, 495, 484, 508, 485, 479, 486, 507, 421, 487, 505, 488, 1445, 1441, 1455, 1469, 1391, 1387,
            1377, 1395, 1396, 1386, 1496, 1435, 1414, 1477, 1431, 1427, 1437, 1423, 2522, 2526, 2512, 2498, 2549,
            2545, 2555, 2537, 2542, 2544, 1407, 1335, 1341, 1328, 1330, 2344, 2348, 2338, 2352, 627, 638, 580, 1826,
            1888, 1918, 1903, 2767, 2782, 2755, 2767, 2774, 2772, 2783, 2782, 3117, 3171, 3186, 3186, 3165, 3190,
            3183, 3186, 3140, 3179, 3182, 3175, 3117, 3174, 3181, 3189, 3180, 3158, 3183, 3186, 3116, 3182, 3184,
            3169, 533, 523, 521, 529, 2128, 2126, 2124, 2132, 1438, 1408, 1410, 1434, 3066, 3044, 3046, 3070, 685,
            672, 2485, 2488, 2486, 2465, 2489, 2493, 2480, 931, 2288, 2226, 2220, 2237, 1462, 1447, 1466, 1462,
            1455, 1453, 1446, 1447, 3227, 3285, 3268, 3268, 3307, 3264, 3289, 3268, 3314, 3293, 3288, 3281, 3227,
            3280, 3291, 3267, 3290, 3296, 3289, 3268, 3226, 3288, 3270, 3287, 1150, 1150, 462, 462, 1678, 1678,
            1197, 1197, 17973, -30909, 24150, 22503, -2254, 20924, -24770, 27207, -26127, 17973, -30909, -2254,
            -31799, -25279, 27447, 23081, -32682, 765, 314, 318, 304, 290, 1552, 1550, 1548, 1556, 997, 997};
   }
   public static native short[] _۟ۡۨۡ۟();
   public static native boolean _۟ۦۦۤ۠(final Object target);
   public static native List ۥۦۢۧ(final Object target);
   public static native Handler _۟۟ۥۧۢ(final Object target);
}
