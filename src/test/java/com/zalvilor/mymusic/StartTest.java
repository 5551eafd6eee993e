/*
 * Covers the Splash start-up flow. Splash asks for the storage permission; when the permission is
 * granted, Splash creates the temp folder, opens Music and finishes. When it is refused, a dialog
 * leads to the app's settings page, and Splash checks again on return. The answer helper plays the
 * user's reply: it sets the permission in the shadow application and calls
 * onRequestPermissionsResult with the recorded request code. It then advances the main looper
 * three seconds so that any delayed step has run.
 */
package com.zalvilor.mymusic;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.zalvilor.mymusic.activity.Music;
import com.zalvilor.mymusic.activity.Splash;
import com.zalvilor.mymusic.tool.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private Splash answer(boolean grant) {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Splash must have asked for storage as the first permission during setup.
        assertEquals(STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the request as a started activity; popping it here leaves the next
        // getNextStartedActivity for what Splash itself starts.
        shadowOf(splash).getNextStartedActivity(); // the system's permission prompt
        // The shadow's permission state is set as well as the result array, so a later permission
        // check agrees with the answer.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode,
                new String[] {STORAGE},
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void grantedPermissionOpensTheMainScreen() {
        Splash splash = answer(true);
        // The temp folder exists only after the granted path has run.
        assertTrue(AppConstants.tempFolder().isDirectory());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Music.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Music music = Robolectric.buildActivity(Music.class, next).setup().get();
        // These views must exist for the Music layout to count as loaded from the splash intent.
        for (int id : new int[] {R.id.drawerLayout, R.id.searchInput, R.id.songListView, R.id.playView, R.id.titleView}) {
            assertNotNull(music.findViewById(id));
        }
    }

    @Test
    public void refusedPermissionAsksToOpenSettingsAndChecksAgain() {
        Splash splash = answer(false);
        // With the permission refused nothing is started, and the dialog's button opens the app
        // details settings for a result.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialogButton).performClick();
        Intent settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(splash.getPackageName(), settings.getData().getSchemeSpecificPart());
        // The user grants the permission in settings; the returned code 0 does not matter, and
        // once the looper advances Splash goes on to Music.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        shadowOf(splash).receiveResult(settings, 0, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Music.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
