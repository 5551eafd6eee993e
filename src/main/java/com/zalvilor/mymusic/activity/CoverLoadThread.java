package com.zalvilor.mymusic.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import me.solrario.Protexy;

import q0.LyricSource;

/**
 * The URL is fixed at construction, and the thread can be started only once; loading another
 * address needs a new instance.
 */
class CoverLoadThread extends Thread {
   final String url;
   final Music music;
   CoverLoadThread(final Music music, final String url) {
      super();
      this.music = music;
      this.url = url;
   }
   @Override
   public native void run();
   public static native LyricSource _۟ۢ۠(final Object target);
   public static native Handler _ۧۨۨۦ(final Object target);
   public static native Bitmap _۟ۦ۟ۡۤ(final Object target);
   public static native String _ۢ۠ۦۣ(final Object target);
   public static native Music _۟ۡۦۣۤ(final Object target);
   static {
      Protexy.classesInit0(240);
   }
   public static native int[] _ۤۦۦۦ();
   private static final short[] shortTable;
   static {
      shortTable = new short[]{1506};
   }
   public static native short[] _ۤ۠۠ۧ();
}
