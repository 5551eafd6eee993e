/*
 * On a tap it starts an ACTION_VIEW intent for music.pendingUrl from the music screen, then
 * dismisses the dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import me.solrario.Protexy;

/**
 * Holds a strong reference to the Dialog, so the dialog stays reachable for as long as the view
 * keeping this listener does.
 */
class MusicDialogCancelListener implements View.OnClickListener {
   final Dialog dialog;
   final Music music;
   MusicDialogCancelListener(final Music music, final Dialog dialog) {
      super();
      this.music = music;
      this.dialog = dialog;
   }
   @Override
   public void onClick(final View v) {
      // pendingUrl is read at tap time, so its latest value is the one opened; if no app can view
      // it, startActivity throws ActivityNotFoundException and the dialog stays open.
      music.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(music.pendingUrl)));
      dialog.dismiss();
   }
   public static native String _ۧۥۢۢ(final Object target);
   public static native Music _۠۟ۦ۠(final Object target);
   public static native Dialog _ۣ۟ۤۤ(final Object target);
   private static final short[] shortTable;
   static {
      // Native class setup runs first, when the class is first used, before the table is assigned.
      Protexy.classesInit0(20);
      shortTable = new short[]{1195, 1188, 1198, 1208, 1189, 1187, 1198, 1252, 1187, 1188, 1214, 1199, 1188, 1214, 1252,
            1195, 1193, 1214, 1187, 1189, 1188, 1252, 1180, 1155, 1167, 1181};
   }
   public static native short[] _ۣ۟ۢۧۦ();
}
