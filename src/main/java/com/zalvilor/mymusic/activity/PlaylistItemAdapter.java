/*
 * A SimpleAdapter for the queue list that also colours the playing row and wires a delete button
 * on every row. Rows are compared with player.currentIndex each time they bind, so
 * notifyDataSetChanged after a play or delete moves the highlight. The adapter keeps the listener
 * that built it, the header view and the mode icon for PlaylistItemDeleteClickListener to use.
 */
package com.zalvilor.mymusic.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.service.player;

import me.solrario.Protexy;

import model.PlaylistItem;

class PlaylistItemAdapter extends SimpleAdapter {
        final PlaylistClickListener outer;
        /**
         * The queue header view passed in by PlaylistClickListener; the delete listener rewrites
         * its count.
         */
        final TextView nameView;
        final ImageView iconView;
        /**
         * Index of the playing song when the panel opened. getView's own position parameter
         * shadows it and uses the live index instead.
         */
        final int position;
        private static final short[] encodedStrings;

        static {
            Protexy.classesInit0(197);
            encodedStrings=new short[]{673,708,708,708,711,694,688,692,689,563,598,598,544,544,544,544,544,544,613,512,512,516,628,516,628,516,628};
        }

        public static native short[] _۟۟ۨۤۡ();

        public static native PlayerActivity _۟ۢۢۡۥ(Object instance);

        public static native int _ۣ۟ۢۨ۟(Object instance);

        public static native PlaylistItem _۟ۥۨۡۡ(Object instance);

        public static native PlaylistClickListener _ۧۦۨ۟(Object instance);

        @Override
        public View getView(final int position,final View convertView,final ViewGroup parent) {
            // super.getView reuses convertView and fills the text views from the row map. Colours
            // are set on every bind because a recycled row may still carry the accent colour of an
            // earlier playing row.
            View row = super.getView(position, convertView, parent);
            boolean playing = position == player.currentIndex;
            Context context = row.getContext();
            ((TextView) row.findViewById(R.id.queueName)).setTextColor(context.getColor(
                    playing ? R.color.nowplaying_accent : R.color.nowplaying_text));
            ((TextView) row.findViewById(R.id.queueSinger)).setTextColor(context.getColor(
                    playing ? R.color.nowplaying_accent : R.color.nowplaying_muted));
            // A new listener per bind captures this row's position, so a recycled view deletes the
            // song it now shows.
            row.findViewById(R.id.queueDelete).setOnClickListener(new PlaylistItemDeleteClickListener(this, position));
            return row;
        }

        PlaylistItemAdapter(PlaylistClickListener outer,Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to,int position,TextView nameView, ImageView iconView) {
            super(context, data, resource, from, to);
            this.outer = outer;
            this.nameView = nameView;
            this.iconView = iconView;
            this.position=position;
        }

    }
