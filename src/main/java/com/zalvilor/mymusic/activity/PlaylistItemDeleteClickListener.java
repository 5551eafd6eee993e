/*
 * Removes one song from the service's queue when its row's delete button is clicked, keeping the
 * current index on the same song. The playing song cannot be removed; a toast says so instead.
 * After a removal, the activity's copy of the index, the list and the header count are refreshed.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.service.player;

import me.solrario.Protexy;

class PlaylistItemDeleteClickListener implements View.OnClickListener{
            private static final short[] encodedStrings;
            final int position;
            final PlaylistItemAdapter adapter;

            static {
                Protexy.classesInit0(235);
                encodedStrings=new short[]{18701, -30723, 32507, -28316, 27747, 20520, 25517, 25150, 29060, 27724, 25074, -28210,
                        22331, 27929, 27786, 22087, 25568, 23224, 30397, -27547, 26064, 26183, 26580};
            }

            PlaylistItemDeleteClickListener(PlaylistItemAdapter adapter,int position) {
                this.adapter = adapter;
                this.position = position;
            }

            public static native SimpleAdapter _ۣ۟۟۠ۨ(Object instance);

            public static native PlayerActivity _۟ۤ۠۟ۧ(Object instance);

            public static native int _۟ۥۤۢۥ(Object instance);

            public static native int _۟ۦۧ(Object instance);

            public static native ImageView _ۡۦۡۧ(Object instance);

            public static native TextView _ۡۨ۠ۢ(Object instance);

            public static native short[] _ۢۥۧۨ();

            public static native int _ۤ۠۟ۢ(Object instance);

            public static native PlaylistClickListener ۥۦ۠ۥ(Object instance);

            public static native PlaylistItemAdapter ۥۣۨ۟(Object instance);

            @Override
            public void onClick(final View v) {
                PlayerActivity activity = adapter.outer.activity;
                // Keeping the playing row means the index never has to point at a removed song.
                if (position == player.currentIndex) {
                    Toast.makeText(activity, R.string.nowplaying_playing_stays, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The adapter was built on this same list, so notifyDataSetChanged below sees the
                // removal.
                player.songList.remove(position);
                // Example: with index 4 playing, deleting index 1 shifts that song to 3, so the
                // index drops to 3; deleting index 6 leaves it at 4.
                if (position < player.currentIndex) {
                    player.currentIndex--;
                }
                // Keeps the activity's copy, part of the lyric key, in step with the service.
                activity.currentIndex = player.currentIndex;
                adapter.notifyDataSetChanged();
                // nameView holds the queue header, so the count shown drops by one.
                adapter.nameView.setText(PlaylistClickListener.header(activity, player.songList.size()));
            }
        }
