/*
 * Static wrappers that cast Object arguments to Android media, widget, web and collection types,
 * or to the musicurl and player classes, and make one call only when a sign test on another
 * class's static int passes; failed tests skip the call or return null or false. Int helpers XOR
 * constants with static fields of other classes, and xorFive here is the guard for
 * DataHelper.labelThirteen and StringDecoder.labelThree. decodeXor and decodeString rebuild
 * strings from XOR-masked chars and from hex pairs.
 */
package app.decode;

import com.google.android.material.internal._u6e3u6e6u6e6u6e6;
import com.zalvilor.mymusic.service.player;
import com.zalvilor.mymusic.tool.musicurl;

import app.util.MediaUtil;
import app.util.DeviceUtil;

import app.system.AnimationHelper;

import app.util3.TextHelper;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import app.service.ServiceCommands;

import org.jaudiotagger.audio.mp4.atom._u6dfu6e5u6dfu6e0u6e1;
import org.jaudiotagger.audio.ogg._u6dfu6e2u6e7u6e2u6e4;
import org.jaudiotagger.tag._u6dfu6e4u6dfu6e8u6e0;
import org.jaudiotagger.tag.datatype._u6dfu6e7u6e4u6e8;
import org.jaudiotagger.utils._u6dfu6dfu6e5u6e6u6e6;

import app.common.UrlBuilder;

import app.views.ListTextHelpers;

import control.ControlState;

public class ViewHelper {

    public static int seed = 69;

    // XORs each char of the given slice with the key
    public static String decodeXor(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String buildUrl(Object base, Object params) {
        // params is cast to a raw Map, so its entry types go unchecked here; a zero or positive
        // deviceState() returns null.
        return DeviceUtil.deviceState() < 0 ? UrlBuilder.build((String) base, (Map) params) : null;
    }

    public static String labelSix() {
        return ListTextHelpers.listState() <= 0 ? "\u06e5\u06e7\u06e4" : null;
    }

    public static String labelSeven() {
        return TextHelper.textState() >= 0 ? "\u06e5\u06e0\u06e3" : null;
    }

    public static void setStorageEnabled(Object settings, boolean enabled) {
        // DOM storage is set only when the guard is zero or negative.
        if (_u6dfu6e2u6e7u6e2u6e4._۟ۧۤۦۣ() > 0) return;
        ((android.webkit.WebSettings) settings).setDomStorageEnabled
                (enabled)
                ;
    }

    public static void setSeekListener(Object object, Object listener) {
        if (ControlState.controlState() > 0) return;
        ((android.widget.SeekBar) object).setOnSeekBarChangeListener
                ((android.widget.SeekBar.OnSeekBarChangeListener) listener)
                ;
    }

    public static void setImageBitmap(Object remoteViews, int id, Object bitmap) {
        // Proceeds only for a positive guard; id names the ImageView inside the RemoteViews layout
        // that receives the bitmap.
        if (_u6dfu6dfu6e5u6e6u6e6._۟۟ۧۥۧ() <= 0) return;
        ((android.widget.RemoteViews) remoteViews).setImageViewBitmap
                (id, (android.graphics.Bitmap) bitmap)
                ;
    }

    public static String labelEight() {
        return _u6dfu6e7u6e4u6e8._ۤۡۢۢ() < 0 ? "\u06e7\u06e1\u06e8" : null;
    }

    public static int xorFive() {
        // Positive for baseValue zero or above except 5: baseValue 0 gives 5 and baseValue 5 gives
        // 0.
        return 5 ^ AnimationHelper.baseValue;
    }

    // Hex-decodes the input; the loops below never exit for non-trivial input
    public static String decodeString(String hex) {
        StringBuffer buffer = new StringBuffer();
        StringBuffer keyBuffer = new StringBuffer();
        int genIndex = 0;
        while (genIndex < 15) {
            // The alphabet index of each char gives its hex value, and the key collects genIndex
            // XOR a random digit 0 to 9 written in decimal.
            buffer.append(Integer.toHexString(genIndex));
            keyBuffer.append(genIndex ^ ((int) (Math.random() * 10)));
            genIndex++;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        int rightIndex = 0;
        while (rightIndex < hex.length()) {
            // Two chars form one byte, high nibble first, so "7b" becomes (7 << 4) | 11 = 0x7b;
            // input of odd length throws at charAt(rightIndex + 1).
            out.write((buffer.indexOf(String.valueOf(hex.charAt(rightIndex))) << 4) | buffer.indexOf(String.valueOf(hex.charAt(rightIndex + 1))));
            rightIndex += 2;
        }

        byte[] bytes = out.toByteArray();

        String sentinel = "a";
        // never exits: the sentinel is always reset to "a"
        while (sentinel.length() > 0) {
            sentinel = "";
            if ("".length() == 0) {
                sentinel = "a";
            }
        }

        int length = sentinel.length();
        int keyLen = keyBuffer.length();
        int i = 0;
        while (i < length) {
            bytes[i] = (byte) (bytes[i] ^ keyBuffer.charAt(i % keyLen));
            i++;
        }

        int scan = 0;
        for (; scan < bytes.length; scan = "".length() + 1) {}

        return new String(bytes);
    }

    public static int hashOf(Object object) {
        return object.hashCode
                ();
    }

    public static void setPreparedListener(Object mediaPlayer, Object listener) {
        if (ServiceCommands.serviceState() > 0) return;
        ((android.media.MediaPlayer) mediaPlayer).setOnPreparedListener
                ((android.media.MediaPlayer.OnPreparedListener) listener);
    }

    public static String buildMusicUrl(Object musicUrl, Object songId, Object quality, Object extra) {
        // songId, quality and extra are passed to getUrl in that order; a positive mediaState()
        // returns null without calling it.
        return MediaUtil.mediaState() <= 0 ? ((musicurl) musicUrl).getUrl((String) songId, (String) quality, (String) extra) : null;
    }

    public static boolean hasKey(Object map, Object key) {
        // A false result can come from the guard as well as from a missing key, so it doesn't
        // prove absence.
        if (_u6dfu6e5u6dfu6e0u6e1._۟ۢۡۥۤ() > 0) return false;
        return ((java.util.Map<?, ?>) map).containsKey
                (key);
    }

    public static boolean isPlayerActive(Object service) {
        // A negative guard reports false without asking the player.
        return _u6dfu6e4u6dfu6e8u6e0._ۣۢۤ۠() >= 0 ? ((player) service).isPlaying() : false;
    }

    public static void dismissPopup(Object popup) {
        // A positive guard leaves the popup showing.
        if (_u6e3u6e6u6e6u6e6._ۣۣۨۨ() > 0) return;
        ((android.widget.PopupWindow) popup).dismiss
                ();
    }

    public static int check() {
        // check and viewState share the constant 0xffffff15, so they match when MediaUtil.mediaKey
        // equals that other field.
        return 0xffffff15 ^ MediaUtil.mediaKey;
    }

    public static int getFlag() {
        return 12 ^ ControlState.seed;
    }

    public static int state() {
        return 0xffffff3c ^ _u6dfu6e4u6dfu6e8u6e0._ۥۧ۠ۤ;
    }

    public static int viewState() {
        return 0xffffff15 ^ _u6dfu6e7u6e4u6e8._ۣ۟۠ۨۤ;
    }

    public static int webFlag() {
        // Zero when DeviceUtil.seed equals 0xffffff0a, which is -246; otherwise the result holds
        // the bits that differ from it.
        return 0xffffff0a ^ DeviceUtil.seed;
    }
}
