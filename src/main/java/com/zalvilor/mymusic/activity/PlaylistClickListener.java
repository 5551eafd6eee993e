package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.SimpleAdapter;

import java.util.Map;

import me.solrario.Protexy;

/**
 * Holds a strong reference to its activity, fixed at construction. The activity stays reachable
 * while a view holds this listener.
 */
class PlaylistClickListener implements View.OnClickListener {
        final PlayerActivity activity;
        /**
         * Private and final: only code in this class can read it.
         */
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
        public native void onClick(View v);

        PlaylistClickListener(PlayerActivity activity) {
            this.activity = activity;
        }
    }
