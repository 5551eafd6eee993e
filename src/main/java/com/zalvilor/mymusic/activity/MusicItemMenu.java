package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

import model.SongFolder;

/**
 * Music's helper for the suggestion popup, the result adapters and the MV dialog.
 */
class MusicItemMenu {
    final Music music;

    MusicItemMenu(Music music) {
        this.music = music;
    }

    /** The MV dialog of song name: a button per quality in music's pathList (tap watches, long-press downloads) and help. */
    void showMvDialog(String name) {
        Dialog dialog = new Dialog(music);
        dialog.setContentView(R.layout.mv_dialog);
        ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(music.getString(R.string.mv_title) + ": " + name);
        ArrayList<String> paths = Music.getPathList(music);
        String[] labels = music.getResources().getStringArray(R.array.mv_qualities);
        File folder = new File(AppConstants.appFolder(), AppConstants.VIDEO_FOLDER);
        SongFolder[] videos = new SongFolder[labels.length];
        for (int i = 0; i < labels.length; i++) {
            videos[i] = new SongFolder(labels[i], i < paths.size() ? paths.get(i) : null,
                    new File(folder, name + " " + labels[i] + AppConstants.EXT_VIDEO));
        }
        View.OnClickListener[] watch = {new MusicItemRenameClickListener(this, new Intent(music, mymv.class), dialog),
                new MusicItemDetailClickListener(this, new Intent(music, mymv.class), dialog),
                new MusicItemRemoveClickListener(this, new Intent(music, mymv.class), dialog),
                new MusicItemPlayClickListener(this, dialog, new Intent(music, mymv.class))};
        View.OnLongClickListener[] save = {new MusicItemCopyLongClickListener(this, dialog, videos[0]),
                new MusicItemDeleteLongClickListener(this, dialog, videos[1]),
                new MusicItemMoveLongClickListener(this, dialog, videos[2]),
                new MusicItemShareLongClickListener(this, dialog, videos[3])};
        int[] ids = {R.id.mvQuality0, R.id.mvQuality1, R.id.mvQuality2, R.id.mvQuality3};
        for (int i = 0; i < ids.length; i++) {
            Button button = dialog.findViewById(ids[i]);
            button.setText(labels[i]);
            button.setVisibility(i < paths.size() ? View.VISIBLE : View.GONE);
            button.setOnClickListener(watch[i]);
            button.setOnLongClickListener(save[i]);
        }
        dialog.findViewById(R.id.mvHelp).setOnClickListener(new MusicItemEditClickListener(this));
        dialog.show();
    }

    /** Downloads one quality of an MV into its file in a worker; says when it is saved or failed. */
    void downloadVideo(SongFolder video) {
        new Thread(() -> {
            video.file.getParentFile().mkdirs();
            try (InputStream in = new URL(video.url).openStream(); OutputStream out = new FileOutputStream(video.file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                Music.showMessage(music, music.getString(R.string.mv_saved, video.file.getPath()));
            } catch (IOException e) {
                video.file.delete();
                Music.showMessage(music, music.getString(R.string.mv_failed, e.getMessage()));
            }
        }).start();
    }
}
