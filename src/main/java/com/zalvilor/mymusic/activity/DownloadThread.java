package com.zalvilor.mymusic.activity;

import java.util.ArrayList;

import me.solrario.Protexy;

import q0.LyricSource;

/**
 * The URL is final and a Thread starts only once; calling start() again throws
 * IllegalThreadStateException, so each download needs its own instance.
 */
class DownloadThread extends Thread {
   final String url;
   final Music music;
   DownloadThread(final Music music, final String url) {
      super();
      this.music = music;
      this.url = url;
   }
   @Override
   public native void run();
   public static native void _۟ۧۦۣ۟(final Object target, final Object dialog);
   public static native ArrayList ۥۦۤ(final Object target);
   public static native LyricSource _ۢۧ۠ۧ(final Object target);
   public static native String _ۣۤۡ(final Object target);
   /**
    * Typed Object, so the compiler does not check that a Music is passed.
    */
   public static native void _ۣۡۡ۟(final Object target, final Object music);
   public static native Music _ۧۥ۟ۦ(final Object target);
   public static native void _ۣ۟ۤۢۥ(final Object target, final int length);
   static {
      Protexy.classesInit0(222);
   }
   public static native int[] _۟ۢۢۦۡ();
   private static final short[] shortTable;
   static {
      shortTable = new short[]{-32147, 23104, 20647, -31565, 2106, 2084, 2102, 2110, 2084, 2076, 2087, 2192, 2206, 2206,
            2218, 2193, 1248, 1248, 1244, 1255};
   }
   public static native short[] _ۣ۟۟۠();
}
