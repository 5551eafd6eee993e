/*
 * Plays the tapped queue entry. Its list position goes to the activity's playAt, which sets the
 * service index and starts the service. The adapter is then refreshed so the highlight moves to
 * the tapped row at once.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import me.solrario.Protexy;

class PlaylistItemClickListener implements AdapterView.OnItemClickListener {
            final PlaylistClickListener outer;

            static {
                Protexy.classesInit0(196);
            }

            PlaylistItemClickListener(PlaylistClickListener outer) {
                this.outer = outer;
            }

            public static native SimpleAdapter _ۣ۟۠ۨۡ(Object instance);

            public static native PlaylistClickListener ۦۧ۟ۥ(Object instance);

            public static native PlayerActivity _ۨ۟ۢۦ(Object instance);

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                outer.activity.playAt(position);
                // The highlight reads player.currentIndex, which playAt has just changed, so the
                // rebind shows the new row.
                outer.activity.adapter.notifyDataSetChanged();
            }
        }
