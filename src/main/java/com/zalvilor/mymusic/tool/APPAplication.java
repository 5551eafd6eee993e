package com.zalvilor.mymusic.tool;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import me.solrario.Protexy;

/**
 * Application subclass. Its public static fields are shared by the whole process and stay null
 * until something assigns them, so readers must allow for null.
 */
public class APPAplication extends Application {

    private static final short[] data;
    public static SharedPreferences preferences;
    public static String deviceId;
    public static String channelName;
    public static String versionName;
    public static String packageName;

    static {
        // Static initialisers run before the class is first used, so this call comes before data
        // is filled and before any native member can be called.
        Protexy.classesInit0(193);
        data = new short[]{3185, 3178, 3175, 3176, 3126, 2432, 2453, 2455, 2557, 2463, 1274, 1272, 1264, 1274, 1274,
                1264, 1274, 1274, 1264, 1274, 1274, 1264, 1274, 1274, 1264, 1274, 1274, 1769, 1766, 1772, 1786, 1767,
                1761, 1772, 1751, 1761, 1772, 2333, 732, 704, 704, 708, 666, 725, 723, 721, 730, 704, 2768, 2765, 2771,
                1356, 1298, 1307, 1359, 1299, 1298, 1309, 1298, 1308, 1307};
    }

    private native String a();

    public static native String b();

    private static native PackageInfo c(Context context);

    private native String e();

    private native String f();

    public static native String _۟ۤ۠ۤ۟(Object obj);

    public static native PackageInfo _۟ۦۤۡۢ(Object obj);

    public static native String _ۣۢۧ۠(Object obj);

    public static native short[] ۦۨۨۧ();

    public static native String _ۨۥۣۨ(Object obj);

    public native String d();

    public static Context appContext;

    /**
     * Every getResources call on the application object runs this native body instead of the
     * inherited one.
     */
    @Override
    public native Resources getResources();

    @Override
    public native void onCreate();
}
