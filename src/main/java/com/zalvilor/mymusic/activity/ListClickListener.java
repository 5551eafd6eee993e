/*
 * Reads the MV id from row index of Music.musicList, closes the menu dialog and starts a
 * DownloadThread on that id. The network request and the MV dialog then happen on that thread, not
 * during the click. index must be a valid position in Music.musicList.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

import q0.LyricSource;

class ListClickListener implements View.OnClickListener {
   final int index;
   final Music music;
   ListClickListener(final Music music, final int index) {
      super();
      this.music = music;
      this.index = index;
   }
   @Override
   public void onClick(final View v) {
      // The song dialog's MV entry: ask for the row's MV in a worker, which then shows the MV dialog.
      String mvid = Music.musicList.get(index).get(AppConstants.ROW_MVID);
      music.menuDialog.dismiss();
      // The thread is started and not kept, so nothing here can cancel or wait for it.
      new DownloadThread(music, mvid).start();
   }
   public static native LyricSource _ۣۧ۠ۤ(final Object target);
   public static native Dialog _۟ۦۤۨ(final Object target);
   public static native int _۟ۦۡ۠ۢ(final Object target);
   public static native List _۟۟ۡ۠ۤ(final Object target);
   public static native void _۟ۢۧۧۨ(final Object target, final Object list);
   public static native List _۟۟ۡۥۢ(final Object target);
   public static native Music ۥۡۢۨ(final Object target);
   private static final short[] shortTable;
   static {
      Protexy.classesInit0(26);
      shortTable = new short[]{955, 928, 959, 946};
   }
   public static native short[] ۦۣۤۧ();
}
