/*
 * Click listener for the about screen's feedback row. Each click builds an alert dialog on the
 * held About activity with the contact title, the contact message and an OK button that only
 * dismisses it, and shows the dialog. It then makes the message text selectable so the user can
 * copy it.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import android.app.AlertDialog;
import android.widget.TextView;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

class AboutMailListener implements View.OnClickListener {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;
    final About about;

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(221);
        encodedText = new short[]{32111, 24219, 27546, 29040, 24549, 19699, 19678, 19718, 20485, 19727, 21145, 28418, 23620,
                19467, 21126, 19709, 20509, -784, 26790, -30681, -27672, -27993, -794, 21126, 19709, 20509, 30062,
                24058, 20509, 19920, -784, 909, 905, 921, 922, 987, 979, 979, 979, -794, 20485, 19727, -26987, 24803,
                -27677, 24835, 23271, 20956, -794, 24549, 19699, 19678, 19718, 19943, -30101, 21145, 28418, -26893,
                19820, 22284};
    }

    AboutMailListener(About about) {
        this.about = about;
    }

    public static native About _ۣ۟ۧ۟ۥ(Object target);

    public static native short[] ۥ۟۟();

    @Override
    public void onClick(View v) {
        // The message view is looked up only after show(), because an AlertDialog creates its
        // content views when it is first shown. Before that, findViewById would return null and
        // the setTextIsSelectable call would throw.
        AlertDialog dialog = new AlertDialog.Builder(about)
                .setTitle(R.string.about_contact)
                .setMessage(R.string.about_contact_message)
                .setPositiveButton(R.string.ok, null)
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setTextIsSelectable(true);
    }
}
