/*
 * Binds a fixed row index to the Music screen; the tap handling itself is native, and static
 * native accessors are declared beside it.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

/**
 * The index is fixed at construction, so a stale index is not corrected here when the list
 * changes.
 */
class MusicIndexClickListener implements View.OnClickListener {
   final int index;
   final Music music;
   /**
    * The index is stored as given, with no range check against any list.
    */
   MusicIndexClickListener(final Music music, final int index) {
      super();
      this.music = music;
      this.index = index;
   }
   @Override
   public native void onClick(final View v);
   public static native Music _۟۟ۦۣۨ(final Object target);
   public static native int _۟ۤ۟ۢۡ(final Object target);
   public static native Dialog _ۢۨۤۥ(final Object target);
   public static native void ۦۨۤ(final Object target, final Object list, final int index, final Object dialog);
   private static final short[] shortTable;
   static {
      // Static setup runs once when the class is first used, before any constructor or onClick.
      Protexy.classesInit0(6);
      shortTable = new short[]{3290, 3271, 3204, 836};
   }
   public static native short[] _۟ۤۨۤۡ();
}
