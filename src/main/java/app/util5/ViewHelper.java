/*
 * Static helpers that cast Object arguments to Android types such as Window, AudioManager,
 * ImageView and Scroller, and forward one call when a status() comparison on another class passes.
 * Otherwise they return null, 0 or false, or do nothing. The label methods return fixed short
 * strings or StringHolder.value under such a check. decodeBytes hands a byte array to
 * ByteCodec.decode, and the int methods XOR a constant with another class's mask field.
 * decodeChars and unscramble rebuild text by XOR, the latter after hex decoding with a per-call
 * random key.
 */
package app.util5;

import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.vectordrawable.graphics.drawable.DrawableFlags;

import com.google.android.material.snackbar.SnackbarState;

import java.io.ByteArrayOutputStream;

import app.system2.SystemHelper;

import org.jaudiotagger.audio.mp3.UiHelper;
import org.jaudiotagger.logging.ViewUtils;
import org.jaudiotagger.tag.datatype.DataTypeSupport;
import org.jaudiotagger.tag.mp4.Mp4Gate;
import org.jaudiotagger.tag.mp4.field.Mp4FieldSupport;

import media.MediaUtils;

import ui.ActivityUtils;

import codec.StringHolder;
import codec.ByteCodec;

import app.platform.CompatWrapper;

public class ViewHelper {
  /**
   * Read by AppUtils.gateValue; because it is public and non-final, changing it changes that
   * result.
   */
  public static int seed = -85;

  /**
   * Per-char XOR with one key; e.g. encoded 0x70 with key 0x20 gives 0x50, 'P'.
   */
  public static String decodeChars(short[] encoded, int offset, int length, int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (encoded[offset + i] ^ key);
    }
    return new String(chars);
  }

    /**
     * Follows the same steps as AppUtils.decodeText: an alphabet of hex digits 0 through e, a key
     * of 15 random decimal pieces, then hex-pair decoding and cyclic XOR.
     */
    public static String unscramble(String s) {
    	int i = 0;
    	String hexDigits = "";
    	String key = "";
    	
    	for (int i1 = 0; i1 < 15; i1++) {
    		hexDigits = hexDigits + Integer.toHexString(i1);
    		key = key + ((int) (Math.random() * 10) ^ i1);
    	}
    	// never exits: hexDigits is not empty here
    	while (hexDigits.length() > 0) {
    	}
    	
    	// A capacity of s.length()/2 fits one byte per char pair; e.g. "3c" gives 3<<4|12 = 60.
    	ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
    	for (int i1 = 0; i1 < s.length(); i1 += 2) {
    		stream.write(hexDigits.indexOf(s.charAt(i1)) << 4 | hexDigits.indexOf(s.charAt(i1 + 1)));
    	}
    	
    	byte[] bytes = stream.toByteArray();
    	int length = bytes.length;
    	int keyLength = key.length();
    	// The key index wraps with i % keyLength, so a key shorter than the data repeats; e.g.
    	// with keyLength 20, byte 21 uses key char 1.
    	for (; i < length; i++) {
    		bytes[i] ^= key.charAt(i % keyLength);
    	}
    	return new String(bytes);
    }

  public static String labelOne() {
	  if (CompatWrapper.status() < 0)
		  return "\u06df\u06e0";
	  else
		  return null;
  }

  public static String labelTwo() {
	  if (ActivityUtils.status() >= 0)
		  return "\u06e6\u06e7";
	  else
		  return null;
  }
  
  public static int computeMask() {
	  return 0xffffffb9 ^ DrawableFlags.mask;
  }

  public static String labelThree() {
	  if (UiHelper.status() > 0)
		  return "\u06e0\u06df\u06e2";
	  else
		  return null;
  }
  
  public static void setWindowFormat(Object window, int format) {
	  if (SnackbarState.status() > 0) {
		  ((Window)window).setFormat(format);
	  }
  }

  /**
   * Returns the value of requestAudioFocus, or 0 when the check fails; 0 is also
   * AUDIOFOCUS_REQUEST_FAILED, so callers see a blocked call as a refused request.
   */
  public static int requestFocus(Object audioManager, Object afChangeListener,
		int streamType, int durationHint) {
	  if (Mp4Gate.status() < 0)
		  return ((AudioManager)audioManager).requestAudioFocus((AudioManager.OnAudioFocusChangeListener)afChangeListener, streamType, durationHint);
	  else
		  return 0;
	  
  }

  public static int hashOf(Object obj) {
	  return obj.hashCode();
  }

  /**
   * Returns the shared StringHolder.value field as it stands at call time, not a literal.
   */
  public static String labelFour() {
	  if (ViewUtils.status() < 0)
		  return StringHolder.value;
	  else
		  return null;
	  
  }

  public static void setDrawable(Object imageView, Object drawable) {
	  if (MediaUtils.status() > 0) {
		  ((ImageView)imageView).setImageDrawable((Drawable)drawable);
	  }
   
  }

  public static String labelFive() {
	  if (DataTypeSupport.status() <= 0)
		  return "\u06e2\u06e1\u06e2";
	  else
		  return null;
  }

  /**
   * Returns null, not an empty array, when the check fails, so callers must handle null.
   */
  public static byte[] decodeBytes(Object bytes) {
	  if (Mp4FieldSupport.status() > 0)
		  return ByteCodec.decode((byte[])bytes);
	  else
		  return null;
  }
  
  /**
   * A blocked call returns false, which reads the same as a scroll that has finished, since
   * computeScrollOffset returns false once the animation is done.
   */
  public static boolean computeScroll(Object scroller)
  {
	  return (SystemHelper.status() >= 0) ?  (((Scroller)scroller).computeScrollOffset()) : false;
  }

  public static String labelSix() {
	  if (DataTypeSupport.status() <= 0)
		  return "\u06df\u06e2";
	  else
		  return null;
  }

  public static int level() {
    return 0xffffff59 ^ MediaUtils.mask;
  }

  /**
   * The result is 0 when the mask is 66.
   */
  public static int viewFlag() {
    return 66 ^ DrawableFlags.mask;
  }
}
