package com.zalvilor.mymusic.activity;

import me.solrario.Protexy;

/**
 * The constructor only stores its arguments. Work begins on start(), and a second start() throws
 * IllegalThreadStateException. Calling run() directly executes on the caller's thread.
 */
class PosterDownloadThread extends Thread {
    private static final short[] chars;
    final String path;
    final PosterActivity activity;

    PosterDownloadThread(PosterActivity activity2, String path2) {
        this.activity = activity2;
        this.path = path2;
    }

    @Override
    public native void run();

    public static native void _ۡۡۤۤ(Object target, int value);

    public static native String _ۧۧ(Object target);

    public static native short[] _ۣۨۡ۟();

    public static native PosterActivity _ۨۤۡۢ(Object target);

    static {
        Protexy.classesInit0(213);
        chars = new short[]{2914, 2927, 2918, 2931, 3266, 3294, 3294, 3290, 3216, 3205, 3205, 3275, 3290, 3290, 3204, 3265, 3280, 3294, 3267, 3204, 3294, 3269, 3290, 3205, 3273, 3270, 3267, 3279, 3268, 3294, 3205, 3273, 3277, 3267, 3207, 3272, 3267, 3268, 3205, 3280, 3280, 1687, 1680, 1678, 2181, 2201, 2205, 1613, 1628, 1601, 1613};
    }
}
