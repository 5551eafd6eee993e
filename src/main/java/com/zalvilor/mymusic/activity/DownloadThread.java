/*
 * Fetches the MV links for one MV id on a worker thread. It first looks the id up in
 * Music.musicList to find a song name and source. It then posts a JSON request to the MV path and
 * stores the returned URL list through Music.setPathList. Finally it switches to the UI thread to
 * show the MV dialog titled with the song name. Server or parsing failures end in a message
 * instead of the dialog.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;
import com.zalvilor.mymusic.tool.musicurl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import me.solrario.Protexy;

import q0.LyricSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DownloadThread extends Thread {
   /**
    * Holds the MV id, which is compared against each row's ROW_MVID.
    */
   final String url;
   final Music music;
   DownloadThread(final Music music, final String url) {
      super();
      this.music = music;
      this.url = url;
   }
   @Override
   public void run() {
      // The MV's row gives its song name and source (else the current engine's source).
      String name = url;
      // When no row matches, the id itself stays as the title and the current engine's name is the
      // source.
      String source = music.playerController.name();
      for (Map<String, String> row : Music.musicList) {
         if (url.equals(row.get(AppConstants.ROW_MVID))) {
            name = row.get(AppConstants.ROW_NAME);
            source = row.get(AppConstants.ROW_SOURCE);
            // break makes the first matching row win if several rows share the id.
            break;
         }
      }
      try {
         JSONObject answer = musicurl.post(AppConstants.PATH_MV,
               new JSONObject().put("kind", "mv").put("source", source).put("id", url).toString());
         // A reply without code 200 (optInt gives 0 when the code is missing) becomes an
         // IOException carrying the server's msg, so it reaches the same failure message as a
         // network error.
         if (answer.optInt("code") != 200) throw new IOException(answer.optString("msg"));
         // getJSONArray throws JSONException when "urls" is absent, which also lands in the catch.
         JSONArray urls = answer.getJSONArray("urls");
         ArrayList<String> paths = new ArrayList<>();
         for (int i = 0; i < urls.length(); i++) paths.add(urls.getString(i));
         Music.setPathList(music, paths);
         // name is reassigned in the loop, so it is copied into this local for the lambda, which
         // needs an effectively final variable.
         String title = name;
         music.runOnUiThread(() -> music.menu.showMvDialog(title));
      } catch (IOException | JSONException e) {
         Music.showMessage(music, music.getString(R.string.mv_read_failed, e.getMessage()));
      }
   }
   public static native void _۟ۧۦۣ۟(final Object target, final Object dialog);
   public static native ArrayList ۥۦۤ(final Object target);
   public static native LyricSource _ۢۧ۠ۧ(final Object target);
   public static native String _ۣۤۡ(final Object target);
   public static native void _ۣۡۡ۟(final Object target, final Object music);
   public static native Music _ۧۥ۟ۦ(final Object target);
   public static native void _ۣ۟ۤۢۥ(final Object target, final int length);
   static {
      Protexy.classesInit0(222);
   }
   public static native int[] _۟ۢۢۦۡ();
   private static final short[] shortTable;
   static {
      shortTable = new short[]{-32147, 23104, 20647, -31565, 2106, 2084, 2102, 2110, 2084, 2076, 2087, 2192, 2206, 2206,
            2218, 2193, 1248, 1248, 1244, 1255};
   }
   public static native short[] _ۣ۟۟۠();
}
