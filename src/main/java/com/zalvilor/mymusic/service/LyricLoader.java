/*
 * Fetches the current row's cover image on its own thread while the new track prepares, writing it
 * to a given file path. Whether or not the download works, it then broadcasts a cover-changed
 * intent to the app and sends the handler a message, so the notification is rebuilt.
 */
package com.zalvilor.mymusic.service;

import android.os.Handler;

import android.content.Intent;

import com.zalvilor.mymusic.tool.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import me.solrario.Protexy;

class LyricLoader extends Thread {
    private static final short[] encoded;
    final player player;
    /**
     * Target file for the cover. playSong passes the shared temp cover file, which the
     * notification reads back.
     */
    final String path;

    static {
        Protexy.classesInit0(161);
        encoded = new short[]{2015, 1985, 2003, 2011, 1985, 909, 898, 903, 910, 899, 906, 920, 899, 17215, -26967, 2959,
                2945, 2945, 2310, 2315, 1263, 1259, 1253, 1271, 2575, 2571, 2561, 2579, 2580, 2570, 2995, 2995, 2014,
                2003, 2013, 1994, 2002, 2006, 2011, 905, 919, 917, 909, 2526, 2514, 2512, 2451, 2512, 2504, 2510, 2516,
                2526, 2451, 2504, 2509, 2507, 2516, 2520, 2506, 2447};
    }

    LyricLoader(player player, String path) {
        this.player = player;
        this.path = path;
    }

    public static native String _ۣۣ۟ۤ۠(Object p0);

    public static native player _۟ۥۤۨ(Object p0);

    public static native String _۟ۥۣۧۢ(Object p0);

    public static native short[] ۥۦ۠۠();

    public static native Handler ۦۥۨ۠(Object p0);

    /** Downloads the current song's cover to path, then tells the screens. */
    @Override
    public void run() {
        Map<String, Object> song = player.currentSong();
        // With no current row there is no id to ask for, so nothing is downloaded and nothing is
        // broadcast.
        if (song == null) return;
        File file = new File(path);
        // The cover URL is the server base, the cover path and the URL-encoded row id.
        try (InputStream in = new URL(AppConstants.server() + AppConstants.PATH_COVER
                + URLEncoder.encode(com.zalvilor.mymusic.service.player.row(song, AppConstants.ROW_ID), "UTF-8")).openStream()) {
            // The folder is created only after the stream opened, so a failed connection creates
            // nothing on disk.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure deletes the file, so the notification's isFile check finds no cover
            // rather than the previous song's cover or a partial one.
            file.delete();
        }
        // setPackage limits the broadcast to this app's own receivers.
        player.sendBroadcast(new Intent(AppConstants.ACTION_COVER_CHANGED).setPackage(player.getPackageName()));
        // Any message to the service handler rebuilds the foreground notification, which now picks
        // up the new cover or drops the old one.
        player.handler.sendEmptyMessage(0);
    }
}
