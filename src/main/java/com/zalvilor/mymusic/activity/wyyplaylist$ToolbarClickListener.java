package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

/**
 * Another click handler bound to a single activity. The reference never changes after
 * construction.
 */
class wyyplaylist$ToolbarClickListener implements View.OnClickListener
{
    final wyyplaylist activity;

    static
    {
        Protexy.classesInit0(201);
    }

    wyyplaylist$ToolbarClickListener(wyyplaylist activity)
    {
        this.activity = activity;
    }

    public static native wyyplaylist _ۣ۟ۨۡۧ(Object target);

    @Override
    public native void onClick(View view);
}
