/*
 * Handles the confirm button of the notice dialog. While Music's countdown noticeSeconds is still
 * positive, a click only shows a message with the seconds left. Once the countdown reaches zero,
 * the click records in preferences that the notice was read and closes the dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class DialogClickListener implements View.OnClickListener {
   final Dialog dialog;
   final Music music;
   DialogClickListener(final Music music, final Dialog dialog) {
      super();
      this.music = music;
      this.dialog = dialog;
   }
   @Override
   public void onClick(final View v) {
      // With noticeSeconds at 3, for example, the click shows the "read first" text carrying 3 and
      // leaves both the dialog and the flag as they were.
      if (music.noticeSeconds > 0) {
         Music.showMessage(music, music.getString(R.string.drawer_notice_read_first, music.noticeSeconds));
         return;
      }
      // apply() writes the flag asynchronously, and the dialog is dismissed without waiting for
      // the write to finish.
      music.preferences.edit().putBoolean(AppConstants.KEY_NOTICE_READ, true).apply();
      dialog.dismiss();
   }
   public static native SharedPreferences _۟ۥۨۢ۠(final Object target);
   public static native void _۟ۥۦۧۨ(final Object target, final Object value);
   public static native Dialog _ۣ۟۟ۡۥ(final Object target);
   public static native Music _۟۠ۥ۟ۡ(final Object target);
   public static native boolean ۥۣ۠ۢ(final Object target);
   public static native int _۟۠ۧۧ(final Object target);
   public static native String ۥۧ۠ۨ(final Object target);
   private static final short[] shortTable;
   static {
      Protexy.classesInit0(18);
      shortTable = new short[]{1809, 1821, -30705, 21168, -27139, -30717, -780, 20881, 19617, 30812, 25539, 21089, 20331,
            25923, 20178, 22508};
   }
   public static native short[] _ۣ۠۟ۧ();
}
