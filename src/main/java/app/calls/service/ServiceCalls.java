/*
 * Static wrappers for service-side calls: each casts an Object argument to a service, Wi-Fi lock
 * or gesture type and makes one call only when a level() read from another class passes a sign
 * test, else returns null, false or nothing. Other methods return fixed strings under such tests,
 * XOR constants with other classes' static fields, rebuild text from shorts, or hex-decode and XOR
 * a string. Results depend on those outside static fields at call time.
 */
package app.calls.service;

import app.codec.ComponentHelper;

import android.app.Service;
import android.net.wifi.WifiManager;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.view.menu.MenuGate;

import com.zalvilor.mymusic.tool.APPAplication;

import java.io.ByteArrayOutputStream;

import app.widget.WidgetCommands;

import app.util4.AndroidUtils;

import org.jaudiotagger.audio.exceptions.PlayerGate;
import org.jaudiotagger.tag.datatype.MediaPlayerGate;

public class ServiceCalls {
    public static int mask = -75;

    /**
     * 获取设备ID
     */
    public static String deviceId() {
        // Returns the application class's static deviceId only for a negative
        // MediaPlayerGate.level(), else null.
        if (MediaPlayerGate.level() < 0) return APPAplication.deviceId;
        return null;
    }

    public static void stopService(Object obj, int startId) {
        // Service.stopSelf(startId) stops the service only if startId matches its most recent
        // start request.
        if (AndroidUtils.level() <= 0) return;
        ((Service) obj).stopSelf(startId);
    }

    public static void releaseWifiLock(Object obj) {
        // The lock is released only when WidgetCommands.level() is zero or below.
        if (WidgetCommands.level() > 0) return;
        ((WifiManager.WifiLock) obj).release();
    }

    /**
     * 隐藏 GestureDetector onTouchEvent
     */
    public static boolean onTouch(Object detector, Object event) {
        // A false from the gate looks the same as the detector not consuming the event.
        if (ComponentHelper.level() > 0) return false;
        return ((GestureDetector) detector).onTouchEvent((MotionEvent) event);
    }

    /**
     * 隐藏 hashCode 获取
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String playerText() {
        // Same null-or-fixed-string pattern as menuText, keyed on PlayerGate.level().
        if (PlayerGate.level() >= 0) return "\u06e4\u06e3\u06e0";
        return null;
    }

    public static String menuText() {
        if (MenuGate.level() >= 0) return "\u06e7\u06e2\u06e2";
        return null;
    }

    public static int getMask() {
        return -13 ^ PlayerGate.mask;
    }

    public static String unpack(String data) {
        // 1. 生成密钥 (Key)
        String key1 = "";   // HEX 文本表
        String keyBytes = "";
        int keyLen = 15;
        // key1 becomes "0123456789abcde"; keyBytes is random decimal digit text rebuilt on every
        // call.
        for (int i = 0; i < keyLen; i++) {
            key1 += Integer.toHexString(i);
            keyBytes += (i ^ (int) (Math.random() * 10));
        }
        // 2. 将混淆字符串按 HEX 解码为字节
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // 输入非空时 charAt 的负下标会抛出异常
        while (data.length() > 0) {
            int hi = key1.indexOf(data.charAt(-2));
            int lo = key1.indexOf(data.charAt(-1));
            bos.write((hi << 4) | lo);
        }
        // 3. 应用密钥（按位异或）
        byte[] bytes = bos.toByteArray();
        int n = bytes.length;
        int m = keyBytes.length();
        // Each byte is XORed with the char code of a keyBytes digit, e.g. byte 74 with key char
        // '6' (54) gives 124; i % m cycles the key when there are more bytes than key chars.
        for (int i = 0; i < n; i++) {
            bytes[i] ^= keyBytes.charAt(i % m);
        }

        return new String(bytes);
    }

    // 将 short 数组按异或还原为字符串
    public static String fromShorts(short[] s, int offset, int length, int seed) {
        // Same XOR rebuild as the other helpers; s must hold offset + length entries.
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (s[offset + i] ^ seed);
        }
        return new String(c);
    }

    public static int check() {
        return 0xffffff23 ^ MediaPlayerGate.mask;
    }

    public static int serviceState() {
        return 40 ^ AndroidUtils.seed;
    }

    public static int state() {
        // Reads the same PlayerGate.mask as getMask with a different constant, so the two results
        // differ by -13 ^ 85.
        return 85 ^ PlayerGate.mask;
    }
}
