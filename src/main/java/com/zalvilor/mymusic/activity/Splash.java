/*
 * Shows a full-screen splash image, then moves on to the Music activity. On API 23 and later it
 * first makes sure it can write to external storage. A denial shows a non-cancelable dialog
 * leading to the app's settings, and returning from there runs the check again. Once access is
 * settled, the splash bitmap is written to the temp folder if absent and displayed from that file.
 * A 1.5-second timer then opens Music, and long-pressing the image saves a copy.
 */
package com.zalvilor.mymusic.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;

import java.io.File;
import java.io.FileOutputStream;

import app.ui2.ViewCommands;

import me.solrario.Protexy;

public class Splash extends Activity {
    private static final short[] short_;
    static {
        Protexy.classesInit0(52);
        short_ = new short[] {2340, 2312, 2311, 2304, 2319, 2316, 2330, 2333, 2375, 2329, 2316, 2331, 2308, 2304, 2330,
                2330, 2304, 2310, 2311, 2375, 2366, 2363, 2336, 2365, 2348, 2358, 2348, 2353, 2365, 2348, 2363, 2343,
                2344, 2341, 2358, 2362, 2365, 2342, 2363, 2344, 2350, 2348, 1305, 1302, 1308, 1290, 1303, 1297, 1308,
                1366, 1288, 1309, 1290, 1301, 1297, 1291, 1291, 1297, 1303, 1302, 1366, 1327, 1322, 1329, 1324, 1341,
                1319, 1341, 1312, 1324, 1341, 1322, 1334, 1337, 1332, 1319, 1323, 1324, 1335, 1322, 1337, 1343, 1341,
                649, 650, 642, 650, 698, 656, 663, 649, 823, 1674, 1732, 1749, 1749, 1786, 1745, 1736, 1749, 1763, 1740,
                1737, 1728, 1674, 2738, 25922, 32680, -30502, 24741, 19877, 22645, 21381, 25710, -27267, 24928, 20674,
                19912, 26702, 23829, 19538, 30213, 22475, -909, 21659, -29538, 30798, 1308, 1281, 1311, 2539, 2540,
                2553, 2540, 2541, 2539, 2503, 2554, 2553, 2538, 2503, 2555, 2551, 2548, 2551, 2538, 2481};
    }

    public static native void _ۣۣ۟۟۟(Object obj);
    public static native void _۟ۢۦۣۦ(Object obj);
    public static native void ۥ۠۟ۢ(Object obj);
    public static native void _ۨۨۤۤ(Object obj);

    /**
     * Created on first denial and reused, so repeated denials show the same dialog instead of
     * stacking new ones. SplashClickListener dismisses it.
     */
    Dialog dialog;

    ImageView imageView;

    /**
     * Assigned from APPAplication.preferences in onCreate before anything reads it.
     */
    SharedPreferences preferences = null;

    public static native SharedPreferences ۥۣۦۧ(Object obj);
    String token = ViewCommands.getToken();
    String text = null;
    String extraText = null;
    private void checkPermission() {
        // Runtime permission requests exist only from API 23. On older versions, or when access is
        // already granted, the splash proceeds at once. Otherwise the answer arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        } else {
            showSplash();
        }
    }
    private void showPermissionDialog() {
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_notice);
            // Not cancelable, so back or an outside tap cannot close it; the settings button is
            // the only way on.
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(R.string.permission_title);
            ((TextView) dialog.findViewById(R.id.dialogMessage)).setText(R.string.permission_message);
            Button button = dialog.findViewById(R.id.dialogButton);
            button.setText(R.string.permission_button);
            button.setOnClickListener(new SplashClickListener(this));
        }
        dialog.show();
    }
    private void showSplash() {
        File temp = AppConstants.tempFolder();
        // The result of mkdirs is not checked. If the folder cannot be made, the write below
        // throws into the empty catch and the method carries on.
        if (!temp.exists()) temp.mkdirs();
        File picture = new File(temp, AppConstants.SPLASH_FILE);
        // The resource is written to disk only when the file is missing. Later runs show whatever
        // file is already there.
        if (!picture.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.splash);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // The quality value 100 has no effect for PNG, which is lossless. Any failure
                // while writing is dropped and the method continues.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception ignored) {
            }
        }
        // The image is decoded from the file, not from the resource bitmap. If the file is missing
        // or unreadable this gives null, and the view stays empty, but the long-press handler and
        // the timer are still set.
        Bitmap shown = BitmapFactory.decodeFile(picture.getPath());
        if (shown != null) imageView.setImageBitmap(shown);
        imageView.setOnLongClickListener(new SplashLongClickListener(this, picture.getPath()));
        startDelay();
    }
    private void startDelay() {
        // Posted to the main looper with SPLASH_DELAY (1500 ms). SplashDelayedTask checks
        // isFinishing, so a splash closed in the meantime does not open Music.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayedTask(this), SPLASH_DELAY);
    }
    public static native Dialog _ۣۣۤۡ(Object obj);
    public static native ImageView ۥۧۥ۠(Object obj);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = APPAplication.preferences;
        // 0 is both the default for a missing key and the "unset" marker, so only a stored nonzero
        // colour changes the status bar.
        int color = preferences.getInt(AppConstants.KEY_STATUS_COLOR, 0);
        if (color != 0) getWindow().setStatusBarColor(color);
        // The whole layout is this one ImageView built in code, given a resource id and cropped to
        // fill the window.
        imageView = new ImageView(this);
        imageView.setId(R.id.splashImage);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setContentView(imageView);
        checkPermission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the settings page triggers a new check. The result code is ignored
        // because the permission state is queried again.
        if (requestCode == REQUEST_SETTINGS) checkPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, which Android delivers when the request is interrupted, is
        // treated as a denial and shows the dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showSplash();
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * REQUEST_STORAGE tags the runtime permission request; REQUEST_SETTINGS tags the trip to the
     * app's settings page.
     */
    static final int REQUEST_STORAGE = 1;
    static final int REQUEST_SETTINGS = 2;
    private static final long SPLASH_DELAY = 1500;

    public static native int ۥۡ۠ۥ(Object obj);
    public static native short[] _ۤۥۥۤ();
}
