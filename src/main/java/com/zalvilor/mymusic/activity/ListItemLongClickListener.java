/*
 * Long-press handler for song list rows. The decision is handed entirely to
 * Music.multiSelectLongPress, which receives the list view that was pressed, and its boolean is
 * returned as is. Under the AdapterView contract a true result consumes the long press, so no
 * ordinary item click follows it. A false result lets normal click handling go on. The pressed
 * position, view and id are not passed, so which row was held plays no part here.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

import q0.LyricSource;
import q0.SongItem;

class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {
   final Music music;
   ListItemLongClickListener(final Music music) {
      super();
      this.music = music;
   }
   @Override
   public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
      // Only the list view is handed over; the row's position and id are dropped at this point.
      return music.multiSelectLongPress(parent);
   }
   public static native List _۟۟ۦۨ۟(final Object target);
   public static native void _۟۠ۢۨۢ(final Object target, final Object dialog);
   public static native ArrayList _ۣ۟ۤۢۡ(final Object target);
   public static native SimpleAdapter _ۣۣ۟ۤ۟(final Object target);
   public static native Music ۥۦ۠ۦ(final Object target);
   public static native Map _۟ۦۨ۠ۥ(final Object target);
   public static native SongItem _ۣ۟ۧ(final Object target);
   static {
      Protexy.classesInit0(9);
   }
   public static native int[] _۟ۧۤۡۡ();
   public static native ImageView _۟۠۠ۤۢ(final Object target);
   public static native LyricSource _ۤۤۧ۟(final Object target);
   public static native ImageView _ۣۨۧۤ(final Object target);
   public static native boolean _۟۟ۧ۟ۢ(final Object target);
   public static native boolean _۟ۢۧۢ۠(final Object target);
   public static native boolean _ۨۨۨ۟(final Object target);
   private static final short[] shortTable;
   static {
      shortTable = new short[]{638, 626, 624, 563, 624, 612, 625, 623, 638, 563, 624, 612, 624, 616, 622, 628, 638, 563,
            622, 632, 623, 619, 628, 638, 632, 563, 601, 626, 618, 627, 625, 626, 636, 633, 590, 632, 623, 619, 628,
            638, 632, 1983, 1983, 2202, 2180, 2182, 2206, 22371, 28111, -27759, 26087, 21761, 21816, 27494, 24564,
            -26905, 29784, 26351, 18391, 22683, -32158, 27927, 18054, 23062, -31133, 21027, -31301, 27596, 29331,
            27818, 27316, 23418, -31065, 21078, 25103, 24020, -26601, -32241, 27596, -30241, -32193, 26442, 18391,
            27893, 27355, 27555, -26603, 18385, -31065, 24679, 26233, 23061, 23343, -1509, -28960, -27430, 24743,
            24843, 30773};
   }
   public static native short[] _۟ۧۥۤ();
}
