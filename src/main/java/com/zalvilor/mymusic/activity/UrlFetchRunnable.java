package com.zalvilor.mymusic.activity;

import me.solrario.Protexy;

/**
 * Keeps its UrlFetchThread reachable for as long as this runnable is referenced.
 */
class UrlFetchRunnable implements Runnable {
   final UrlFetchThread thread;
   UrlFetchRunnable(final UrlFetchThread thread) {
      super();
      this.thread = thread;
   }
   @Override
   public native void run();
   public static native UrlFetchThread _۟۠۠ۧ۟(final Object target);
   public static native Music _ۤۢۦۥ(final Object target);
   static {
      Protexy.classesInit0(181);
   }
}
