package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.EditText;

import me.solrario.Protexy;

/**
 * Holds the login activity, fixed at construction, and keeps it reachable while a view holds this
 * listener.
 */
class QqLoginSubmitClickListener implements View.OnClickListener {
        private static final short[] encodedStrings;
        final qqlogin activity;

        static {
            Protexy.classesInit0(144);
            encodedStrings=new short[]{20655,22877,18121,25511,28842,23586,-2150};
        }

        QqLoginSubmitClickListener(qqlogin activity){
            this.activity = activity;
        }

        public static native short[] _ۣ۟۟۟۠();

        public static native qqlogin _ۣ۟۠۟ۤ(Object instance);

        public static native EditText _۟ۢ۠ۡۨ(Object instance);

        public static native String _ۣ۟ۧۢۡ(Object instance);

        public static native void _۠ۡۨۧ(Object instance, Object value);

        public static native void ۥۥۢۨ(Object instance, Object value);

        /**
         * Android calls this on the main thread, so blocking work here stalls the UI.
         */
        @Override
        public native void onClick(final View v);
    }
