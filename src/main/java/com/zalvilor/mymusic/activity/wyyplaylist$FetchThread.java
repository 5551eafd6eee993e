/*
 * Worker thread that loads the user's playlists into the shared items list. It then posts
 * LIST_READY to the activity's handler, which builds the list on the main thread.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.tool.AppConstants;
import android.content.SharedPreferences;

import me.solrario.Protexy;

class wyyplaylist$FetchThread extends Thread
{
    // Encoded string data read by the native code
    private static final short[] shortValues;

    final wyyplaylist activity;

    static
    {
        Protexy.classesInit0(199);
        shortValues = new short[] {2660, 2666, 2666, 2662, 2682, 2679};
    }

    wyyplaylist$FetchThread(wyyplaylist activity)
    {
        this.activity = activity;
    }

    public static native SharedPreferences _۟۟ۢۨ(Object target);

    public static native void _۟ۡۦۧ۠(Object target, Object value);

    public static native short[] _ۣ۟ۥۨۢ();

    public static native wyyplaylist _ۤۥۨۨ(Object target);

    public static native void _ۣۨۢ۟(Object target, int value);

    @Override
    public void run()
    {
        // A missing uid is passed as an empty string and still requested. The recommendations row
        // is added whatever the answer is, and LIST_READY is sent even when the request failed.
        wyyplaylist.loadPlaylist(activity, activity.prefs.getString(AppConstants.KEY_WYY_UID, ""));
        wyyplaylist.selectItem(activity, wyyplaylist.LIST_READY);
    }
}
