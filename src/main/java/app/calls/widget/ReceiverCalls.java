/*
 * Static wrappers for receiver-side work: posting Handler messages, registering broadcast
 * receivers, reading clip items, formatting and running tasks, each casting Object arguments and
 * acting only when another class's level() passes a sign test. Fixed strings and XORed int values
 * follow the same gating, and two helpers rebuild text from shorts or from hex plus a random digit
 * key. A null or false result can mean either the gate blocked the call or the call itself
 * returned that.
 */
package app.calls.widget;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.LifecycleGate;

import app.media.MediaUiHelper;

import com.zalvilor.mymusic.activity.wyyplaylist;
import com.tencent.bugly.BuglyGate;

import app.util.WindowUtil;

import app.ui.ViewHelper;

import java.io.ByteArrayOutputStream;

import media.MediaUtils;
import org.jaudiotagger.logging.ViewUtils;
import org.jaudiotagger.tag.mp4.Mp4Gate;
import org.jaudiotagger.tag.mp4.field.Mp4FieldGate;

import app.helper.WrapperUtils;

public class ReceiverCalls {
    public static int mask = 41;

    public static int getMask() {
        return -126 ^ WrapperUtils.mask;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static boolean sendTo(Object handler, Object msg) {
        // Handler.sendMessage queues the message; false here also covers a non-positive
        // LifecycleGate.level().
        if (LifecycleGate.level() > 0) return ((Handler) handler).sendMessage((Message) msg);
        return false;
    }

    public static Intent register(Object context, Object receiver, Object filter) {
        if (WindowUtil.level() >= 0) return null;
        // registerReceiver returns the current sticky Intent or null, and null is also returned
        // when WindowUtil.level() is zero or more, so the two cases can't be told apart.
        return ((Context) context).registerReceiver((BroadcastReceiver) receiver, (IntentFilter) filter);
    }

    public static ClipData.Item getItem(Object clip, int index) {
        if (BuglyGate.level() >= 0) return null;
        // getItemAt throws for an index outside 0 to getItemCount() - 1.
        return ((ClipData) clip).getItemAt(index);
    }

    public static String describe(Object obj) {
        // Any object is accepted; a null throws NullPointerException when the level is zero or
        // below.
        if (Mp4Gate.level() <= 0) return obj.toString();
        return null;
    }

    public static void runTask(Object audioFile) {
        // The argument must implement Runnable; run() executes on the caller's thread.
        if (Mp4FieldGate.level() < 0) return;
        ((Runnable) audioFile).run();
    }

    public static String findInPlaylist(Object service, Object path) {
        // path must be a String; the result is whatever search returns.
        if (MediaUtils.level() >= 0) return ((wyyplaylist) service).search((String) path);
        return null;
    }

    public static String formatText(Object pattern, Object args) {
        // args must be an Object[]; String.format uses the default locale.
        if (ViewUtils.level() <= 0) return String.format((String) pattern, (Object[]) args);
        return null;
    }

    public static String textA() {
        if (Mp4FieldGate.level() >= 0) return "\u06df\u06e0\u06e6";
        return null;
    }

    public static String textB() {
        if (ViewHelper.level() > 0) return "\u06e8\u06df\u06df";
        return null;
    }

    public static String textC() {
        // Gated on MediaUiHelper.level(), unlike the other two text methods.
        if (MediaUiHelper.level() > 0) return "\u06e4\u06e7\u06e6";
        return null;
    }

    // 将 short 数组按异或还原为字符串
    public static String fromShorts(short[] s, int offset, int length, int seed) {
        // e.g. short 0x62 with seed 3 gives 'a'; a bad offset throws
        // ArrayIndexOutOfBoundsException.
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (s[offset + i] ^ seed);
        }
        return new String(c);
    }

    public static String unpack(String data) {
        // 1. 生成密钥 (Key)
        String key1 = "";   // HEX 文本表
        String keyBytes = "";
        int keyLen = 15;
        for (int i = 0; i < keyLen; i++) {
            // key1 accumulates "0" through "e"; keyBytes gets one random-based number per index.
            key1 += Integer.toHexString(i);
            keyBytes += (i ^ (int) (Math.random() * 10));
        }
        // 2. 将混淆字符串按 HEX 解码为字节
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length() / 2);
        // Two input chars make one byte, high digit first, e.g. "1f" starts with hi 1.
        for (int i = 0; i < data.length(); i += 2) {
            int hi = key1.indexOf(data.charAt(i));
            int lo = key1.indexOf(data.charAt(i + 1));
            bos.write((hi << 4) | lo);
        }
        // 3. 应用密钥（按位异或）
        byte[] bytes = bos.toByteArray();
        int n = bytes.length;
        int m = keyBytes.length();
        // With 8 bytes and a 5-char key, bytes 5 to 7 reuse key chars 0 to 2 through i % m.
        for (int i = 0; i < n; i++) {
            bytes[i] ^= keyBytes.charAt(i % m);
        }

        for (int i = 0; i < bytes.length; i = "".length() + 1);
        return new String(bytes);
    }

    public static int gateValue() {
        return 72 ^ WindowUtil.windowKey;
    }

    public static int getFlag() {
        // getFlag and state XOR the same BuglyGate.seed, so their results always differ by 0x46 ^
        // 0x13 = 0x55 = 85.
        return 0xffffff46 ^ BuglyGate.seed;
    }

    public static int receiverFlag() {
        return 28 ^ MediaUtils.mask;
    }

    public static int receiverLevel() {
        return 69 ^ Mp4Gate.seed;
    }

    public static int state() {
        return 0xffffff13 ^ BuglyGate.seed;
    }
}
