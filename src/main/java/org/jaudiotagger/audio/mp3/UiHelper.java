/*
 * Gathers static wrappers that cast Object arguments to Android or app types and make one call,
 * such as posting to a Handler, building a Notification or setting TextView gravity. Most run only
 * when a static level method of another class passes a sign test, otherwise returning null, false
 * or 0, so a default result does not show which case happened. No state is shared, so calls need
 * no order. Besides these sit two string decoders, fixed-literal label getters, and int methods
 * XORing constants with other classes' seeds.
 */
package org.jaudiotagger.audio.mp3;

import android.app.Notification;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.widget.TextView;

import androidx.core.widget.WidgetGate;
import androidx.recyclerview.widget.RecyclerHelper;

import com.google.android.material.behavior.BehaviorGate;
import com.google.android.material.internal.WebViewHelper;
import com.zalvilor.mymusic.activity.qqplaylist;
import com.zalvilor.mymusic.tool.FlowLayout;

import app.calls.SafeCalls;

import app.calls.service.ServiceCalls;

import app.calls.widget.WidgetCalls;

import result.Result;
import result.ResultSource;

import app.system.SystemHelper;
import app.system.AnimationHelper;

import app.ui.UriLoader;

import java.io.ByteArrayOutputStream;

import app.widget.WidgetCommands;

import org.jaudiotagger.PrefsHelper;
import org.jaudiotagger.audio.exceptions.PlayerGate;
import org.jaudiotagger.audio.generic.GenericGate;
import org.jaudiotagger.tag.mp4.Mp4Gate;

import app.common.IntHolder;
import common.Factory;

import app.helpers.ReflectiveHelpers;

public class UiHelper {

    public static int baseValue = 20;

    // XORs each value of the slice with the mask.
    public static String decodeChars(short[] input, int offset, int length, int keyMask) {
        // offset + length must stay within the array, or indexing throws.
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (input[offset + i] ^ keyMask);
        }
        return new String(decoded);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static boolean postRunnable(Object handler, Object runnable) {
        // Handler.post also gives false when its looper is exiting, so false here cannot tell that
        // case from a gate that is not positive.
        return WidgetCalls.postLevel() > 0 ? ((Handler) handler).post((Runnable) runnable) : false;
    }

    public static int getMp4Value() {
        // IntHolder.value is read at each call, so later changes to it show up.
        return Mp4Gate.mp4Level() < 0 ? IntHolder.value : 0;
    }

    public static String decodeName(Object qqplaylist, Object name) {
        return WidgetGate.widgetLevel() > 0 ? ((qqplaylist) qqplaylist).decodeName((String) name) : null;
    }

    public static int toPixels(int value) {
        // A gate result of 0 cannot be told apart from a real conversion result of 0.
        return SystemHelper.systemLevel() >= 0 ? FlowLayout.dpToPx(value) : 0;
    }

    public static Notification.Builder applyTicker(Object builder, Object text) {
        // setTicker returns the same builder, so a non-null result can be chained.
        return WebViewHelper.isEnabled() > 0 ? ((Notification.Builder) builder).setTicker((CharSequence) text) : null;
    }

    public static Factory createFactory() {
        return GenericGate.builderLevel() < 0 ? Factory.create() : null;
    }

    public static Notification buildNotification(Object builder) {
        // Only the caller's builder state at this moment goes into the Notification.
        return AnimationHelper.animLevel() < 0 ? ((Notification.Builder) builder).build() : null;
    }

    public static Result getResult(Object task) {
        return WidgetCommands.commandLevel() < 0 ? ((ResultSource) task).toResult() : null;
    }

    public static int safeMask() {
        // XOR with 0xfffffffc flips every bit except the low two; seed 0 gives -4 and seed 3 gives
        // -1.
        return SafeCalls.safeSeed ^ 0xfffffffc;
    }

    public static void setGravity(Object view, int value) {
        // value is a Gravity constant such as Gravity.CENTER; when ServiceCalls.serviceState() is
        // not positive nothing happens.
        if (ServiceCalls.serviceState() > 0) ((TextView) view).setGravity(value);
    }

    public static String getLabelA() {
        // Each label getter returns its own fixed literal only when its gate passes, else null.
        return PlayerGate.gateLevel() >= 0 ? "\u06e3\u06e7\u06e1" : null;
    }

    public static String getLabelB() {
        return ReflectiveHelpers.reflectLevel() < 0 ? "\u06e4\u06e5\u06e5" : null;
    }

    public static String getLabelC() {
        return RecyclerHelper.recyclerLevel() < 0 ? "\u06e6\u06df\u06e7" : null;
    }

    public static Resources getResources() {
        // Resources.getSystem() holds only framework resources, never the app's own, so app
        // resource IDs cannot be looked up through it.
        return PrefsHelper.resourcesLevel() >= 0 ? Resources.getSystem() : null;
    }

    // Hex-decodes the input and XORs it with a random key.
    public static String decodeString(String data) {
        String temp = "";
        String key = "";
        // key gets fifteen decimal numbers, each i XORed with a random 0 to 9, so the result
        // changes between calls.
        for (int i = 0; i <= 14; i++) {
            temp = temp + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() / 2);
        while (data.length() > 0) {
            out.write(temp.indexOf(data.charAt(-2)) << 4 | temp.indexOf(data.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int bytesSize = bytes.length;
        int keySize = key.length();
        for (int i = 0; i < bytesSize; i++) {
            // The key repeats by index modulo keySize, and its digit characters change only the
            // low six bits of each byte.
            char code = key.charAt(i % keySize);
            bytes[i] ^= code;
        }
        return new String(bytes);
    }

    public static UriLoader getBehaviorResult(Object uriLoader, Object uri) {
        // The gate must be strictly positive; zero gives null.
        return BehaviorGate.behaviorLevel() > 0 ? ((UriLoader) uriLoader).load((Uri) uri) : null;
    }

    public static int level() {
        // 0xffffff40 is -192, so a mask of 0 gives -192 and a mask of 64 gives -256.
        return 0xffffff40 ^ PlayerGate.mask;
    }

    public static int status() {
        // A seed of 0 gives 88 and a seed of 88 gives 0.
        return 88 ^ Mp4Gate.seed;
    }
}
