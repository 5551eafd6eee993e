/*
 * Closes the account screen without saving when the cancel button is clicked; the stored number is
 * left as it was.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

class QqLoginCancelClickListener implements View.OnClickListener {

        final qqlogin activity;

        static {
            Protexy.classesInit0(147);
        }

        QqLoginCancelClickListener(qqlogin activity){
            this.activity = activity;
        }

        public static native qqlogin _۟ۡ۠ۨ۠(Object instance);

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
