/*
 * Item-click handler for the search results list. It forwards the tapped row to Music.openRow with
 * LIST 1. UrlFetchRunnable compares music.listType with this constant, so a song played from here
 * is queued from searchListView, while any other value picks songListView.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import java.util.List;

import me.solrario.Protexy;

import q0.SongItem;

class ListItemClickListener implements AdapterView.OnItemClickListener {
   final Music music;
   ListItemClickListener(final Music music) {
      super();
      this.music = music;
   }
   @Override
   public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
      music.openRow(parent, position, LIST);
   }

   /** Which list the row came from: listType, read when the queue is handed to the player. */
   static final int LIST = 1;
   public static native void _۟ۡۡ۟ۥ(final Object target, final int position);
   public static native void _ۣۡۨۨ(final Object target, final int selected, final int position);
   public static native void _ۣۧۧ۠(final Object target, final Object list);
   public static native SimpleAdapter _۟ۢۤۧ(final Object target);
   public static native List _ۣ۟ۡۥ۟(final Object target);
   public static native SongItem _۟۟ۢۤ(final Object target);
   public static native Music _۠۠ۦۤ(final Object target);
   public static native boolean _۟ۧۧ۟ۥ(final Object target);
   static {
      Protexy.classesInit0(22);
   }
   public static native int[] _۟ۥۥۦۧ();
   private static final short[] shortTable;
   static {
      shortTable = new short[]{27758, 27248, 22044, 22310, -2542, -32023, -26413, 27822, 27906, 29756, -2542, 27400,
            -30437, 27444, 24544, 23247, -26337, 30663, 29375, 32024, 23878, -2529};
   }
   public static native short[] _ۣۣۢۡ();
}
