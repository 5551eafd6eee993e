/*
 * Checks the typed account number and hands it to qqlogin for saving. The input is trimmed first.
 * Anything shorter than MIN_DIGITS characters shows an invalid toast and keeps the screen open.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

class QqLoginSubmitClickListener implements View.OnClickListener {
        private static final short[] encodedStrings;
        final qqlogin activity;
        /** Fewest digits an account number has. */
        private static final int MIN_DIGITS = 5;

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

        @Override
        public void onClick(final View v) {
            String number = activity.accountInput.getText().toString().trim();
            // Only the length is checked, so "12ab5" passes; no digit test is made.
            if (number.length() < MIN_DIGITS) {
                Toast.makeText(activity, R.string.qq_invalid, Toast.LENGTH_SHORT).show();
                return;
            }
            // Leads to saveNumber, which stores the value, shows a toast and closes the screen.
            qqlogin.setAccount(activity, number);
        }
    }
