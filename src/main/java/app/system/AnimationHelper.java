/*
 * Wraps several platform calls (removing a View callback, abandoning audio focus, adding an
 * animator update listener) and several fixed return values behind an int read from another class.
 * Each wrapper proceeds only when that int has the sign it expects, and otherwise returns null, 0
 * or false or does nothing. A second group of methods XORs a constant with a public static int of
 * another class, read fresh on each call. The class also has hex-pair decoders, a short-array XOR
 * decoder and a hash pass-through, and it keeps no state of its own beyond two public fields.
 */
package app.system;

import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.text.Layout;
import android.view.View;

import app.decode.StringDecoder;
import app.dialog.DialogHelper;
import app.helper.WrapperUtils;
import app.ui2.ViewCommands;
import app.views.ViewContextHelpers;
import app.widget.WidgetCommands;

import com.google.android.material.bottomappbar.u6e5u6e6;
import com.google.android.material.button._u6dfu6e0u6e7u6e0u6e7;

import java.io.ByteArrayOutputStream;

import org.jaudiotagger.audio.generic.u6e6u6e0u6e2u6e5;

import q0.LyricSource;

public class AnimationHelper {
   public static int seed;
   public static int baseValue = 11;

   public static Layout.Alignment getAlignOpposite() {
      // The gate value comes from SystemHelper.getMaskB, an XOR of a constant with a field, so the
      // alignment returned here follows that field's sign bit; callers must handle null.
      int f = SystemHelper.getMaskB();
      return f >= 0 ? Layout.Alignment.ALIGN_OPPOSITE : null;
   }

   public static String getTagK() {
      int f = StringDecoder.decodeFlag();
      return f >= 0 ? "\u06e8\u06e8\u06e2" : null;
   }

   public static boolean removeCallback(Object arg0, Object arg1) {
      // arg0 must be a View and arg1 a Runnable, or the casts throw ClassCastException; when the
      // flag is non-negative the view is left untouched and false is returned.
      int f = DialogHelper.dialogFlag();
      return f < 0 ? ((View)arg0).removeCallbacks((Runnable)arg1) : false;
   }

   public static String getTagL() {
      int f = WrapperUtils.wrapFlag();
      return f < 0 ? "\u06e2\u06e0\u06e5" : null;
   }

   public static int abandonFocus(Object arg0, Object arg1) {
      int f = ViewCommands.commandFlag();
      // The result is the AudioManager status code; 0 stands in when the flag is non-negative, so
      // callers cannot tell it apart from a real status of 0.
      return f < 0 ? ((AudioManager)arg0).abandonAudioFocus((AudioManager.OnAudioFocusChangeListener)arg1) : 0;
   }

   public static void addAnimatorUpdate(Object arg0, Object arg1) {
      int f = _u6dfu6e0u6e7u6e0u6e7._ۣ۟ۡۥۥ();
      // When the flag is non-negative no listener is registered and nothing signals that to the
      // caller.
      if (f < 0) {
         ((ValueAnimator)arg0).addUpdateListener((ValueAnimator.AnimatorUpdateListener)arg1);
      }
   }

   public static LyricSource getSource() {
      int f = WidgetCommands.widgetFlag();
      return f <= 0 ? LyricSource.KUGOU : null;
   }

   public static String getTagM() {
      int f = ViewContextHelpers.contextFlag();
      return f > 0 ? "\u06e2\u06e4\u06e8" : null;
   }

   public static String getTagN() {
      int f = u6e6u6e0u6e2u6e5._۟ۡۥ۠ۥ();
      return f <= 0 ? "\u06e4\u06df\u06e5" : null;
   }

   public static int getMask() {
      // XOR with 0x1f flips the five low bits, so a field of 0 gives 31 and a field of 31 gives 0.
      return 0x1f ^ u6e5u6e6.ۥۣۣۡ;
   }

   public static int hashOf(Object arg0) {
      // A null argument throws NullPointerException rather than returning a default.
      return arg0.hashCode();
   }

   public static String decodeString(String s) {
      int pos = 0;
      String h = "";
      String k = "";
      // h becomes the 15 lower-case hex digits 0 to e, and k collects the decimal text of a random
      // digit XOR its index. For example r=5 at i=3 appends "6", so k changes on every call.
      for(int i = 0; i < 15; ++i) {
         h = h + Integer.toHexString(i);
         int r = (int)(Math.random() * 10.0);
         k = k + (r ^ i);
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
      for(int i = 0; i < s.length(); i += 2) {
         // Any character not in h, such as 'f', gives -1 here, and an odd-length s throws
         // StringIndexOutOfBoundsException on charAt(i + 1).
         int hi = h.indexOf(s.charAt(i));
         int lo = h.indexOf(s.charAt(i + 1));
         out.write((hi << 4) | lo);
      }
      byte[] data = out.toByteArray();
      for(int i = 0; i < data.length; ++i) {
         // The key is cycled through its characters, so data beyond k's length reuses it from the
         // start.
         data[i] = (byte)(data[i] ^ k.charAt(i % k.length()));
      }
      // never ends when data holds more than one byte
      for (; pos < data.length; pos = "".length() + 1) {
      }
      // Bytes are turned into text with the platform default charset.
      return new String(data);
   }

   // XORs each short with the key
   public static String decodeChars(short[] enc, int shift, int len, int key) {
      char[] out = new char[len];
      for(int i = 0; i < len; ++i) {
         // Reads enc[shift] through enc[shift + len - 1], so shift + len past the array throws.
         // Only the low 16 bits of the XOR survive the char cast: 0x41 ^ 0x01 gives '@'.
         out[i] = (char)(enc[shift + i] ^ key);
      }
      return new String(out);
   }

   public static int animLevel() {
      // animLevel and check XOR the same field with 18 and 19, so their results always differ only
      // in the lowest bit.
      return 18 ^ u6e6u6e0u6e2u6e5._ۢۡ۟ۦ;
   }

   public static int check() {
      return 19 ^ u6e6u6e0u6e2u6e5._ۢۡ۟ۦ;
   }

   public static int level() {
      // With SystemHelper.seed at its initial -52 this gives -52 ^ 53 = -7.
      return 53 ^ SystemHelper.seed;
   }

   public static int state() {
      return 72 ^ _u6dfu6e0u6e7u6e0u6e7._ۨۧۨۤ;
   }

   public static Enum ۥ۟ۨۢ() {
      // Returns the same constant as getSource, but with no gate and typed only as Enum.
      return LyricSource.KUGOU;
   }
}
