/*
 * Static helpers that cast an Object argument to an Android or app type and forward one call. Most
 * of these calls sit behind a comparison against a status() value from another class, and return
 * null, 0 or false, or do nothing, when the comparison fails. The text methods return fixed short
 * strings under the same kind of check. The int methods XOR a constant with a public static field
 * of another class. decodeChars and decodeText rebuild text by XOR: the first with a single key,
 * the second after hex decoding with a generated key.
 */
package app.util5;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.google.android.material.button.ButtonState;
import com.google.android.material.internal.WebViewHelper;
import com.zalvilor.mymusic.activity.fileChooser;
import com.zalvilor.mymusic.tool.musicurl;
import com.zalvilor.mymusic.tool.NativeBridge;

import app.calls.view.ViewCalls;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import app.ui2.ViewCommands;

import app.widget.WidgetCommands;

import app.util4.AndroidUtils;

import org.jaudiotagger.AudioGate;
import org.jaudiotagger.audio.asf.AsfSupport;
import org.jaudiotagger.audio.mp3.Mp3Gate;
import org.jaudiotagger.audio.mp3.ActivityHelper;

import ui.ActivityUtils;

import app.views.ViewContextHelpers;

public class AppUtils {
  public static int seed = -40;

  /**
   * Each output char is encoded[offset+i] XOR key, cast to char so only the low 16 bits count;
   * e.g. 0x46 with key 3 gives 0x45, 'E'. Throws ArrayIndexOutOfBoundsException when offset+length
   * passes the array end, and NegativeArraySizeException for a negative length.
   */
  public static String decodeChars(short[] encoded, int offset, int length, int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (encoded[offset + i] ^ key);
    }
    return new String(chars);
  }

  /**
   * The argument must be a File or the cast throws ClassCastException; when probe() is negative
   * the file is never touched and false comes back.
   */
  public static boolean isFileExists(Object file) {
	  if (WebViewHelper.probe() >= 0)
		  return ((File)file).exists();
	  else
		  return false;  
  }
  /**
   * A null argument throws NullPointerException.
   */
  public static int hashOf(Object obj) {
	  return obj.hashCode();
  }

  public static String textOne() {
	  if (AsfSupport.status() <= 0)
		  return "\u06df\u06e5\u06e5";
	  else
		  return null;
  }

  public static String textTwo() {
	  if (ButtonState.status() < 0)
		  return "\u06df\u06e0\u06e4";
	  else
		  return null;
  }

  public static String versionName(Object packageInfo) {
	  if (NativeBridge.status() < 0)
		  return ((PackageInfo)packageInfo).versionName;
	  else
		  return null;
	  
  }

  /**
   * Both extra arguments are cast to String before being handed to musicurl.tmc; null, not a
   * string, is returned when the status check fails.
   */
  public static String buildUrl(Object musicurl, Object type, Object lrc_format) {
	  if (WidgetCommands.status() <= 0) {
		  return ((musicurl)musicurl).tmc((String)type, (String)lrc_format);
	  } else
		  return null;
	  
  }
  public static String textThree() {
	  if (ViewCalls.status() > 0)
		  return "\u06e3\u06e3\u06e3";
	  else
		  return null;
  }
  
  public static void navigate(Object target, Object url) {
	  if (ActivityUtils.status() >= 0) {
		  ((fileChooser)target).navigateTo((String)url);
	  }
  }

  public static String textFour() {
	  if (ViewContextHelpers.status() > 0)
		  return "\u06e8\u06e3\u06e7";
	  else
		  return null;
  }
  

  /**
   * XOR with 0xffffff8e inverts every bit above the low byte and flips the low-byte bits set in
   * 0x8e; a mask of 0 gives 0xffffff8e, that is -114.
   */
  public static int maskValue() {
	    return 0xffffff8e ^ ViewCommands.mask;
}

  public static String textFive() {
	  if (ActivityHelper.status() > 0)
		  return "\u06e7\u06e6\u06e4";
	  
	  else
		  return null;
  }

  
  /**
   * The target must be an Activity or the cast throws; nothing happens when status() is not
   * positive.
   */
  public static void overrideTransition(Object target, int param1, int param2) {
		  if (AudioGate.status() > 0) {
			  Activity target_ = (Activity)target;
			  target_.overridePendingTransition(param1, param2);
		  }
				  
  }
  
  public static String textSix() {
	  if (Mp3Gate.status() < 0)
		  return "\u06e2\u06e8\u06e8";
	  else
		  return null;
  }

  /**
   * A blocked call returns 0, which callers cannot tell apart from an empty list.
   */
  public static int sizeOf(Object list) {
	  if (AndroidUtils.status() >= 0)
		  return ((ArrayList)list).size();
	  else
		  return 0;
  }
  public static WindowManager.LayoutParams getParams(Object window) {
	  if (ButtonState.status() <= 0) {
		  return ((Window)window).getAttributes();
	  } else {
		  return null;
	  }
  }
  public static CookieManager cookieManager()
  {
	  if (AudioGate.status() >= 0)
		  return CookieManager.getInstance();
	  else
		  return null;
  }

    /**
     * Builds the 15-character alphabet "0123456789abcde" and a key from 15 random digits, each
     * XORed with its index and appended in decimal, so the key's length and content vary between
     * calls.
     */
    public static String decodeText(String data) {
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
    	
    	// Each char pair becomes one byte, with the first char's alphabet index as the high nibble
    	// and the second's as the low; e.g. "1a" gives 1<<4|10 = 26. An odd-length input throws
    	// StringIndexOutOfBoundsException on the last pair, and 'f' is not in the alphabet, so it
    	// gives index -1, whose sign bits fill the byte.
    	ByteArrayOutputStream bo = new ByteArrayOutputStream(data.length() / 2);
    	for (int i1 = 0; i1 < data.length(); i1 += 2) {
    		bo.write(hexDigits.indexOf(data.charAt(i1)) << 4 | hexDigits.indexOf(data.charAt(i1 + 1)));
    	}
    	
    	byte[] r = bo.toByteArray();
    	int length = r.length;
    	int keyLength = key.length();
    	// Each byte is XORed with the key char at i modulo the key length, cycling through the
    	// key; the bytes are then turned into a String with the platform default charset.
    	for (; i < length; i++) {
    		r[i] ^= key.charAt(i % keyLength);
    	}
    	return new String(r);
    }

  public static int appFlag() {
    return 0xffffff3b ^ NativeBridge.gateSeed;
  }

  public static int appGuard() {
    return 24 ^ ViewCommands.mask;
  }

  /**
   * With ViewHelper.seed still at its initial -85 (0xffffffab), the high bits cancel and the
   * result is 0x59^0xab = 0xf2, i.e. 242.
   */
  public static int gateValue() {
    return 0xffffff59 ^ ViewHelper.seed;
  }

  public static int getFlag() {
    return 0xffffff0d ^ ButtonState.seed;
  }

  public static int level() {
    return 0xffffff45 ^ ButtonState.seed;
  }
}
