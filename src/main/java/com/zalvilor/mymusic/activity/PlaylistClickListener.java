/*
 * Toggles the queue panel: a click while it is visible hides it; otherwise the panel is rebuilt
 * from the service's song list and shown. Each opening creates a fresh PlaylistItemAdapter, stores
 * it on the activity, and hooks item clicks to playback and the row delete buttons to removal. The
 * header and mode icon views are handed to the adapter so a delete can rewrite the count. header
 * is shared with the delete listener.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.service.player;
import com.zalvilor.mymusic.tool.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

class PlaylistClickListener implements View.OnClickListener {
        final PlayerActivity activity;
        private static final short[] encodedStrings;

        static {
            Protexy.classesInit0(70);
            encodedStrings=new short[]{-25832, 24045, 26575, 26204, 20983, 25680, 23816, 28941, -27324, 25841, 26470, 26357, 1135,
                    1120, 1132, 1124, 763, 737, 742, 751, 749, 762};
        }

        public static native PlayerActivity _۟ۡۤۧۥ(Object instance);

        public static native SimpleAdapter _۟ۥۧۨ(Object instance);

        public static native short[] _۟ۦۨ۟ۥ();

        public static native Map _۟ۦۨۤۦ(Object instance);

        public static native int _ۤۡۨۥ(Object instance);

        @Override
        public void onClick(View v) {
            // Hiding returns early, so a closed panel keeps its old adapter until the next
            // opening.
            if (activity.listLayout.getVisibility() == View.VISIBLE) {
                activity.listLayout.setVisibility(View.GONE);
                return;
            }
            // A null service list becomes a local empty list, so the header shows 0 rows; that
            // list is not written back to the service.
            List<Map<String, Object>> songs = player.songList != null ? player.songList : new ArrayList<>();
            TextView header = activity.findViewById(R.id.queueHeader);
            ImageView icon = activity.findViewById(R.id.queueModeIcon);
            header.setText(header(activity, songs.size()));
            icon.setImageResource(PlayerFavoriteClickListener.ICONS[activity.playMode]);
            // Each song map's ROW_NAME and ROW_SINGER fill the row's two text views. The index
            // passed in is stored, but the row highlight reads player.currentIndex at bind time.
            activity.adapter = new PlaylistItemAdapter(this, activity, songs, R.layout.player_queue_item,
                    new String[]{AppConstants.ROW_NAME, AppConstants.ROW_SINGER},
                    new int[]{R.id.queueName, R.id.queueSinger}, player.currentIndex, header, icon);
            ListView list = activity.findViewById(R.id.queueListView);
            list.setAdapter(activity.adapter);
            list.setOnItemClickListener(new PlaylistItemClickListener(this));
            // Scrolls the list so the playing song is in view.
            list.setSelection(player.currentIndex);
            activity.listLayout.setVisibility(View.VISIBLE);
        }

        /** The panel's header: the play mode and how many songs the queue holds. */
        static String header(PlayerActivity activity, int count) {
            // For example, mode 0 with 12 songs fills the format with the in-order mode name and
            // 12.
            return activity.getString(R.string.nowplaying_queue_header,
                    activity.getString(PlayerFavoriteClickListener.NAMES[activity.playMode]), count);
        }

        PlaylistClickListener(PlayerActivity activity) {
            this.activity = activity;
        }
    }
