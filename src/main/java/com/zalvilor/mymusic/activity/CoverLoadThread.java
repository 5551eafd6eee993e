/*
 * Downloads a cover image on a worker thread and hands it to Music. The decoded bitmap is stored
 * in music.coverBitmap, and then an empty MSG_COVER message asks Music's handler to show it. A
 * failed download or undecodable data leaves both the field and the handler untouched.
 */
package com.zalvilor.mymusic.activity;

import android.graphics.Bitmap;
import android.os.Handler;

import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

import me.solrario.Protexy;

import q0.LyricSource;

class CoverLoadThread extends Thread {
   final String url;
   final Music music;
   CoverLoadThread(final Music music, final String url) {
      super();
      this.music = music;
      this.url = url;
   }
   @Override
   public void run() {
      // try-with-resources closes the stream whether decoding returns or throws.
      try (InputStream in = new URL(url).openStream()) {
         Bitmap bitmap = BitmapFactory.decodeStream(in);
         // decodeStream returns null when it cannot read the bytes as an image, so this path keeps
         // the old cover and sends no message.
         if (bitmap == null) return;
         // The field is written before the message is sent, so the handler already finds the new
         // bitmap when the message arrives.
         music.coverBitmap = bitmap;
         music.handler.sendEmptyMessage(MSG_COVER);
      } catch (Exception e) {
         // no cover: the mini-player keeps its placeholder
      }
   }

   /** The Handler's what for "show the cover". */
   static final int MSG_COVER = 31;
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
