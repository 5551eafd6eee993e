/*
 * Guarded static wrappers for Android calls: each of most methods reads a static guard value from
 * another class and either forwards one call on its cast arguments or returns a default (0, false
 * or null) or does nothing. The label methods return a constant string or null depending on a
 * guard, and two decoders rebuild strings from XOR-encoded data. The guards differ in which
 * comparison they use, so the same guard class can allow one wrapper and block another.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.webkit.WebSettings;

import androidx.appcompat.widget._u6e0u6e6u6e2u6df;
import androidx.lifecycle.u6e6u6e1u6e6u6df;

import app.player.PlayerUiHelper;

import com.google.android.material.bottomappbar.u6e5u6e6;
import com.google.android.material.internal._u6e3u6e6u6e6u6e6;
import com.google.android.material.snackbar._u6e0u6e2u6e0u6e7;

import app.util.MediaUtil;

import app.system.SystemHelper;

import app.dialog.DialogHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import app.util4.AndroidUtils;

import org.jaudiotagger.audio.asf._u6dfu6e4u6e6u6e2u6e1;
import org.jaudiotagger.audio.ogg.util._u6e4u6e3u6e8u6e3;
import org.jaudiotagger.tag.mp4.field._u6dfu6e6u6e6u6e1u6e2;

import app.views.ListTextHelpers;

import app.helper.WrapperUtils;

/**
 * Static wrappers around platform calls behind guard checks, plus string decoders.
 */
public class CompatHelper {

    /**
     * Public and mutable; starts at 26.
     */
    public static int MIN_SDK = 26;

    /**
     * Each output char is encodedChars[offset + i] XOR key; the loop needs offset + length within
     * the array or throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] encodedChars, int offset, int length, int key) {
        char[] decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
            decodedChars[i] = (char) (encodedChars[offset + i] ^ key);
        }
        return new String(decodedChars);
    }

    /**
     * Reports 0 instead of the real API level whenever the guard is zero or above.
     */
    public static int sdkInt() {
        if (_u6e3u6e6u6e6u6e6._ۣۣۨۨ() >= 0) {
            return 0;
        }
        return Build.VERSION.SDK_INT;
    }

    public static boolean hasExtra(Object intentObj, Object keyObj) {

    	// Only a negative guard blocks here, while listSize blocks on zero too, so a zero guard
    	// lets hasExtra run but makes listSize return 0.
    	if ( SystemHelper.sysGuard() < 0) {
    		return false;
    	}else {
            return ((Intent) intentObj).hasExtra((String) keyObj);
    	}
       
    }

    /**
     * Returns the constant only when the guard is positive, otherwise null, so callers must accept
     * null.
     */
    public static String labelA() {
    	String g;
        if (u6e6u6e1u6e6u6df._ۢۦۥۨ() > 0) {
            g =  "\u06e5\u06e8\u06e4";
        }else {
        	g = null ;
        }
        return g;
		
	}
    /**
     * Same pattern as labelA but gated on a negative guard.
     */
    public static String labelB() {
    	String g;
        if (_u6dfu6e6u6e6u6e1u6e2._ۧۧۢ۠() < 0) {
            g =  "\u06e1\u06e0\u06e6";
        }else {
        	g = null ;
        }
        return g;
	}

    public static String oggLabel() {
    	String g;
        if (_u6e4u6e3u6e8u6e3._ۣۣ۟ۢۧ() < 0) {
            g =  "\u06e4\u06e0";
        }else {
        	g = null ;
        }
        return g;
	}

    public static String asfLabel() {
    	String g;
        if (_u6dfu6e4u6e6u6e2u6e1._۟ۤۦۣ۠() < 0) {
            g =  "\u06e0\u06e5\u06e2";
        }else {
        	g = null ;
        }
        return g;
	}

    /**
     * Uses a non-strict test, so a zero guard also yields the constant.
     */
    public static String mediaLabel() {
    	String g;
        if (MediaUtil.mediaGuard() <= 0) {
            g =  "\u06e4\u06e7\u06e0";
        }else {
        	g = null ;
        }
        return g;
	}

    public static String appBarLabel() {
    	String g;
        if (u6e5u6e6._ۧۢ۠ۡ() < 0) {
            g =  "\u06e4\u06e1\u06e4";
        }else {
        	g = null ;
        }
        return g;
	}

    /**
     * A negative guard makes this a silent no-op, so the player keeps its previous wake mode.
     */
    public static void setWakeMode(Object playerObj, Object contextObj, int mode) {
        if (PlayerUiHelper.playerGuard() >= 0) {
            MediaPlayer player = (MediaPlayer) playerObj;
            Context ctx = (Context) contextObj;
            player.setWakeMode(ctx, mode);
        }
    }

    /**
     * Returns null when the guard is negative, so callers must check before building paths.
     */
    public static File externalStorageDir() {
        if (_u6e0u6e6u6e2u6df._۟ۡۡۨۥ() < 0) {
            return null;
        }

        return Environment.getExternalStorageDirectory();
    }


    public static void setPaintStyle(Object paintObj, Object styleObj) {
        if (_u6e0u6e2u6e0u6e7._۟۟۟ۥۣ() >= 0) {
            Paint paint = (Paint) paintObj;
            Paint.Style style = (Paint.Style) styleObj;
            paint.setStyle(style);
        }
    }


    /**
     * The default 0 equals PackageManager.PERMISSION_GRANTED, so a call blocked by a guard of zero
     * or above reads as granted.
     */
    public static int checkPerm(Object activityObj, Object permissionObj) {
    	
    	if (WrapperUtils.permGuard() >= 0 ) {
    		return 0;
        }

        Activity activity = (Activity) activityObj;
        String permission = (String) permissionObj;
        return activity.checkSelfPermission(permission);
    }



    /**
     * getInputStream opens the connection if needed and can throw IOException; a negative guard
     * returns null before any network access.
     */
    public static InputStream openStream(Object urlConnObj) throws IOException {
        if (AndroidUtils.streamGuard() < 0) {
            return null;
        }

        URLConnection conn = (URLConnection) urlConnObj;
        return conn.getInputStream();
    }

    /**
     * Returns early on a positive guard, leaving the WebSettings mode unchanged.
     */
    public static void setMixedContent(Object settingsObj, int mode) {

    	if (ListTextHelpers.listGuard() > 0) {
			return;
		}
        WebSettings settings = (WebSettings) settingsObj;

        settings.setMixedContentMode(mode);
    }

    public static int keyMask() {
        
        // 78 fits in a byte, so the cast keeps it and the result is 78 XOR the dialog key.
        return (byte) 78 ^ DialogHelper.keyValue;
    }

    public static int listSize(Object listObj) {
        if ( SystemHelper.sysGuard() <= 0) {
            return 0;
        } else {
            final java.util.List<?> list = (java.util.List<?>) listObj;
            return list.size();
        }
    }
    
    
    public static int hashOf(Object o) {
        // Throws NullPointerException when given null.
        return o.hashCode();
    }

    public static String decodeHexXor(String hex) {
        String first = "";
        String second = "";
        int xorKey = 0;
        int fillLength = 15;
        // Builds a 15-character hex table and a key string from each index XORed with a random
        // digit, so the key varies between calls.
        for (int index = 0; index < fillLength; index++) {
            first = first + Integer.toHexString(index);
            second = second + (index ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream data = new ByteArrayOutputStream(hex.length() / 2);
        // reads before the start of the string, so any non-empty input throws
        while (hex.length() > 0) {
            int hiValue = first.indexOf(hex.charAt(-2));
            int lowValue = first.indexOf(hex.charAt(-1));
            int merged = (hiValue << 4) | lowValue;
            data.write(merged);
        }

        byte[] bytes = data.toByteArray();
        int size = bytes.length;
        int keyLen = second.length();
        for (int i = xorKey; i < size; i++) {
            int m = keyLen;
            // Key characters are ASCII digits, so the byte cast keeps their values.
            bytes[i] ^= (byte) second.charAt(i % m);
        }

        return new String(bytes);
    }
}
