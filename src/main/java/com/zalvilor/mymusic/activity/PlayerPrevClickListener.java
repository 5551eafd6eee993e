/*
 * Asks the player for the previous song by broadcasting CMD_PREVIOUS through the activity. This
 * listener changes no view; the title and cover refresh only through PlaybackReceiver.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class PlayerPrevClickListener implements View.OnClickListener {
        final PlayerActivity activity;

        static {
            Protexy.classesInit0(67);
        }

        public static native void _ۣ۟ۤۥ(Object instance, int value);

        public static native PlayerActivity _۟ۥۣۦۨ(Object instance);

        @Override
        public void onClick(View v) {
            activity.sendCommand(AppConstants.CMD_PREVIOUS);
        }

        PlayerPrevClickListener(PlayerActivity activity) {
            this.activity = activity;
        }
    }
