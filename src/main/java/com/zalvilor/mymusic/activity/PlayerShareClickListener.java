package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.ImageView;

import me.solrario.Protexy;

/**
 * Holds a strong reference to its activity, fixed at construction. The activity stays reachable
 * while a view holds this listener.
 */
class PlayerShareClickListener implements View.OnClickListener {
        final PlayerActivity activity;

        static {
            Protexy.classesInit0(73);
        }

        public static native ImageView _ۣۢۧۦ(Object instance);

        public static native PlayerActivity _ۧۦۤ۟(Object instance);

        @Override
        public native void onClick(View v);

        PlayerShareClickListener(PlayerActivity activity) {
            this.activity = activity;
        }
    }
