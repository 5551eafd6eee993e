/*
 * Sends the user from the permission dialog to this app's system details page, where storage
 * access can be granted by hand. The page is started for a result with REQUEST_SETTINGS, so
 * Splash.onActivityResult checks again on return. The dialog is dismissed afterwards.
 */
package com.zalvilor.mymusic.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import me.solrario.Protexy;

class SplashClickListener implements View.OnClickListener {
    private static final short[] short_;
    static {
        Protexy.classesInit0(2);
        short_ = new short[] {2930, 2915, 2913, 2921, 2915, 2917, 2919, 2872, 2913, 2925, 2927, 2860, 2927, 2939, 2926,
                2928, 2913, 2860, 2927, 2939, 2927, 2935, 2929, 2923, 2913, 668, 659, 665, 655, 658, 660, 665, 723, 654,
                664, 649, 649, 660, 659, 666, 654, 723, 700, 685, 685, 689, 692, 702, 700, 681, 692, 690, 691, 674, 697,
                696, 681, 700, 692, 689, 686, 674, 686, 696, 681, 681, 692, 691, 698, 686};
    }

    final Splash splash;

    SplashClickListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View v) {
        // Uri.fromParts with the "package" scheme and this app's package name points the details
        // screen at this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", splash.getPackageName(), null));
        splash.startActivityForResult(intent, Splash.REQUEST_SETTINGS);
        // Dismissed after the launch. The dialog object stays in Splash.dialog and is shown again
        // if access is still denied.
        splash.dialog.dismiss();
    }

    public static native Splash _۟۟ۧۤ۠(Object obj);
    public static native short[] ۥۨۨۦ();
}
