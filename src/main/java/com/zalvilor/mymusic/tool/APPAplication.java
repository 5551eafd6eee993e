/*
 * Sets up app-wide state when the process starts and installs crash handling. onCreate fills the
 * public static fields: the application context, a private preferences file, the package's version
 * and name, a device id and a channel name. It then passes these to the crash-report library and
 * installs a default handler that shows an error screen for uncaught failures. getResources routes
 * every lookup through lockFontScale, so text sizes ignore the system font-size setting. The
 * device id is the ANDROID_ID, or the wlan MAC address without colons when that id is empty.
 */
package com.zalvilor.mymusic.tool;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;
import android.webkit.WebSettings;

import com.tencent.bugly.crashreport.CrashReport;
import com.zalvilor.mymusic.activity.error;

import java.net.NetworkInterface;
import java.util.Collections;

import me.solrario.Protexy;

public class APPAplication extends Application {

    private static final short[] data;
    public static SharedPreferences preferences;
    public static String deviceId;
    public static String channelName;
    public static String versionName;
    public static String packageName;

    static {
        Protexy.classesInit0(193);
        data = new short[]{3185, 3178, 3175, 3176, 3126, 2432, 2453, 2455, 2557, 2463, 1274, 1272, 1264, 1274, 1274,
                1264, 1274, 1274, 1264, 1274, 1274, 1264, 1274, 1274, 1264, 1274, 1274, 1769, 1766, 1772, 1786, 1767,
                1761, 1772, 1751, 1761, 1772, 2333, 732, 704, 704, 708, 666, 725, 723, 721, 730, 704, 2768, 2765, 2771,
                1356, 1298, 1307, 1359, 1299, 1298, 1309, 1298, 1308, 1307};
    }

    /**
     * Returns the first interface whose name starts with "wlan" and has a non-empty hardware
     * address, as lowercase hex pairs joined by colons. Byte 0xAB formats as "ab", not a negative
     * number, because %x treats a Byte as unsigned. If no interface matches or any exception is
     * thrown, the fixed fallback on the last line is returned.
     */
    private String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0 || !ni.getName().startsWith("wlan")) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    /**
     * appContext is only assigned in onCreate, so call this after startup. Any Throwable from the
     * WebView lookup falls back to the JVM's http.agent property.
     */
    public static String getUserAgent() {
        try {
            return WebSettings.getDefaultUserAgent(appContext);
        } catch (Throwable t) {
            return System.getProperty("http.agent");
        }
    }

    /**
     * Returns null instead of throwing when the lookup fails; onCreate checks for that null.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null from Settings becomes "", so readDeviceId only has to test isEmpty.
     */
    private String getAndroidId() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    private native String f();

    public static native String _۟ۤ۠ۤ۟(Object obj);

    public static native PackageInfo _۟ۦۤۡۢ(Object obj);

    public static native String _ۣۢۧ۠(Object obj);

    public static native short[] ۦۨۨۧ();

    public static native String _ۨۥۣۨ(Object obj);

    /**
     * Example: an empty ANDROID_ID and the MAC "1a:2b:3c:4d:5e:6f" give "1a2b3c4d5e6f". With no
     * wlan address the result is "020000000000".
     */
    public String readDeviceId() {
        String id = getAndroidId();
        return id.isEmpty() ? getMacAddress().replace(":", "") : id;
    }

    public static Context appContext;

    @Override
    public Resources getResources() {
        return lockFontScale(super.getResources());
    }

    /** The resources with the font scale kept at 1, whatever the system setting. */
    public static Resources lockFontScale(Resources res) {
        // Changes the Configuration object in place and calls updateConfiguration only when the
        // scale differs. A system scale of 1.3 becomes 1.0; a scale that is already 1.0 costs
        // nothing.
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getUserAgent and other static users have a context for the rest of
        // startup.
        appContext = this;
        preferences = getSharedPreferences(AppConstants.PREFS, MODE_PRIVATE);
        PackageInfo info = getPackageInfo(this);
        // When package info is missing, versionName stays null and the crash strategy receives a
        // null version.
        if (info != null) {
            versionName = info.versionName;
            packageName = info.packageName;
        } else {
            packageName = getPackageName();
        }
        deviceId = readDeviceId();
        // Falls back to "default" until a channel has been stored under KEY_CHANNEL.
        channelName = preferences.getString(AppConstants.KEY_CHANNEL, "default");
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setDeviceID(deviceId);
        strategy.setAppChannel(channelName);
        strategy.setAppVersion(versionName);
        strategy.setAppPackageName(packageName);
        // An uncaught failure opens the error screen and ends the process, as its back key does;
        // set first, so that the crash-report handler hands each failure on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> {
            startActivity(new Intent(this, error.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(AppConstants.EXTRA_MESSAGE, Log.getStackTraceString(failure)));
            Process.killProcess(Process.myPid());
        });
        // The server URL is set before initCrashReport so the library starts with this endpoint.
        CrashReport.setServerUrl(AppConstants.server() + AppConstants.PATH_CRASH);
        CrashReport.initCrashReport(this, getAppKey(), false, strategy);
    }

    /** The crash-report service's id for this app. */
    private static final String CRASH_REPORT_APP_ID = "mymusic";

    public static String getAppKey() {
        return CRASH_REPORT_APP_ID;
    }

    /**
     * Reads the static field set in onCreate; it is null if called before onCreate runs.
     */
    public String readPackageName() {
        return packageName;
    }
}
