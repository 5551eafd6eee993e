/*
 * Click handler for a song dialog's download entry. It closes the menu dialog and asks
 * Music.fetchUrl for the song at index with quality QUALITY_CODES[3]. Passing
 * UrlFetchThread.DOWNLOAD means the fetched link is saved to a file rather than played.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class IndexClickListener implements View.OnClickListener {
   final int index;
   final Music music;
   IndexClickListener(final Music music, final int index) {
      super();
      this.music = music;
      this.index = index;
   }
   @Override
   public void onClick(final View v) {
      // The dialog is dismissed before the fetch is requested, so it is already gone when the
      // fetch begins.
      music.menuDialog.dismiss();
      Music.fetchUrl(music, AppConstants.QUALITY_CODES[3], index, UrlFetchThread.DOWNLOAD);
   }
   public static native void ۦۢۤ۠(final Object target, final Object list, final int index, final Object dialog);
   public static native Dialog _ۣۣ۟ۢۦ(final Object target);
   public static native int _ۣۣ۟۠ۤ(final Object target);
   public static native Music _ۣۧۨ۟(final Object target);
   private static final short[] shortTable;
   static {
      Protexy.classesInit0(74);
      shortTable = new short[]{673, 694, 673, 2678};
   }
   public static native short[] _۟ۦۤ۟ۦ();
}
