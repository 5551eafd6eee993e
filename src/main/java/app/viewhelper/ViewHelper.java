/*
 * Static wrappers that take Object arguments, cast each one to a platform or app type and forward
 * a single call, but only when an integer gate read from another class passes its sign test. When
 * the gate fails, void wrappers do nothing and value wrappers return null or 0. The int helpers
 * near the end XOR a constant with a static field of another class. decodeChars rebuilds text from
 * a slice of a short array and an XOR key. The wrappers share no state, so they can be called in
 * any order.
 */
package app.viewhelper;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Scroller;
import android.widget.VideoView;

import androidx.core.app.u6e6u6e3u6e2u6df;
import androidx.core.content._u6e1u6e6u6e6u6e7;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvilor.mymusic.activity.CloudDisk;
import com.zalvilor.mymusic.tool.NativeBridge;

import app.calls.view.ViewCalls;

import app.calls.widget.ReceiverCalls;

import app.util2.ServiceHelper;

import java.io.ByteArrayOutputStream;
import java.net.URLConnection;

import org.jaudiotagger.audio.flac.metadatablock._u6dfu6e8u6e3u6df;
import org.jaudiotagger.logging._u6dfu6e7u6e5u6df;
import org.jaudiotagger.tag.mp4._u6e0u6e4u6e1u6e2;

import ui.ActivityUtils;

import app.views.ViewContextHelpers;

import app.util5.AppUtils;

public class ViewHelper {

    public static int seed = 81;
    public static int mask = -25;

    /**
     * A null obj throws NullPointerException, because hashCode is called on it directly.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * The cast throws ClassCastException unless scroller is a Scroller, and the call is skipped
     * unless ServiceHelper.gateValue() is negative.
     */
    public static void forceFinished(Object scroller, boolean finished) {
        if (ServiceHelper.gateValue() < 0) {
            ((Scroller) scroller).forceFinished(finished);
        }
    }

    /**
     * Forwards only when the native gate returns a negative value; videoView must be a VideoView
     * and controller a MediaController, or the casts throw.
     */
    public static void setMediaController(Object videoView, Object controller) {
        if (NativeBridge._ۤ۟ۡ۠() < 0) {
            ((VideoView) videoView).setMediaController((MediaController) controller);
        }
    }

    /**
     * XOR with 0x7a is its own inverse, so a field value of 0x7a gives 0 and a field value of 0
     * gives 0x7a (122).
     */
    public static int mixedSeed() {
        return 0x7a ^ _u6e1u6e6u6e6u6e7._۟ۤۦۨ۟;
    }

    /**
     * Returns the two-character string only when the gate is zero or above; otherwise it returns
     * null, so callers must handle null.
     */
    public static String shortMarker() {
        return AppUtils.gateValue() >= 0 ? "\u06e3\u06e6" : null;
    }

    /**
     * The gate must be strictly positive, so a gate of 0 gives null, the same as an attribute that
     * TypedArray.getString finds undefined.
     */
    public static String getTypedString(Object typedArray, int index) {
        return ViewCalls.gateValue() > 0 ? ((TypedArray) typedArray).getString(index) : null;
    }

    /**
     * This test has the opposite sense to shortMarker: the string comes back only when the gate is
     * negative.
     */
    public static String longMarker() {
        return _u6dfu6e8u6e3u6df._۟ۧ۠ۡۧ() < 0 ? "\u06e2\u06e8\u06e6" : null;
    }

    /**
     * The timeout is in milliseconds and only takes effect if set before the connection is opened;
     * URLConnection rejects a negative value with IllegalArgumentException.
     */
    public static void setConnectTimeout(Object connection, int timeout) {
        if (_u6dfu6e7u6e5u6df._ۢۨۤۨ() < 0) {
            ((URLConnection) connection).setConnectTimeout(timeout);
        }
    }

    /**
     * A null result can mean either that the gate failed or that the view has no tag.
     */
    public static Object getTag(Object view) {
        return ViewContextHelpers.gateValue() > 0 ? ((View) view).getTag() : null;
    }

    /**
     * Runs only when the gate is negative; resId must be a drawable resource id or ImageView
     * cannot load it.
     */
    public static void setImageResource(Object imageView, int resId) {
        if (_u6e0u6e4u6e1u6e2._۟ۧۥۤۡ() < 0) {
            ((ImageView) imageView).setImageResource(resId);
        }
    }

    public static String xor(String input) {
        String charset = "";
        String keys = "";
        // Builds the hex alphabet from Integer.toHexString(0..14) and a key string that changes on
        // every call, from i XOR a random digit 0–9; for example, i=12 with digit 5 appends "9",
        // and i=10 with digit 0 appends "10".
        for (int i = 0; i < 15; ++i) {
            charset += Integer.toHexString(i);
            keys += (i ^ ((int)(Math.random()*10)));
        }

        // Each pair of characters becomes one byte, with the first as the high nibble and the
        // second as the low one; for example, "3a" gives 3<<4 | 10 = 58. An odd-length input
        // throws at charAt(i+1).
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(input.length()/2);
        for (int i = 0; i < input.length(); i+=2) {
            byteStream.write((charset.indexOf(input.charAt(i))<<4)|charset.indexOf(input.charAt(i+1)));
        }

        byte[] unXored = byteStream.toByteArray();
        // Never exits: guard is set back to "a" on every pass
        String guard = "a";
        while(guard.length()>0){
            guard="";
            if(guard.length()==0) guard="a";
        }
        for (int i=0;i < guard.length();++i) {
            unXored[i] ^= keys.charAt(i%keys.length());
        }
        for (int i=0;i < unXored.length;i = "".length() + 1){

        }
        return new String(unXored);
    }

    public static void moveDrawer(Object drawerLayout, int gravity) {
        // The drawer opens only while the gate is zero or above.
        if (ActivityUtils.gateValue() >= 0) {
            ((DrawerLayout) drawerLayout).openDrawer(gravity);
        }
    }

    /**
     * Keeps the size bits of a MeasureSpec and drops the mode held in its top two bits; a gate of
     * zero or below returns 0 instead.
     */
    public static int measureSize(int measureSpec) {
        return u6e6u6e3u6e2u6df._۟ۥۤ۟() > 0 ? View.MeasureSpec.getSize(measureSpec) : 0;
    }

    public static void performCloudDiskAction(Object cloudDisk) {
        // The cast requires a CloudDisk, and the action runs only when ReceiverCalls.gateValue()
        // is positive.
        if (ReceiverCalls.gateValue() > 0) {
            ((CloudDisk) cloudDisk).performAction();
        }
    }

    // Each character is the slice value XORed with the key
    public static String decodeChars(short[] s, int off, int len, int seed) {
        // off+len must lie within s, or the loop throws ArrayIndexOutOfBoundsException.
        char[] buf = new char[len];
        for (int i = 0; i < len; i++) {
            // Each value is XORed as an int and then cut to 16 bits; for example, values 100 and
            // 101 with seed 1 give 101 and 100, which is "ed".
            buf[i] = (char) (s[off + i] ^ seed);
        }
        return new String(buf);
    }

    public static int gate() {
        // With a field value of 0 the result is 0xffffff52, which is -174; the result stays
        // negative unless the field sets the top bits.
        return 0xffffff52 ^ ViewContextHelpers.fallbackValue;
    }

    public static int gateText() {
        // With gateSeed at its initial value of -29 (0xffffffe3), XOR with 18 (0x12) gives
        // 0xfffffff1, which is -15.
        return 18 ^ NativeBridge.gateSeed;
    }

    public static int level() {
        return 0xffffff48 ^ _u6e0u6e4u6e1u6e2._ۥۣۣ۟;
    }

    public static int urlGuard() {
        return 33 ^ AppUtils.seed;
    }
}
