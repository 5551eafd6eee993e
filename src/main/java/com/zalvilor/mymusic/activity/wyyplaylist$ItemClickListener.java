/*
 * Handles a tap on a playlist row. A row with zero tracks only shows a message. Any other row
 * records its title, shows the loading dialog and hands the download to a new ItemClickThread.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.R;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import me.solrario.Protexy;

class wyyplaylist$ItemClickListener implements AdapterView.OnItemClickListener
{
    // Encoded string data read by the native code
    private static final short[] shortValues;

    final wyyplaylist activity;

    static
    {
        Protexy.classesInit0(200);
        shortValues = new short[] {890, 865, 889, 1020, 27060, 27036, 20869, 19664, -25786, 27036, -28115,
                                   26104, 26073, -626};
    }

    wyyplaylist$ItemClickListener(wyyplaylist activity)
    {
        this.activity = activity;
    }

    public static native short[] _۟ۦۤ۟ۡ();

    public static native wyyplaylist _ۢۧۡ(Object target);

    public static native List ۥۡۦۡ();

    public static native void _ۨۥۣۨ(Object target, Object value);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The Integer.equals call avoids unboxing a missing value. The recommendations row stores
        // -1, so only a real playlist with trackCount 0 is stopped here.
        if (Integer.valueOf(0).equals(wyyplaylist.items.get(position).get(wyyplaylist.COUNT)))
        {
            wyyplaylist.showMessage(activity, activity.getString(R.string.lists_empty_playlist));
            return;
        }
        // pl is set on the main thread before the thread starts; the handler later passes it as
        // the song list title.
        activity.pl = (String) wyyplaylist.items.get(position).get(wyyplaylist.TITLE);
        activity.showLoading();
        new wyyplaylist$ItemClickListener$ItemClickThread(this, position).start();
    }
}
