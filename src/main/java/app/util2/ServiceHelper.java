/*
 * Wraps player release, reflection field lookup, Matcher groups, Random, Toast creation, package
 * name reads and a shared song list behind flags read from other classes. Each call proceeds only
 * when its flag has the expected sign and otherwise yields null, 0 or a no-op. The remaining
 * methods XOR constants with static ints of other classes or decode text. The seed field feeds
 * UiHelper.state.
 */
package app.util2;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget._u6e3u6dfu6e2;

import app.codec.StringCodec;
import app.decode.DataHelper;
import app.ui3.UiGate;
import app.util5.AppUtils;
import app.util5.ViewHelper;
import app.view.ViewCheck;
import app.view.util.ViewUtils;

import com.google.android.material.snackbar._u6e0u6e2u6e0u6e7;
import com.zalvilor.mymusic.activity.songlist;
import com.zalvilor.mymusic.service.player;
import com.zalvilor.mymusic.tool.APPAplication;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;

import org.jaudiotagger.audio.exceptions._u6e4u6e2u6df;
import org.jaudiotagger.audio.generic.u6e6u6e0u6e2u6e5;
import org.jaudiotagger.audio.mp3._u6dfu6e7u6e3u6e3u6e4;
import org.jaudiotagger.audio.mp4._u6dfu6e6u6e1u6e8;

public class ServiceHelper {
   /**
    * UiHelper.state XORs this with 0xffffff31; at -98 that gives 175.
    */
   public static int seed = -98;

   public static StringBuilder appendInt(Object arg0, int arg1) {
      int f = AppUtils.appFlag();
      // StringBuilder.append returns the same builder, so a non-null result can be chained.
      return f > 0 ? ((StringBuilder)arg0).append(arg1) : null;
   }

   public static void stopPlayer(Object arg0) {
      int f = _u6e3u6dfu6e2._ۧ۠ۡۨ();
      // A flag of zero or below releases the player; a positive flag does nothing.
      if (!(f > 0)) {
         ((player)arg0).releaseAll();
      }
   }

   public static String getTagC() {
      int f = UiGate.gateFlag();
      return f >= 0 ? "\u06e4\u06e3\u06e6" : null;
   }

   public static String getTagD() {
      int f = AppUtils.appFlag();
      return f > 0 ? "\u06e4\u06df\u06e7" : null;
   }

   public static Field findField(Object arg0, Object arg1) throws NoSuchFieldException {
      int f = _u6dfu6e7u6e3u6e3u6e4._۟ۢ۟۠ۤ();
      // getDeclaredField finds only fields declared on that exact class, not inherited ones, and
      // throws NoSuchFieldException when absent.
      return f > 0 ? ((Class)arg0).getDeclaredField((String)arg1) : null;
   }

   public static String getTagE() {
      int f = DataHelper.dataFlag();
      return f < 0 ? "\u06e4\u06e6\u06e7" : null;
   }

   public static List getSongInfos() {
      int f = _u6e0u6e2u6e0u6e7._۟۟۟ۥۣ();
      // Returns the static list object itself, so changes through the result are changes to
      // songlist.songInfos.
      return f >= 0 ? songlist.songInfos : null;
   }

   public static String groupOf(Object arg0, int arg1) {
      int f = u6e6u6e0u6e2u6e5._۟ۡۥ۠ۥ();
      // Matcher.group throws IllegalStateException if no successful match preceded this call, and
      // IndexOutOfBoundsException for a group number that does not exist.
      return f > 0 ? null : ((Matcher)arg0).group(arg1);
   }

   public static int nextIntOf(Object arg0, int arg1) {
      int f = ViewCheck.checkFlag();
      // Random.nextInt needs a positive bound and returns a value from 0 up to bound minus 1; a
      // non-positive bound throws IllegalArgumentException.
      return f > 0 ? 0 : ((Random)arg0).nextInt(arg1);
   }

   public static Toast makeToast(Object arg0, Object arg1, int arg2) {
      int f = StringCodec.codecFlag();
      // The Toast is only built, not shown; the caller must call show().
      return f >= 0 ? Toast.makeText((Context)arg0, (CharSequence)arg1, arg2) : null;
   }

   public static String getPackageName(Object arg0) {
      int f = ViewHelper.viewFlag();
      return f > 0 ? null : ((APPAplication)arg0).readPackageName();
   }

   public static String getTagF() {
      int f = _u6e4u6e2u6df._ۨ۟ۤۦ();
      return f < 0 ? "\u06e0\u06df\u06e4" : null;
   }

   public static String getTagG() {
      int f = _u6dfu6e6u6e1u6e8._۟ۦ۠ۡۡ();
      return f <= 0 ? "\u06e0\u06e6\u06e1" : null;
   }

   public static int getMask() {
      // A key of 0 yields 0xffffff9e, which is -98.
      return 0xffffff9e ^ ViewUtils.key;
   }

   public static int hashOf(Object arg0) {
      return arg0.hashCode();
   }

   public static String decodeBytes(String s) {
      int pos = 0;
      String h = "";
      String k = "";
      for(int i = 0; i < 15; ++i) {
         h = h + Integer.toHexString(i);
         int r = (int)(Math.random() * 10.0);
         k = k + (r ^ i);
      }
      // Two hex characters form each byte, so half the input length suffices.
      ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
      for(int i = 0; i < s.length(); i += 2) {
         // Characters outside 0 to e map to -1, and odd-length input throws at charAt(i + 1).
         int hi = h.indexOf(s.charAt(i));
         int lo = h.indexOf(s.charAt(i + 1));
         out.write((hi << 4) | lo);
      }
      byte[] data = out.toByteArray();
      int end = data.length;
      int ks = k.length();
      // index -1 throws as soon as there is any data
      while (end > 0) {
         data[-1] = (byte)(data[-1] ^ k.charAt(-1 % ks));
      }
      for (; pos < data.length; pos = "".length() + 1) {
      }
      return new String(data);
   }

   // XORs each short with the key
   public static String decodeChars(short[] enc, int shift, int len, int key) {
      char[] out = new char[len];
      for(int i = 0; i < len; ++i) {
         // Indexes enc from shift for len entries, throwing if they run past the array, and a
         // negative len throws NegativeArraySizeException.
         out[i] = (char)(enc[shift + i] ^ key);
      }
      return new String(out);
   }

   public static int check() {
      // Reads the StringCodec field codecFlag, not the codecFlag() method that makeToast calls.
      return 30 ^ StringCodec.codecFlag;
   }

   public static int gateValue() {
      return 90 ^ AppUtils.seed;
   }

   public static int getFlag() {
      return 75 ^ u6e6u6e0u6e2u6e5._ۢۡ۟ۦ;
   }

   public static int serviceFlag() {
      // Uses the same class as findField's gate, but a field rather than its flag method.
      return 0xffffff12 ^ _u6dfu6e7u6e3u6e3u6e4._۟ۦۥۢۥ;
   }

   public static int serviceGuard() {
      return 93 ^ ViewCheck.seed;
   }

   public static int state() {
      // Reads a field of the class whose method gates getSongInfos.
      return 0xffffff11 ^ _u6e0u6e2u6e0u6e7._ۧۡۡۤ;
   }
}
