package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

/**
 * Long-click listener holding its Splash and a path string, both final. If onLongClick returns
 * true, the event is consumed and no ordinary click follows.
 */
class SplashLongClickListener implements View.OnLongClickListener {
    private static final short[] short_;
    static {
        Protexy.classesInit0(3);
        short_ = new short[] {28207, -29010, -27295, -27602, -31313, 25356, 21405, 1357, 1289, 1299, 1284, 18459, 23710,
                20792, 30081, 26070, 21849, -1846, 25153, 18736, 23092, 18459, 23710, 22006, 22083, -26834, 23710,
                22382, 28671, 28968, 22675, 18893};
    }

    final String path;

    final Splash splash;

    SplashLongClickListener(Splash splash, String path) {
        this.splash = splash;
        this.path = path;
    }

    @Override
    public native boolean onLongClick(View v);

    public static native short[] _ۣ۟ۨۥۡ();
    public static native String _۟۟۠ۨۧ(Object obj);
    public static native Splash _ۧۥ۟۠(Object obj);
    public static native String _ۡ۠ۦۦ(Object obj);
}
