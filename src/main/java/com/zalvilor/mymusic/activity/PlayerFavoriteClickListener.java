/*
 * Cycles the play mode on each click of the mode button. It advances playMode, saves it, updates
 * the icon and shows the mode name. ICONS and NAMES are parallel arrays indexed by the mode value,
 * and the queue panel reads them too.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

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
        public void onClick(View v) {
            // Modulo wraps the last mode back to the first: 2 + 1 = 3 and 3 % 3 = 0.
            int mode = (activity.playMode + 1) % ICONS.length;
            activity.playMode = mode;
            // apply updates memory at once and writes to disk in the background; onCreate reads
            // the same key on the next launch.
            activity.preferences.edit().putInt(AppConstants.KEY_PLAY_MODE, mode).apply();
            activity.modeButton.setImageResource(ICONS[mode]);
            Toast.makeText(activity, NAMES[mode], Toast.LENGTH_SHORT).show();
        }

        /** The play modes the service plays by, in the order the button cycles: in order, repeat one, shuffle. */
        static final int[] ICONS = {R.drawable.playback_mode_order, R.drawable.playback_mode_one,
                R.drawable.playback_mode_shuffle};
        /**
         * Must keep the same length and order as ICONS, since one mode value indexes both.
         */
        static final int[] NAMES = {R.string.nowplaying_mode_order, R.string.nowplaying_mode_one,
                R.string.nowplaying_mode_shuffle};

        PlayerFavoriteClickListener(PlayerActivity activity) {
            this.activity = activity;
        }
    }
