/*
 * Checks that the AppSetting screen stores each choice and switch in APPAplication.preferences and
 * shows it again. Several tests build a second screen with open() to prove that a value outlives
 * the view that set it. The desktop lyric switch depends on the overlay permission: without it,
 * the switch sends the user to the system page, and with it, the switch stores the value and
 * broadcasts show or hide. The help dialog and the About and back rows are checked for where they
 * lead.
 */
package com.zalvilor.mymusic;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalvilor.mymusic.activity.About;
import com.zalvilor.mymusic.activity.AppSetting;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Each call builds a new AppSetting through create, start and resume, so it reads the stored
     * values again.
     */
    private AppSetting open() {
        return Robolectric.buildActivity(AppSetting.class).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void choiceRowsSaveTheChosenOptionAndShowIt() {
        AppSetting setting = open();
        // Row IDs and value-text IDs are paired by index with the keys below.
        int[][] rows = {{R.id.namingRow, R.id.namingValue}, {R.id.charsetRow, R.id.charsetValue}};
        String[] keys = {AppConstants.KEY_NAMING, AppConstants.KEY_LYRIC_CHARSET};
        for (int i = 0; i < 2; i++) {
            String before = text(setting, rows[i][1]);
            setting.findViewById(rows[i][0]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView second = dialog.findViewById(R.id.choiceSecond);
            // With the default option 0 stored, the dialog's first entry has the same text as the
            // row. Tapping the second entry stores index 1 under the row's key, closes the dialog
            // and copies that entry's text to the row.
            assertEquals(before, ((TextView) dialog.findViewById(R.id.choiceFirst)).getText().toString());
            second.performClick();
            assertFalse(dialog.isShowing());
            assertEquals(1, APPAplication.preferences.getInt(keys[i], 0));
            assertEquals(second.getText().toString(), text(setting, rows[i][1]));
        }
        // A fresh screen shows the same charset text, so the row text comes from the stored index
        // and not only from the old view.
        assertEquals(text(setting, R.id.charsetValue), text(open(), R.id.charsetValue));
    }

    @Test
    public void switchesSaveTheirState() {
        AppSetting setting = open();
        int[] boxes = {R.id.writeTagsBox, R.id.lyricFileBox, R.id.tagCoverBox, R.id.headsetPauseBox};
        String[] keys = {AppConstants.KEY_WRITE_TAGS, AppConstants.KEY_LYRIC_FILE, AppConstants.KEY_TAG_COVER,
                AppConstants.KEY_HEADSET_PAUSE};
        SharedPreferences prefs = APPAplication.preferences;
        for (int i = 0; i < boxes.length; i++) {
            CheckBox box = setting.findViewById(boxes[i]);
            boolean before = box.isChecked();
            box.performClick();
            // The old state is passed as the default, so the check passes only if a value was
            // written and it is the toggled one; with nothing stored, getBoolean would return
            // before and fail.
            assertEquals(!before, prefs.getBoolean(keys[i], before));
            // A new screen must show the toggled state, read back from preferences.
            assertEquals(!before, ((CheckBox) open().findViewById(boxes[i])).isChecked());
        }
    }

    @Test
    public void desktopLyricsWithoutPermissionAsksForIt() {
        AppSetting setting = open();
        CheckBox box = setting.findViewById(R.id.desktopLyricBox);
        // Without overlay permission the click is undone: the box stays unchecked, nothing true is
        // stored, a toast explains, and the overlay settings page is opened for a result with the
        // app's package as its scheme-specific part.
        box.performClick();
        assertFalse(box.isChecked());
        assertFalse(APPAplication.preferences.getBoolean(AppConstants.KEY_DESKTOP_LYRIC, false));
        assertEquals(setting.getString(R.string.settings_overlay_needed), ShadowToast.getTextOfLatestToast());
        Intent asked = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals(setting.getPackageName(), asked.getData().getSchemeSpecificPart());
        // The result code is 0 (RESULT_CANCELED), yet the granted toast appears, so the outcome
        // follows the permission state once granted, not the code.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(setting).receiveResult(asked, 0, null);
        assertEquals(setting.getString(R.string.settings_overlay_granted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void desktopLyricsWithPermissionIsSavedAndToldToTheService() {
        ShadowSettings.setCanDrawOverlays(true);
        AppSetting setting = open();
        // The first click turns lyrics on and broadcasts ACTION_SHOW_LYRIC; the second click turns
        // them off and broadcasts ACTION_HIDE_LYRIC. The default of true below passes only if
        // false was actually written.
        setting.findViewById(R.id.desktopLyricBox).performClick();
        setting.findViewById(R.id.desktopLyricBox).performClick();
        assertFalse(APPAplication.preferences.getBoolean(AppConstants.KEY_DESKTOP_LYRIC, true));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The broadcast list keeps send order, so index 0 is the show and index 1 is the hide.
        assertEquals(AppConstants.ACTION_SHOW_LYRIC, sent.get(0).getAction());
        assertEquals(AppConstants.ACTION_HIDE_LYRIC, sent.get(1).getAction());
    }

    @Test
    public void helpExplainsAndAboutRowOpensAbout() {
        AppSetting setting = open();
        // The help button opens a dialog whose own button closes it.
        setting.findViewById(R.id.settingsHelp).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals(setting.getString(R.string.settings_help_message),
                ((TextView) help.findViewById(R.id.dialogMessage)).getText().toString());
        help.findViewById(R.id.dialogButton).performClick();
        assertFalse(help.isShowing());
        setting.findViewById(R.id.aboutRow).performClick();
        assertEquals(About.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The back control finishes the screen.
        setting.findViewById(R.id.settingsBack).performClick();
        assertTrue(setting.isFinishing());
    }
}
