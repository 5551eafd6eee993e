package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.ImageView;

import me.solrario.Protexy;

/**
 * Holds a strong reference to its activity, fixed at construction. The activity stays reachable
 * while a view holds this listener.
 */
class PlayerFavoriteClickListener implements View.OnClickListener {
        final PlayerActivity activity;
        private static final short[] encodedStrings;

        static {
            Protexy.classesInit0(75);
            encodedStrings=new short[]{21163, 26380, 24148, 29265, -25229, 27846, 28497, 28354, -27588, 21193, 26859, 27000};
        }

        public static native int _ۣ۟ۢ۟ۡ(Object instance);

        public static native ImageView _۟ۥۧۧۡ(Object instance);

        public static native short[] _۟ۧ۠ۡ۠();

        public static native PlayerActivity _ۢۥۡ۟(Object instance);

        @Override
        public native void onClick(View v);

        PlayerFavoriteClickListener(PlayerActivity activity) {
            this.activity = activity;
        }
    }
