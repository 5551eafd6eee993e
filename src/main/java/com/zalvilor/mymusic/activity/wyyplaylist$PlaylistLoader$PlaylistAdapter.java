/*
 * SimpleAdapter for the playlist rows. The superclass binds the title and line text, and this
 * subclass fills each row's cover image through the owning PlaylistLoader.
 */
package com.zalvilor.mymusic.activity;

import android.widget.ImageView;
import com.zalvilor.mymusic.R;
import java.util.Map;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;

import me.solrario.Protexy;

class wyyplaylist$PlaylistLoader$PlaylistAdapter extends SimpleAdapter
{
    // Encoded string data read by the native code
    private static final short[] shortValues;

    final wyyplaylist$PlaylistLoader loader;

    static
    {
        Protexy.classesInit0(64);
        shortValues = new short[] {295, 291, 297};
    }

    wyyplaylist$PlaylistLoader$PlaylistAdapter(wyyplaylist$PlaylistLoader loader, Context context, List data,
                                               int resource, String[] from, int[] to)
    {
        super(context, data, resource, from, to);
        this.loader = loader;
    }

    public static native short[] _۟۠ۨۢۡ();

    public static native List _ۣۣ۟ۧ();

    public static native int _۟ۦۡۧ(Object target);

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = super.getView(position, convertView, parent);
        ImageView cover = row.findViewById(R.id.playlistCover);
        // The recommendations row has no COVER key, so get returns null and the row falls back to
        // ic_cover. Playlist rows store coverImgUrl as a String, which may be empty.
        Object address = ((Map) getItem(position)).get(wyyplaylist.COVER);
        // The else branch also resets a recycled convertView, so that row doesn't keep the
        // previous row's cover.
        if (address instanceof String) loader.load((String) address, cover);
        else cover.setImageResource(R.drawable.ic_cover);
        return row;
    }
}
