/*
 * Fetches search suggestions on a worker thread. It reads the latest text from music.inputText and
 * GETs PATH_SUGGEST with that keyword and the current engine's name as source. The "keywords"
 * array is collected into a list and sent to Music's handler as MSG_SUGGESTIONS, with the keyword
 * under KEY_KEYWORD. Sending the keyword with the list lets the receiver tell which text the
 * suggestions answer. Network or JSON errors end the thread without sending anything.
 */
package com.zalvilor.mymusic.activity;

import android.os.Message;
import android.widget.EditText;

import com.zalvilor.mymusic.tool.musicurl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

import org.json.JSONArray;
import org.json.JSONException;

class SearchThread extends Thread {
   final SearchTextWatcher watcher;
   SearchThread(final SearchTextWatcher watcher) {
      super();
      this.watcher = watcher;
   }
   @Override
   public void run() {
      // The engine's suggestions for the typed text, handed to Music's handler with the text they answer
      Music music = watcher.music;
      // inputText is read once into a local, so the request and the KEY_KEYWORD value match even
      // if inputText changes while the request runs.
      String keyword = music.inputText;
      ArrayList<String> keywords = new ArrayList<>();
      try {
         JSONArray found = musicurl.get(PATH_SUGGEST, "keyword", keyword, "source", music.playerController.name())
               .optJSONArray("keywords");
         // A missing or non-array "keywords" makes optJSONArray return null, and the null check in
         // the loop condition then sends an empty list instead of failing.
         for (int i = 0; found != null && i < found.length(); i++) keywords.add(found.getString(i));
      } catch (IOException | JSONException e) {
         // No message is sent on error, so the handler receives nothing for this keyword.
         return;
      }
      // obtainMessage takes a pooled Message bound to the handler, and sendToTarget delivers it on
      // that handler's thread.
      Message msg = music.handler.obtainMessage(MusicItemMenu.MSG_SUGGESTIONS, keywords);
      msg.getData().putString(MusicItemMenu.KEY_KEYWORD, keyword);
      msg.sendToTarget();
   }
   /** The search-suggestion service's path on the app's server. */
   private static final String PATH_SUGGEST = "/search/suggest";
   public static native List _۟ۥۦۥ۠(final Object target);
   public static native Map _ۤۦ۠ۤ(final Object target);
   public static native void _ۡ۟ۡۤ(final Object target, final int progress);
   public static native EditText _۠ۧ۠ۨ(final Object target);
   public static native SearchTextWatcher _۟۟ۡۨۧ(final Object target);
   public static native Music ۥۢۢۤ(final Object target);
   private static final short[] shortTable;
   static {
      Protexy.classesInit0(158);
      shortTable = new short[]{3079, 3099, 3099, 3103, 3157, 3136, 3136, 3074, 3100, 3082, 3086, 3101, 3084, 3079, 3084,
            3083, 3073, 3137, 3076, 3098, 3080, 3072, 3098, 3137, 3084, 3072, 3074, 3136, 3073, 3082, 3096, 3136,
            3086, 3103, 3103, 3136, 3078, 3136, 3100, 3082, 3086, 3101, 3084, 3079, 3137, 3103, 3079, 3103, 3152,
            3084, 3074, 3083, 3154, 3164, 3167, 3165, 3145, 3076, 3082, 3094, 3096, 3072, 3101, 3083, 3154, 639,
            634, 623, 634, 2051, 2061, 2065, 2079, 2055, 2074, 2060, 1489, 1503, 1475};
   }
   public static native short[] _ۣ۟۟۠ۨ();
}
