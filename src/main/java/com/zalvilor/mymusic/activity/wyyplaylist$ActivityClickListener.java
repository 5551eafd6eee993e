/*
 * Closes the playlist screen when the attached view is clicked; onCreate in wyyplaylist wires it
 * to the back view.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

class wyyplaylist$ActivityClickListener implements View.OnClickListener
{
    final wyyplaylist activity;

    static
    {
        Protexy.classesInit0(198);
    }

    wyyplaylist$ActivityClickListener(wyyplaylist activity)
    {
        this.activity = activity;
    }

    public static native wyyplaylist _۟۠ۥ۠۟(Object target);

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
