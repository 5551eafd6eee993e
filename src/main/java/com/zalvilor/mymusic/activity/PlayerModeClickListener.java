/*
 * Closes the player screen on click; PlayerActivity attaches it to the back button, not to the
 * mode button.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

class PlayerModeClickListener implements View.OnClickListener {
        final PlayerActivity activity;

        static {
            Protexy.classesInit0(69);
        }

        public static native PlayerActivity _۟ۦۡۦۨ(Object instance);

        @Override
        public void onClick(View v) {
            activity.finish();
        }

        PlayerModeClickListener(PlayerActivity activity) {
            this.activity = activity;
        }
    }
