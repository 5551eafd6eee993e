/*
 * Static wrappers that cast Object arguments to views, dialogs, media, web and JSON types and
 * forward one call, most gated by a static guard value from another class that selects between the
 * call and a default (null, false, 0 or a no-op). The text methods return a constant string or
 * null depending on a guard. xorMask feeds dimensionOf as its guard, and two decoders rebuild
 * strings from XOR-encoded data.
 */
package app.view;

import android.app.Dialog;
import android.content.ComponentName;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget._u6dfu6e4u6e1u6e7u6e4;
import androidx.recyclerview.widget._u6e3u6dfu6e2;

import app.view.util.ViewUtils;

import com.tencent.bugly.crashreport.crash.h5._u6e8u6e0u6e5u6e5;

import app.calls.widget.WidgetCalls;

import app.util.MediaUtil;

import app.util2.ServiceHelper;

import app.system.SystemHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.jaudiotagger.audio.generic.u6e6u6e0u6e2u6e5;
import org.jaudiotagger.audio.mp4._u6dfu6e6u6e1u6e8;
import org.jaudiotagger.tag.datatype._u6dfu6e1u6e7u6df;
import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;
import org.json.JSONException;
import org.json.JSONObject;

import ui.ActivityUtils;

import app.matcher.StringMatcher;

import app.views.ListTextHelpers;

import app.util5.AppUtils;

/**
 * Guarded static wrappers for views, dialogs, media, cookies and JSON, plus string decoders.
 */
public class ViewActions {

    /**
     * Public and mutable; starts at -48.
     */
    public static int flag = -48;

	/**
	 * Returns the constant when the guard is zero or below, otherwise null.
	 */
	public static String textA() {
		String g;
	    if (u6e6u6e0u6e2u6e5._۟ۡۥ۠ۥ() <= 0) {
	    	g = "\u06df\u06e6\u06e3";
	    }else {
	    	g = null;
	    }
	    return g;
	}
	public static String textB() {
		String g;
	    if (ListTextHelpers.listGuard() < 0) {
	    	g = "\u06e3\u06df\u06e1";
	    }else {
	    	g = null;
	    }
	    return g;
	}
	public static String textC() {
		String g;
	    if (ServiceHelper.serviceGuard() <= 0) {
	    	g = "\u06e8\u06e1";
	    }else {
	    	g = null;
	    }
	    return g;
	}
	public static String textD() {
		String g;
	    if (_u6e8u6e2u6e8u6df._۠۟ۧۡ() < 0) {
	    	g = "\u06e0\u06e7";
	    }else {
	    	g = null;
	    }
	    return g;
	}
	public static String textE() {
		String g;
	    // Unlike its siblings, a guard of zero or above gives the constant.
	    if (ActivityUtils.activityGuard() >= 0) {
	    	g = "\u06e5\u06e3\u06e1";
	    }else {
	    	g = null;
	    }
	    return g;
	}
	public static String textF() {
		String g;
	    if (_u6dfu6e6u6e1u6e8._۟ۦ۠ۡۡ() <= 0) {
	    	g = "\u06df\u06e2\u06e6";
	    }else {
	    	g = null;
	    }
	    return g;
	}

	public static void setDataSource(Object playerObj, Object pathObj) throws IOException {
		// Only a strictly positive guard reaches setDataSource; otherwise the player gets no
		// source.
		if (AppUtils.appGuard() <= 0) {
			return;
		}

		MediaPlayer player = (MediaPlayer) playerObj;
		String path = (String) pathObj;
		player.setDataSource(path);
	}
	public static void setDialogContent(Object dialogObj, Object viewObj) {
		if (_u6e8u6e0u6e5u6e5._۟ۦ۟ۦۦ() <= 0) {
			return;
		}

		Dialog dialog = (Dialog) dialogObj;
		View view = (View) viewObj;
		dialog.setContentView(view);
	}

	/**
	 * Returns null when the media guard is zero or above; Paint.Align.LEFT only for a negative
	 * guard.
	 */
	public static Paint.Align alignLeft() {
        Paint.Align align;
        if (MediaUtil.mediaGuard() >= 0) {
            align = null;
        }
        else {
            align = Paint.Align.LEFT;
        }
        return align;
    }

    public static int xorMask() {
        // 0xFFFFFFF0 is -16, so the XOR flips every bit but the low four, including the sign; e.g.
        // a field value of 5 gives 0xFFFFFFF5, -11, and the result is non-negative exactly when
        // the field is negative.
        return _u6dfu6e1u6e7u6df._ۣۧۧۢ ^ 0xFFFFFFF0;
    }


    public static String decodeChars(short[] enc, int offset, int len, int key) {
        char[] out = new char[len];
        final int mask = key;
        for (int i = 0; i < len; i++) {
            out[i] = (char) (enc[i + offset] ^ mask);
        }
        return new String(out);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
    
    public static float dimensionOf(Object resObj, int id) {
        // Through xorMask, this returns 0.0f whenever the referenced field is negative.
        if (xorMask() >= 0) {
            return 0.0f;
        }

        android.content.res.Resources res = (android.content.res.Resources) resObj;
        return res.getDimension(id);
    }
    
    
    public static boolean matchStrings(Object textObj, Object patternObj, Object flagsObj) {
        // Returns false only for a negative guard; a zero or positive guard forwards all three
        // strings.
        if (_u6dfu6e4u6e1u6e7u6e4._۟ۥۤۤۥ() < 0) {
            return false;
        }

        String text = (String) textObj;
        String pattern = (String) patternObj;
        String flags = (String) flagsObj;
        return StringMatcher.matches(text, pattern, flags);
    }


    public static void setBitmap(Object viewObj, Object bmpObj) {
        // A guard of zero or below leaves the ImageView's current image in place.
        if ( SystemHelper.sysGuard() <= 0) {
            return;
        }

        ImageView iv = (ImageView) viewObj;
        android.graphics.Bitmap bmp = (android.graphics.Bitmap) bmpObj;
        iv.setImageBitmap(bmp);
    }


    public static void registerButtonReceiver(Object audioObj, Object compObj) {
        // Registers only when the widget guard is strictly positive.
        if (WidgetCalls.widgetGuard() <= 0) {
            return;
        }

        AudioManager audio = (AudioManager) audioObj;
        ComponentName comp = (ComponentName) compObj;
        audio.registerMediaButtonEventReceiver(comp);
    }


    public static String getCookie(Object cmObj, Object urlObj) {
        // Returns null for a negative guard; otherwise CookieManager gives the cookie header for
        // the URL.
        if (ViewUtils.viewGuard() < 0) {
            return null;
        }
        
        android.webkit.CookieManager cm = (android.webkit.CookieManager) cmObj;
        String url = (String) urlObj;
        
        return cm.getCookie(url);
    }
    
    public static String getJsonString(Object jsonObj, Object keyObj) throws JSONException {
        // JSONObject.getString throws JSONException when the key is absent, but a guard of zero or
        // above returns null first.
        if ( _u6e3u6dfu6e2._ۧ۠ۡۨ() >= 0) {
            return null;
        }

        JSONObject json = (JSONObject) jsonObj;
        String key = (String) keyObj;
        return json.getString(key);
    }

    public static String decodeHexXor(String hex) {
        String mapHex = "";
        String mapXor = "";
        int idx = 0;
        // Builds a 15-character hex table and a random key string; e.g. idx 9 with m 4 appends
        // "13".
        while (idx < 15) {
            mapHex += Integer.toHexString(idx);
            int m = (int) (Math.random() * 10);
            mapXor += (idx ^ m);
            idx++;
        }
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        
        int i = 0;
        // Consumes two characters per byte, so an odd-length input throws at charAt(i + 1).
        while (i < hex.length()) {
            int hi = mapHex.indexOf(hex.charAt(i));
            int lo = mapHex.indexOf(hex.charAt(i + 1));
            baos.write((hi << 4) | lo);
            i += 2;
        }
        
        byte[] data = baos.toByteArray();
        int dataLen = data.length;
        int xorLen = mapXor.length();
        
        for (int j = 0; j < dataLen; j++) {
            // XORs each byte with the key character at j modulo the key length, cycling through
            // the key.
            data[j] ^= mapXor.charAt(j % xorLen);
        }

        int pos = 0;
        for (; pos < data.length; pos++) {
        }
        
        return new String(data);
    }
}
