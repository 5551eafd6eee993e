/*
 * Shares the current song as plain text. It formats the title and the singer text into a string
 * resource, puts the result in an ACTION_SEND intent and opens the system chooser.
 */
package com.zalvilor.mymusic.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

class PlayerShareClickListener implements View.OnClickListener {
        final PlayerActivity activity;

        static {
            Protexy.classesInit0(73);
        }

        public static native ImageView _ۣۢۧۦ(Object instance);

        public static native PlayerActivity _ۧۦۤ۟(Object instance);

        @Override
        public void onClick(View v) {
            // Takes the singer as currently shown on screen; songName is null until showSong has
            // found a song, and formats as "null".
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.nowplaying_share_text,
                            activity.songName, activity.artistText.getText()));
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.nowplaying_share_title)));
        }

        PlayerShareClickListener(PlayerActivity activity) {
            this.activity = activity;
        }
    }
