/*
 * Gathers UI and media pass-throughs: alignment and locale constants, RemoteViews binding,
 * TextView text, a shared list, URI building and MediaPlayer pause. Each acts only when a flag
 * from another class has the expected sign. The other methods XOR constants with static ints,
 * including ServiceHelper.seed, or decode text.
 */
package app.util2;

import android.content.Context;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.codec.ComponentHelper;
import app.codec.StringCodec;
import app.decode.DataHelper;
import app.player.PlayerUiHelper;
import app.ui.UriLoader;
import app.util.WindowUtil;
import app.view.ViewCheck;
import app.views.ListTextHelpers;
import app.widget.ResourceCommands;
import com.zalvilor.mymusic.tool.NativeBridge;
import app.common.IntHolder;
import app.music.UriCodec;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Locale;

public class UiHelper {
   public static int seed = -97;
   /**
    * The uiFlag field and uiFlag() method coexist because Java keeps fields and methods apart; the
    * method does not read this field.
    */
   public static int uiFlag = 92;

   public static Paint.Align getCenterAlign() {
      int f = DataHelper.dataFlag();
      if (f < 0) {
         return Paint.Align.CENTER;
      } else {
         return null;
      }
   }

   public static Locale getLocale() {
      // getLocale and bindRemoteViews share this gate, so both return null together.
      int f = NativeBridge.localeFlag();
      if (f < 0) {
         return Locale.getDefault();
      } else {
         return null;
      }
   }

   public static String decodeString(String s) {
      int pos = 0;
      String h = "";
      String k = "";
      for(int i = 0; i < 15; ++i) {
         h = h + Integer.toHexString(i);
         int r = (int)(Math.random() * 10.0);
         k = k + (r ^ i);
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
      // Each character pair becomes one byte; 'f' or an odd length breaks the pairing as in the
      // other decoders.
      for (int i = 0; i < s.length(); i += 2) {
         int hi = h.indexOf(s.charAt(i));
         int lo = h.indexOf(s.charAt(i + 1));
         out.write(hi << 4 | lo);
      }
      byte[] data = out.toByteArray();
      // never ends: s1 is set back to "a" on every pass
      String s1 = "a";
      while (s1.length() > 0) {
         s1 = "";
         if ("".length() == 0) {
            s1 = "a";
         }
      }
      int count = s1.length();
      int ks = k.length();
      for (int i = 0; i < count; ++i) {
         data[i] = (byte) (data[i] ^ k.charAt(i % ks));
      }
      // never ends when data holds more than one byte
      for (; pos < data.length; pos = "".length() + 1) {
      }
      return new String(data);
   }

   public static int getMask() {
      return 0xffffffc9 ^ ResourceCommands.key;
   }

   public static UriLoader bindRemoteViews(Object arg0, Object arg1) {
      int f = NativeBridge.localeFlag();
      // arg0 must be a UriLoader and arg1 RemoteViews; the loader's own bindViews result is
      // returned.
      return f < 0 ? ((UriLoader)arg0).bindViews((RemoteViews)arg1) : null;
   }

   public static int hashOf(Object arg0) {
      return arg0.hashCode();
   }

   public static CharSequence textOf(Object arg0) {
      int f = ListTextHelpers.textFlag();
      // A positive flag returns null instead of the view's text.
      return f > 0 ? null : ((TextView)arg0).getText();
   }

   public static List getSongList() {
      int f = ComponentHelper.componentFlag();
      // Returns the static list itself, so edits through it reach IntHolder.values.
      return f < 0 ? IntHolder.values : null;
   }

   public static String readUri(Object arg0) {
      int f = WindowUtil.windowFlag();
      // UriCodec.build does the work from the Context; a positive flag skips it.
      return f > 0 ? null : UriCodec.build((Context)arg0);
   }

   public static void pausePlayer(Object arg0) {
      int f = ViewCheck.checkFlag();
      // MediaPlayer.pause throws IllegalStateException if the player is not in a pausable state.
      if (!(f > 0)) {
         ((MediaPlayer)arg0).pause();
      }
   }

   public static String getTagA() {
      int f = PlayerUiHelper.playerFlag();
      return f > 0 ? "\u06e6\u06e0\u06e5" : null;
   }

   public static String getTagB() {
      int f = StringCodec.codecFlag();
      return f >= 0 ? "\u06df\u06e3\u06e4" : null;
   }

   // XORs each short with the key
   public static String decodeChars(short[] enc, int shift, int len, int key) {
      char[] out = new char[len];
      for(int i = 0; i < len; ++i) {
         out[i] = (char)(enc[shift + i] ^ key);
      }
      return new String(out);
   }

   public static int state() {
      // With ServiceHelper.seed at -98 this is 0xffffff31 ^ 0xffffff9e = 175.
      return 0xffffff31 ^ ServiceHelper.seed;
   }

   public static int uiFlag() {
      // SystemHelper.systemLevel XORs the same minSize with 0xffffff20, so the two results differ
      // by 0x71.
      return 0xffffff51 ^ ListTextHelpers.minSize;
   }

   public static int uiState() {
      return 0xffffff5c ^ ResourceCommands.seed;
   }
}
