/*
 * Turns headset button presses into playback commands by counting the presses that come close
 * together. Each key-up event adds one to the static pressCount and restarts a delay of
 * PRESS_WINDOW_MS. When a delay ends without a new press, resetTask hands the count to handler as
 * the message code and then sets the count back to zero. handler then calls sendCommand, which
 * broadcasts ACTION_COMMAND to this app's own package with the count as the code. Because
 * pressCount is static, the count is kept across receiver instances, while resetTask and handler
 * belong to each instance.
 */
package com.zalvilor.mymusic.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

public class HeadsetButtonReceiver extends BroadcastReceiver {
    /**
     * Static, so the count outlives a single receiver instance. getPressCount reads it through
     * _ۣۡ۟۟ and setPressCount writes it.
     */
    private static int pressCount;
    private static final short[] chars;
    private Context context;
    Runnable resetTask = new Runnable() {
        static {
            Protexy.classesInit0(98);
        }

        public static native Handler _۟ۢۡۤ(Object target);

        public static native int _۟ۥۥۣ۟();

        public static native void _ۢۦۨۢ(int value);

        public static native HeadsetButtonReceiver _ۤ۠ۦۧ(Object target);

        @Override
        public void run() {
            // The count is sent before it is reset, so three presses inside the window produce a
            // message with what equal to 3.
            handler.sendEmptyMessage(getPressCount());
            setPressCount(0);
        }
    };
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        static {
            Protexy.classesInit0(99);
        }

        public static native void _۟ۦ۠ۥۨ(Object target, int value);

        public static native HeadsetButtonReceiver _ۣۥۨۦ(Object target);

        @Override
        public void handleMessage(Message msg) {
            // The message code is the press count that resetTask sent.
            sendCommand(msg.what);
        }
    };

    static int getPressCount() {
        return _ۣۡ۟۟();
    }

    static void setPressCount(int count) {
        pressCount = count;
    }

    public static native Context _ۣ۟ۢۤۥ(Object target);

    public static native Runnable _۟ۧۡ۟ۡ(Object target);

    public static int _ۣۡ۟۟() {
        return pressCount;
    }

    public static native short[] _ۣۢۧ۟();

    public static native Handler ۥۣۦ۠(Object target);

    @Override
    public void onReceive(Context ctx, Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Only key-up is counted, so one full press (down then up) adds one. Intents without a key
        // event are ignored.
        if (event == null || event.getAction() != KeyEvent.ACTION_UP) return;
        // The application context is kept because sendCommand runs later, after onReceive has
        // returned.
        context = ctx.getApplicationContext();
        setPressCount(getPressCount() + 1);
        // Removing the pending task before posting it again makes the window start over at each
        // press. Presses at 0, 500 and 1000 ms fire the task once, at 1700 ms, with a count of 3.
        handler.removeCallbacks(resetTask);
        handler.postDelayed(resetTask, PRESS_WINDOW_MS);
    }

    /** One press plays or pauses, two go to the next song, three to the previous one. */
    protected void sendCommand(int count) {
        // setPackage limits delivery to this app. Math.min caps the code, so any count above
        // CMD_PREVIOUS is sent as CMD_PREVIOUS.
        context.sendBroadcast(new Intent(AppConstants.ACTION_COMMAND).setPackage(context.getPackageName())
                .putExtra(AppConstants.EXTRA_CODE, Math.min(count, AppConstants.CMD_PREVIOUS)));
    }

    /** How long the receiver waits for a further press before it acts on the count. */
    private static final long PRESS_WINDOW_MS = 700;

    static {
        Protexy.classesInit0(171);
        chars = new short[]{1470, 1458, 1456, 1523, 1456, 1444, 1457, 1455, 1470, 1523, 1456, 1444, 1456, 1448, 1454, 1460, 1470, 1523, 1468, 1470, 684, 672, 673, 699, 701, 672, 675};
    }
}
