/*
 * Asks the player for the next song by broadcasting CMD_NEXT through the activity. This listener
 * changes no view; the title and cover refresh only through PlaybackReceiver.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class PlayerNextClickListener implements View.OnClickListener {
        final PlayerActivity activity;

        static {
            Protexy.classesInit0(72);
        }

        PlayerNextClickListener(PlayerActivity activity) {
            this.activity = activity;
        }

        public static native PlayerActivity _۟ۤۧ۟ۧ(Object instance);

        public static native void _۟ۦۥۢۡ(Object instance, int value);

        @Override
        public void onClick(View v) {
            activity.sendCommand(AppConstants.CMD_NEXT);
        }
    }
