/*
 * Worker thread started by ItemClickListener for one tapped row. It fetches that row's songs,
 * stores them in the static allSongs, and signals SONGS_READY so the handler opens the song list
 * screen. Row 0 goes through the recommendation request and t. Any other row uses the playlist id
 * kept in the static items list.
 */
package com.zalvilor.mymusic.activity;

import java.util.Map;
import com.zalvilor.mymusic.tool.AppConstants;
import java.util.List;

import me.solrario.Protexy;

class wyyplaylist$ItemClickListener$ItemClickThread extends Thread
{
    // Encoded string data read by the native code
    private static final short[] shortValues;

    final int position;
    final wyyplaylist$ItemClickListener listener;

    static
    {
        Protexy.classesInit0(192);
        shortValues = new short[] {552, 550, 550, 2639, 2632, 2653, 2509, 2496, 1651, 1661, 1661, 1648, 1643, 1647,
                1633, 1642, 687, 691, 691, 695, 765, 744, 744, 682, 690, 692, 686, 676, 745, 758, 753, 756, 745, 676,
                680, 682, 744, 678, 695, 686, 744, 689, 758, 744, 675, 686, 692, 676, 680, 689, 674, 693, 702, 744, 693,
                674, 676, 680, 682, 682, 674, 681, 675, 744, 692, 680, 681, 672, 692, 760, 691, 680, 691, 678, 683, 762,
                691, 693, 690, 674};
    }

    wyyplaylist$ItemClickListener$ItemClickThread(wyyplaylist$ItemClickListener listener, int position)
    {
        this.listener = listener;
        this.position = position;
    }

    public static native short[] _ۣ۟۟ۥۦ();

    public static native int _۟۟ۤ۟ۡ(Object target);

    public static native void _ۣ۟۠۟ۤ(Object target, int value);

    public static native wyyplaylist _ۣ۟ۥ۠ۧ(Object target);

    public static native List _ۢۡۧۢ();

    public static native List _ۣۨۥۢ(Object target, Object value);

    public static native String _ۤۦ۟ۦ(Object target);

    public static native wyyplaylist$ItemClickListener ۦۨۥۨ(Object target);

    @Override
    public void run()
    {
        // Row 0 is the recommended songs; the others are the user's playlists.
        wyyplaylist activity = listener.activity;
        List<Map<String, Object>> songs = position == 0
                ? activity.t(activity.httpGet(AppConstants.server() + wyyplaylist.PATH_RECOMMEND))
                : wyyplaylist.queryPlaylist(activity, (String) wyyplaylist.items.get(position).get(wyyplaylist.ID));
        // A null result means checked has already queued an expired dialog or a toast, and that
        // message's handler closes the loading dialog. allSongs keeps its earlier songs.
        if (songs == null) return;
        // allSongs is written before the message is posted, so it is set by the time the handler
        // starts the song list.
        wyyplaylist.allSongs = songs;
        wyyplaylist.selectItem(activity, wyyplaylist.SONGS_READY);
    }
}
