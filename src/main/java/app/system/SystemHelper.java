/*
 * Groups pass-through helpers that call into a DownloadHistory screen, WebSettings, UriCodec, the
 * clipboard, the process id, System.exit, regex matching, bitmap decoding and StringMatcher. Each
 * of these runs only when a flag read from another class has the expected sign, and falls back to
 * null, false, 0 or a no-op otherwise. Other methods XOR constants with static ints of other
 * classes. The seed field is read by AnimationHelper.level and getMaskB drives
 * AnimationHelper.getAlignOpposite, so changes here shift results there.
 */
package app.system;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebSettings;

import androidx.core.app.u6e6u6e3u6e2u6df;
import androidx.core.widget._u6dfu6e4u6e1u6e7u6e4;

import app.io.IoHelper;
import app.util5.AppUtils;
import app.util5.ViewHelper;
import app.views.ListTextHelpers;
import app.widget.ResourceCommands;

import com.google.android.material.behavior._u6dfu6e7u6e4u6e4;
import com.google.android.material.navigation.u6e6u6dfu6e4u6e3;
import com.zalvilor.mymusic.activity.DownloadHistory;
import com.tencent.bugly._u6dfu6e6u6dfu6e6u6e1;

import org.jaudiotagger._u6dfu6e6u6e1u6df;

import app.matcher.StringMatcher;
import app.music.UriCodec;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemHelper {
   /**
    * AnimationHelper.level XORs this with 53, so changing it changes that result; at -52 level()
    * returns -7.
    */
   public static int seed = -52;

   public static void displayText(Object arg0, Object arg1) {
      int f = ResourceCommands.resourceFlag();
      // Only a negative flag shows the text, and arg0 must be a DownloadHistory.
      if (f < 0) {
         ((DownloadHistory)arg0).display((String)arg1);
      }
   }

   public static String getTagA() {
      int f = org.jaudiotagger.audio._u6e2u6e6u6e6u6e6._۟ۦۥۨۨ();
      return f > 0 ? "\u06e6\u06e1\u06e5" : null;
   }

   public static void setWebJs(Object arg0, boolean arg1) {
      int f = app.decode.ViewHelper.webFlag();
      if (f > 0) {
         ((WebSettings)arg0).setJavaScriptEnabled(arg1);
      }
   }

   public static String encodeUri(Object arg0) {
      int f = AppUtils.appFlag();
      // The encoding itself is done by UriCodec.encode; a negative flag returns null without
      // calling it.
      return f >= 0 ? UriCodec.encode((String)arg0) : null;
   }

   public static void setClip(Object arg0, Object arg1) {
      int f = IoHelper.ioFlag();
      if (f >= 0) {
         ((ClipboardManager)arg0).setPrimaryClip((ClipData)arg1);
      }
   }

   public static int getPid() {
      int f = u6e6u6dfu6e4u6e3._ۧۢۦۨ();
      // A positive flag returns 0 instead of the real process id.
      return f > 0 ? 0 : android.os.Process.myPid();
   }

   public static String getTagH() {
      int f = u6e6u6e3u6e2u6df._۟ۥۤ۟();
      return f >= 0 ? "\u06e7\u06df\u06e0" : null;
   }

   public static void exitApp(int arg0) {
      int f = _u6dfu6e7u6e4u6e4.ۦۥۡۡ();
      // With a non-negative flag System.exit ends the process and this call never returns;
      // otherwise it returns normally and the app keeps running.
      if (f >= 0) {
         System.exit(arg0);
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
      // Each pair of input characters yields one byte, so the buffer is sized to half the input
      // length.
      ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
      for (int i = 0; i < s.length(); i += 2) {
         // h holds only 0 to e, so 'f' maps to -1, and an odd-length input throws at charAt(i +
         // 1).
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

   public static boolean matchRegex(Object arg0, Object arg1, Object arg2) {
      int f = app.ui.ViewHelper.matchFlag();
      // Returns false both when the flag is negative and when StringMatcher.match reports no
      // match, so the two cases look the same.
      return f >= 0 ? StringMatcher.match((String)arg0, (String)arg1, (String)arg2) : false;
   }

   public static Bitmap decodeBitmap(Object arg0) {
      int f = ViewHelper.viewFlag();
      // BitmapFactory.decodeStream also returns null for undecodable data, so null can come from
      // either the gate or the stream.
      return f < 0 ? BitmapFactory.decodeStream((InputStream)arg0) : null;
   }

   public static int getMaskB() {
      // AnimationHelper.getAlignOpposite tests this result's sign; a field of 0 gives 0xffffffbe,
      // which is -66, so that method then returns null.
      return 0xffffffbe ^ _u6dfu6e4u6e1u6e7u6e4.ۥۧ۠ۧ;
   }

   public static void clearHistory(Object arg0) {
      // Uses the same gate as getTagH, so both act together.
      int f = u6e6u6e3u6e2u6df._۟ۥۤ۟();
      if (f >= 0) {
         ((DownloadHistory)arg0).clearList();
      }
   }

   public static String getTagI() {
      int f = ListTextHelpers.textFlag();
      return f < 0 ? "\u06e1\u06e2\u06e6" : null;
   }

   public static int hashOf(Object arg0) {
      return arg0.hashCode();
   }

   public static Matcher matchPattern(Object arg0, Object arg1) {
      int f = _u6dfu6e6u6e1u6df.ۥۣۤ۟();
      // A non-positive flag returns null, so callers must check before calling find or matches.
      return f > 0 ? ((Pattern)arg0).matcher((CharSequence)arg1) : null;
   }

   public static String getTagJ() {
      int f = _u6dfu6e6u6dfu6e6u6e1._ۣ۟ۤۢۨ();
      return f >= 0 ? "\u06e0\u06e1\u06e7" : null;
   }

   // XORs each short with the key
   public static String decodeChars(short[] enc, int shift, int len, int key) {
      char[] out = new char[len];
      for(int i = 0; i < len; ++i) {
         out[i] = (char)(enc[shift + i] ^ key);
      }
      return new String(out);
   }

   public static int gate() {
      // gate and state XOR the same field with constants that differ only in bit 2, so their
      // results differ by exactly 4 in that bit.
      return 0xffffff42 ^ _u6dfu6e7u6e4u6e4._ۣ۠۠ۨ;
   }

   public static int state() {
      return 0xffffff46 ^ _u6dfu6e7u6e4u6e4._ۣ۠۠ۨ;
   }

   public static int sysGuard() {
      // Reads AppUtils.seed, which ServiceHelper.gateValue also XORs, with 90.
      return 0xffffff4c ^ AppUtils.seed;
   }

   public static int systemLevel() {
      // UiHelper.uiFlag XORs the same ListTextHelpers.minSize, but with 0xffffff51.
      return 0xffffff20 ^ ListTextHelpers.minSize;
   }
}
