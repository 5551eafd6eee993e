/*
 * Static helpers that forward to Android, audio tag and player calls only when a static check in
 * another class passes, returning null, false or 0, or doing nothing, when it fails. Each Object
 * parameter is cast to the expected type inside the guard. The class also carries the same hex and
 * short-array decoders as DeviceUtil and WindowUtil. Its int getters XOR constants with static
 * fields from other classes, and mediaKey here feeds DeviceUtil.getMediaSeed.
 */
package app.util;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.webkit.SslErrorHandler;
import android.widget.CheckBox;
import android.widget.VideoView;

import androidx.coordinatorlayout.widget._u6e2u6e5u6e8u6e8;

import com.google.android.material.bottomappbar.u6e5u6e6;
import com.google.android.material.button._u6dfu6e0u6e7u6e0u6e7;
import com.google.android.material.internal._u6dfu6e6u6e3u6e3u6e3;
import com.google.android.material.navigation.u6e6u6dfu6e4u6e3;
import com.zalvilor.mymusic.activity.Music;
import com.zalvilor.mymusic.service.player;
import com.zalvilor.mymusic.tool.LrcView;

import app.calls.widget.WidgetCalls;

import app.decode.ViewHelper;

import app.util2.Request;

import app.util3.TextHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.widget.ResourceCommands;
import app.widget.WidgetCommands;

import app.util4.AndroidUtils;

import app.system2.SystemHelper;

import org.jaudiotagger.audio._u6e2u6e6u6e6u6e6;
import org.jaudiotagger.audio.asf._u6dfu6e4u6e6u6e2u6e1;
import org.jaudiotagger.audio.mp4._u6e3u6dfu6dfu6e3;
import org.jaudiotagger.audio.ogg._u6dfu6e2u6e7u6e2u6e4;

import app.common.StreamUtils;
import q0.LyricSource;
import app.common.CheckBoxHolder;

import app.util2.UiHelper;

public class MediaUtil {
    /**
     * DeviceUtil.getMediaSeed XORs this with 0x44; at -77 that gives -9.
     */
    public static int mediaKey = -77;
    public static int mask = -93;

    public static String decode(String enc) {
        // The local mask hides the static mask field, so the field plays no part in decoding.
        String hex = "", mask = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            mask += (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) {
            bo.write((hex.indexOf(enc.charAt(i)) << 4) | hex.indexOf(enc.charAt(i + 1)));
        }
        byte[] bytes = bo.toByteArray();
        int m = bytes.length, n = mask.length();
        // Index -1 is out of range, so this throws whenever any bytes were decoded.
        while (m > 0) {
            bytes[-1] ^= mask.charAt(-1 % n);
        }

        // i never exceeds 1, so this only ends when there are fewer than two bytes.
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Same XOR as DeviceUtil.decodeChars: each of the len shorts from beg is XORed with key, and
     * beg + len must fit in orig.
     */
    public static String decodeChars(short[] orig, int beg, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) (orig[i + beg] ^ key);
        return new String(chars);
    }

    public static void updateMusic(Object musics) {
        // Music.update runs only when the check returns a negative value; stopPlayer uses the same
        // check.
        if (_u6dfu6e4u6e6u6e2u6e1._۟ۤۦۣ۠() < 0) {
            ((Music) musics).update();
        }
    }

    public static String getWidgetLabel() {
        return WidgetCommands.widgetState() < 0 ? "\u06e2\u06e2\u06e2" : null;
    }

    /**
     * Sleeps only when the check is negative; otherwise it returns at once. InterruptedException
     * from the sleep reaches the caller.
     */
    public static void pause(long mills) throws InterruptedException {
        if (_u6dfu6e2u6e7u6e2u6e4._۟ۧۤۦۣ() < 0) {
            Thread.sleep(mills);
        }
    }

    /**
     * Returns null instead of formatted text when the check is positive, so the display code must
     * accept null.
     */
    public static String formatLrcTime(Object lrcView, int time) {
        return _u6e2u6e5u6e8u6e8._ۣۧۢۨ() <= 0 ? ((LrcView) lrcView).formatTime(time) : null;
    }

    public static byte[] readAllBytes(Object source) throws IOException {
        // Returns null when androidState is negative, which callers cannot tell apart from a
        // missing stream by the return value alone.
        return AndroidUtils.androidState() >= 0 ? StreamUtils.toByteArray((InputStream) source) : null;
    }

    public static void setDialogLayout(Object target, int layout) {
        if (WidgetCalls.callState() > 0) {
            ((Dialog) target).setContentView(layout);
        }
    }

    public static void startVideo(Object video) {
        if (_u6dfu6e6u6e3u6e3u6e3.ۥۦۥۣ() >= 0) {
            ((VideoView) video).start();
        }
    }

    public static CheckBox getCheckBox(Object holder) {
        // Reads the checkBox field of the holder directly, so it may return null even when the
        // check passes.
        return TextHelper.textState() > 0 ? ((CheckBoxHolder) holder).checkBox : null;
    }

    public static Resources getResources(Object context) {
        return ResourceCommands.resourceState() <= 0 ? ((Context) context).getResources() : null;
    }

    public static Request.Handle unwrap(Object request) {
        // Null results come from the check failing or from unwrap itself.
        return _u6e2u6e6u6e6u6e6._۟ۦۥۨۨ() >= 0 ? ((Request.Handle) request).unwrap() : null;
    }

    public static void fillCanvas(Object canvas, int color) {
        if (u6e6u6dfu6e4u6e3._ۧۢۦۨ() <= 0) {
            ((Canvas) canvas).drawColor(color);
        }
    }

    public static void proceedSsl(Object handler) {
        // Despite the method name, the handler is cancelled, which makes the WebView drop the load
        // that hit the SSL error.
        if (_u6dfu6e0u6e7u6e0u6e7._ۣ۟ۡۥۥ() <= 0) {
            ((SslErrorHandler) handler).cancel();
        }
    }

    public static LyricSource getDefaultSource() {
        // Returns the KUWO constant when viewState is zero or more, else null, unlike _۟ۦۡۨۧ
        // below.
        return ViewHelper.viewState() >= 0 ? LyricSource.KUWO : null;
    }

    public static void stopPlayer(Object player) {
        if (_u6dfu6e4u6e6u6e2u6e1._۟ۤۦۣ۠() < 0) {
            ((player) player).stop();
        }
    }

    public static String getAltWidgetLabel() {
        return WidgetCommands.widgetState() <= 0 ? "\u06df\u06e1\u06e8" : null;
    }

    public static String getUiLabel() {
        return UiHelper.uiState() > 0 ? "\u06e0\u06e6\u06e4" : null;
    }

    public static String getMp4Label() {
        return _u6e3u6dfu6dfu6e3.ۦۤۤ۟() <= 0 ? "\u06e6\u06e5\u06e7" : null;
    }

    public static int getSeed() {
        // XORs a static field of another class with 0x1a; its value is not fixed here.
        return u6e5u6e6.ۥۣۣۡ ^ 0x1a;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static void setInterpolator(Object values, Object interpolator) {
        // Both arguments are cast only inside the guard, so wrong types fail only when systemState
        // is positive.
        if (SystemHelper.systemState() > 0) {
            ((ValueAnimator) values).setInterpolator((TimeInterpolator) interpolator);
        }
    }

    public static int check() {
        return 72 ^ _u6dfu6e0u6e7u6e0u6e7._ۨۧۨۤ;
    }

    public static int editFlag() {
        return 38 ^ _u6e2u6e6u6e6u6e6._ۢۨ۠ۥ;
    }

    public static int gateLayout() {
        return 16 ^ _u6e3u6dfu6dfu6e3._ۡ۟ۢۦ;
    }

    public static int level() {
        return 86 ^ _u6e2u6e5u6e8u6e8._ۡۨ۠ۥ;
    }

    public static int mediaGuard() {
        return 66 ^ _u6e2u6e6u6e6u6e6._ۢۨ۠ۥ;
    }

    public static int mediaState() {
        // 0xffffff32 sets all bits above the low byte, so when TextHelper.seed is zero or positive
        // and below 256, the result is negative.
        return 0xffffff32 ^ TextHelper.seed;
    }

    public static int state() {
        return 93 ^ _u6dfu6e4u6e6u6e2u6e1._ۤۦۤۨ;
    }

    public static Enum _۟ۦۡۨۧ() {
        // Returns the same constant as getDefaultSource but without any check, so it never returns
        // null.
        return LyricSource.KUWO;
    }
}
