/*
 * Shared setup for the Robolectric tests: it starts the local StubServer, points the app at it
 * through the mymusic.server property, builds Music with storage access, and waits for background
 * work. waitFor must follow actions that start worker threads, because the main looper only runs
 * posted tasks when a test idles it.
 */
package com.zalvilor.mymusic;

import android.Manifest;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalvilor.mymusic.activity.Music;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stand-in server, the host's media player, the started main screen. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stand-in server on a free port and points the app at it; stop it after the test. */
    public static HttpServer server() throws IOException {
        // Port 0 lets the system pick a free port, and the base URL read back from the server
        // carries that port.
        HttpServer server = StubServer.start(0);
        System.setProperty("mymusic.server", StubServer.baseUrl(server));
        // The host's audio codec: every data source plays for 30 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        return server;
    }

    /** The main screen, started after the storage permission was granted. */
    public static Music startMusic() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(Music.class).setup().get();
    }

    /** Lets ms pass in app time and in real time, so worker threads finish and post their results. */
    public static void waitFor(long ms) {
        // Each 50 ms step sleeps in real time so worker threads progress, then advances the main
        // looper's clock by the same amount so posted results and delays run; 1500 ms gives 30
        // steps, and the final idle runs anything still due.
        for (long done = 0; done < ms; done += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
