/*
 * Item-click handler for the folder song list. It forwards the tapped row to Music.openRow tagged
 * with LIST 0. UrlFetchRunnable treats any listType other than ListItemClickListener.LIST (1) as
 * the song list view, so songs opened here are queued from songListView.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import java.util.List;

import me.solrario.Protexy;

import q0.SongItem;

class FolderItemClickListener implements AdapterView.OnItemClickListener {
   final Music music;
   FolderItemClickListener(final Music music) {
      super();
      this.music = music;
   }
   @Override
   public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
      // Only delegation happens here, so behaviour changes belong in Music.openRow, which this
      // listener shares with ListItemClickListener under a different list code.
      music.openRow(parent, position, LIST);
   }

   /** Which list the row came from: listType, read when the queue is handed to the player. */
   static final int LIST = 0;
   public static native boolean _ۣ۟ۤ۟ۧ(final Object target);
   public static native void _۟ۤۡۧۨ(final Object target, final int position);
   static {
      Protexy.classesInit0(11);
   }
   public static native int[] _ۡۦۤۢ();
   public static native List _ۣۣ۠۟(final Object target);
   public static native SimpleAdapter ۥۧۦۧ(final Object target);
   public static native SongItem ۥۨۦۢ(final Object target);
   public static native void _ۣۧۧۧ(final Object target, final Object list);
   public static native Music _ۣۣ۟۟ۢ(final Object target);
   public static native void _ۤۤۨ۟(final Object target, final int selected, final int position);
   private static final short[] shortTable;
   static {
      shortTable = new short[]{25818, 25284, 24232, 24466, -346, -30115, -28569, 25626, 26038, 31880};
   }
   public static native short[] _۟ۦۥۣۨ();
}
