/*
 * Background thread that works through the service's song list one entry at a time, in list order.
 * For each entry it marks the song as current, asks the service's urlBuilder for the audio
 * address, and calls the download with cover and lyric addresses built from server() and the song
 * id. Each song finishes, or runs out of retries, before the next one starts. After the last entry
 * it calls finishDownload, even if some songs failed.
 */
package com.zalvilor.mymusic.service;

import android.os.Handler;

import com.zalvilor.mymusic.tool.musicurl;

import com.zalvilor.mymusic.tool.AppConstants;

import java.io.File;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

class DownloadWorker extends Thread {
    private static final short[] chars;
    final DownloadService service;

    DownloadWorker(DownloadService service2) {
        this.service = service2;
    }

    @Override
    public void run() {
        // The list is read once, so the loop works on the list that was stored when the thread
        // started.
        List<Map<String, String>> tasks = service.taskList;
        // The server address is read once and used for every song in the run.
        String server = AppConstants.server();
        for (int n = 0; n < tasks.size(); n++) {
            Map<String, String> task = tasks.get(n);
            String id = task.get(AppConstants.TASK_ID);
            // Called before the URL lookup, so the current index and the running notice are set
            // before any download work.
            DownloadService.updateProgress(service, n);
            // Whatever urlBuilder returns is passed on as is. download treats an address that
            // doesn't start with "http" as a failure.
            String url = service.urlBuilder.fetchUrl(id, task.get(AppConstants.TASK_QUALITY), task.get(AppConstants.TASK_SOURCE));
            // The cover address is the server plus PATH_COVER plus the id. The lyric address is
            // the server plus PATH_LYRIC plus "?id=" and the id, for example "?id=42". Of the
            // folder-and-file path, download uses only the folder.
            DownloadService.startDownload(service, url, task.get(AppConstants.TASK_FILE), server + AppConstants.PATH_COVER + id,
                    new File(task.get(AppConstants.TASK_FOLDER), task.get(AppConstants.TASK_FILE)).getPath(),
                    task.get(AppConstants.TASK_TITLE), server + AppConstants.PATH_LYRIC + "?id=" + id,
                    task.get(AppConstants.TASK_SINGER), task.get(AppConstants.TASK_ALBUM));
        }
        DownloadService.finishDownload(service);
    }

    public static native musicurl _۟۠ۥۢۧ(Object target);

    public static native short[] _۟ۡ۟ۥ();

    public static native Handler _۟ۢ۟ۢۧ(Object target);

    public static native List _۟ۤۥۧۨ(Object target);

    public static native DownloadService _۟ۥۧۢ۟(Object target);

    public static native void _ۣۡۥۨ(Object service, Object url, Object name, Object format, Object songName, Object singer, Object imageUrl, Object size, Object url2);

    public static native void _ۣۣۧ۠(Object service);

    static {
        Protexy.classesInit0(42);
        chars = new short[]{1148, 1133, 1144, 1124, 1165, 1158, 1164, 2653, 2640, 2163, 2172, 2169, 2160, 393, 404, 393, 401, 408, 1905, 1899, 1900, 1893, 1895, 1904, 3098, 3095, 3097, 3086, 3094, 3164, 3153, 3160, 3149, 810, 826, 1278};
    }
}
