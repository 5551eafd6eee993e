package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

/**
 * Click handler for an About row. It keeps its own encoded table, separate from the one in About.
 */
class AboutLinkListener implements View.OnClickListener {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    // Protexy registers the native code of this class here.
    static {
        // Must run before onClick or the table getter is first used.
        Protexy.classesInit0(225);
        encodedText = new short[]{2486, 2519, 2518, 2530, 2483, 2547, 2518, 2514, 2511, 2504, 2497, 2518, 2543, 2539, 2556,
                2510, 2544, 2530, 2511, 2528, 2542, 2497, 2519, 2544, 2528, 2530, 2483, 2528, 2475, 2535, 2550, 2526};
    }

    /**
     * The listener holds a strong reference to the activity for as long as the view keeps the
     * listener.
     */
    AboutLinkListener(About about) {
        this.about = about;
    }

    public static native About _۟ۡۡۢ(Object target);

    public static native short[] _۟ۧۦۤۨ();

    @Override
    public void onClick(View v) {
        about.joinGroup(GROUP_KEY);
    }

    /** The chat group's key. */
    static final String GROUP_KEY = "614582391";
    final About about;
}
