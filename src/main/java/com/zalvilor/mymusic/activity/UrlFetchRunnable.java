/*
 * Runs on Music's handler after a UrlFetchThread finishes. For a download it runs a
 * MusicDownloadTask. For PLAY it copies the data rows of the list the song came from into
 * player.songList, sets player.currentIndex from the thread's position and starts playback through
 * Music.playCurrent.
 */
package com.zalvilor.mymusic.activity;

import android.widget.ListView;

import com.zalvilor.mymusic.service.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

class UrlFetchRunnable implements Runnable {
   final UrlFetchThread thread;
   UrlFetchRunnable(final UrlFetchThread thread) {
      super();
      this.thread = thread;
   }
   @Override
   public void run() {
      Music music = thread.music;
      // Any url other than PLAY, not only DOWNLOAD, takes the download branch.
      if (!UrlFetchThread.PLAY.equals(thread.url)) {
         // the end of a download
         new MusicDownloadTask(music).run();
         return;
      }
      // Play: the rows of the list the song came from become the player's queue.
      ListView list = music.listType == ListItemClickListener.LIST ? music.searchListView : music.songListView;
      List<Map<String, Object>> queue = new ArrayList<>();
      // Header and footer views are skipped. With 1 header, 10 songs and no footer, getCount is 11
      // and indices 1 to 10 are copied, so the queue holds only song rows.
      for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
         queue.add((Map<String, Object>) list.getItemAtPosition(i));
      }
      player.songList = queue;
      // position is not shifted by the header count, so it must already count from the first data
      // row.
      player.currentIndex = thread.position;
      Music.playCurrent(music);
   }
   public static native UrlFetchThread _۟۠۠ۧ۟(final Object target);
   public static native Music _ۤۢۦۥ(final Object target);
   static {
      Protexy.classesInit0(181);
   }
}
