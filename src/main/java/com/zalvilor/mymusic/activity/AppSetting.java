/*
 * Runs the settings screen. onCreate takes the shared preferences from APPAplication, loads the
 * naming and charset indexes, and attaches one listener object per row or check box; each listener
 * holds this activity and uses its package-visible fields and methods. The naming and charset rows
 * go through dispatchSetting to showChoice, whose radio buttons save the pick, update the index,
 * call showSettings and dismiss the dialog. The check boxes write their own boolean keys directly.
 * showSettings redraws every row from the indexes and the preferences, and the overlay-permission
 * round trip ends in onActivityResult.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

public class AppSetting extends Activity {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    /**
     * Shared with all the listeners, which read and write through it. It is set in onCreate before
     * any view can be clicked.
     */
    SharedPreferences prefs;
    int volumeLevel;
    RelativeLayout layoutAbout;

    /**
     * Index of the current naming option, 0 or 1. It is read from prefs in onCreate, changed by
     * the naming choice listeners, and mapped by showSettings: only NAMING_TITLE_FIRST shows the
     * title-first label.
     */
    int namingIndex;
    /**
     * Index of the current lyric charset. showSettings shows 1 as GBK and any other value as
     * UTF-8; showChoice ticks the first button for 0, the second for 1, and neither for any other
     * value.
     */
    int charsetIndex;
    int sleepMinutes;
    int fontIndex;
    int cacheSize;
    int sortOrder;

    /**
     * The dialog most recently opened by showHelp or showChoice; the choice listeners dismiss
     * whatever it holds once a pick is saved.
     */
    Dialog dialog;
    /**
     * These names do not match the rows: as onCreate assigns them, layoutTheme holds the naming
     * row, layoutLanguage the charset row, and the next five hold the write-tags, lyric-file,
     * desktop-lyric, tag-cover and headset-pause rows.
     */
    RelativeLayout layoutTheme;
    RelativeLayout layoutLanguage;
    RelativeLayout layoutFont;
    RelativeLayout layoutNotify;
    RelativeLayout layoutCache;
    RelativeLayout layoutPlayback;
    RelativeLayout layoutReset;

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(189);
        encodedText = new short[]{3201, 3300, 3300, 3218, 3218, 3296, 3222, 3300, 3300, 2499, 2526, 2496, 3055, 3040, 3045,
                3052, 3044, 3046, 3053, 3052, 3020, 3026, 3011, 3021, 3023, 3012, 3013, 2856, 2873, 2852, 2856, 2865,
                2867, 2872, 2873, 3327, 3297, 3303, 3327, 2193, 2191, 2184, 923, 918, 927, 906, 297, 308, 1006, 1008,
                1015, 1021, 1014, 1006, -32367, 27755, 23271, 23067, 25465, 28672, 17567, 27409, -25737, -27897, 26925,
                21630, 28296, -2972, 17781, -31741, 20722, 26990, 24432, 17508, -30060, 22998, 24431, -25459, 17710,
                28409, 17800, -25934, 23271, 23067, 25465, 28672, 17567, 27409, -2958, 22651, 27026, -2958, 25465,
                -27674, 15231, 24626, 26933, 15231, 17773, -31505, 24435, 29326, 15231, 17773, -31505, 22399, -25572,
                24562, 24626, -32589, 28174, 26640, 15228, 2932, 2932, 17781, -31741, -27677, 21096, 2866, 2860, 2877,
                24626, -32589, -25737, -27897, 26925, 21630, 28296, -2972, 17508, 23638, -25459, 17710, 28409, 17800,
                26942, 23638, 32144, 21547, 17781, 17790, 24434, 32353, 26990, 2866, 2860, 2877, 24626, -32589, 28409,
                17800, -2958, 23053, -24941, 24432, 22887, 17779, 17508, 32353, 26990, 2866, 2860, 2877, 24626, -32589,
                28409, 17800, 15228, 2932, 2932, 21892, -32560, -2972, 21244, 27874, 17438, 17409, 32342, 32250, 27730,
                23630, 28627, 28224, 23830, 28241, 26751, -32635, 22696, -25459, 17710, 28409, 17800, 23291, 32250,
                25465, 28672, 24562, 24626, -32589, 28174, 26640, -2958, 21892, -32560, 22676, 2910, 26925, 21630, 2910,
                23271, 23067, 25465, 28672, 17567, 27409, -25737, -27897, 22541, 22673, -2958, 23053, -24941, 2910,
                17781, -31741, -27677, 21096, 2866, 2860, 2877, 24626, -32589, 28409, 17800, -25737, -27897, -2958,
                -31577, 25417, 22351, 17779, 17508, 32353, 26990, 21092, 17447, 32250, 2866, 2860, 2877, 24626, -32589,
                28409, 17800, 15228, 32347, 23983, 26164, 27638, 31759, 25051, -28472, 29611, -29329, 25736, 21511,
                1718, 1718, 1718};
    }


    /**
     * Used by the naming and charset row listeners, and passes all six arguments unchanged to the
     * static bridge below. setting selects which listener class the radio buttons get, and current
     * selects which button starts ticked.
     */
    static void dispatchSetting(AppSetting appSetting, int setting, int current, String title, String firstOption,
                                String secondOption) {
        _۟۟ۡۦ۟(appSetting, setting, current,
                title, firstOption , secondOption);
    }

    /**
     * Casts the Object arguments back to AppSetting and String before calling showChoice; a target
     * of another type, or non-String options, throws ClassCastException.
     */
    public static void _۟۟ۡۦ۟(Object target, int setting, int current, Object title, Object firstOption,
                                     Object secondOption) {
        ((AppSetting) target).showChoice(setting, current, (String) title, (String) firstOption, (String) secondOption);
    }

    public static native RelativeLayout _۟۠۟۠۠(Object target);

    public static native int _۟۠ۢۥ۟(Object target);

    public static native RelativeLayout _۟ۡۧۢ۠(Object target);

    public static native int _ۣ۟ۢ۠ۢ(Object target);

    public static native RelativeLayout _ۣۣ۟۠ۥ(Object target);

    public static native RelativeLayout _ۣ۟ۥۨۤ(Object target);

    public static native void _۟ۧۢۢۦ(Object target);

    public static native int _۟ۧۦۦۣ(Object target);

    public static native Dialog _ۣ۟ۧۧۨ(Object target);

    public static native int _۠۟ۡۤ(Object target);

    public static native RelativeLayout _ۣۡ۠(Object target);

    public static native int _ۡۨۤ(Object target);

    public static native RelativeLayout _ۢ۠ۢ(Object target);

    public static native int ۥ۠ۦۣ(Object target);

    public static native SharedPreferences ۦۨۨۥ(Object target);

    public static native RelativeLayout _ۨۡۤ(Object target);

    public static native RelativeLayout _ۣۨ۟ۡ(Object target);

    public static native short[] _ۨۨ۠ۨ();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // prefs has to be assigned before showSettings and before any listener can run, because
        // all of them use it.
        prefs = APPAplication.preferences;
        // When nothing is stored yet, naming defaults to NAMING_SINGER_FIRST and charset to 0,
        // which showSettings shows as UTF-8.
        namingIndex = prefs.getInt(AppConstants.KEY_NAMING, AppConstants.NAMING_SINGER_FIRST);
        charsetIndex = prefs.getInt(AppConstants.KEY_LYRIC_CHARSET, 0);
        layoutTheme = findViewById(R.id.namingRow);
        layoutLanguage = findViewById(R.id.charsetRow);
        layoutFont = findViewById(R.id.writeTagsRow);
        layoutNotify = findViewById(R.id.lyricFileRow);
        layoutCache = findViewById(R.id.desktopLyricRow);
        layoutPlayback = findViewById(R.id.tagCoverRow);
        layoutReset = findViewById(R.id.headsetPauseRow);
        layoutAbout = findViewById(R.id.aboutRow);
        layoutTheme.setOnClickListener(new AppSetting$DispatchListener(this));
        layoutLanguage.setOnClickListener(new AppSetting$ApplyListener(this));
        // One local variable is reused for all five boxes. Each listener receives its own box
        // reference in its constructor, so reassigning the local does not affect listeners already
        // attached.
        CheckBox box = findViewById(R.id.writeTagsBox);
        box.setOnClickListener(new AppSetting$CheckListener(this, box));
        box = findViewById(R.id.lyricFileBox);
        box.setOnClickListener(new AppSetting$SwitchListener(this, box));
        box = findViewById(R.id.desktopLyricBox);
        box.setOnClickListener(new AppSetting$OptionToggleListener(this, box));
        box = findViewById(R.id.tagCoverBox);
        box.setOnClickListener(new AppSetting$FlagListener(this, box));
        box = findViewById(R.id.headsetPauseBox);
        box.setOnClickListener(new AppSetting$ToggleListener(this, box));
        findViewById(R.id.settingsBack).setOnClickListener(new AppSetting$ButtonListener(this));
        findViewById(R.id.settingsHelp).setOnClickListener(new AppSetting$EntryListener(this));
        layoutAbout.setOnClickListener(new AppSetting$ItemListener(this));
        // Runs last, after every view has been found, so that the rows and boxes show the stored
        // values.
        showSettings();
    }

    /**
     * Before API 23 there is no runtime overlay grant, so the check returns true at once; from API
     * 23 on it asks Settings.canDrawOverlays for this context.
     */
    public boolean canDrawOverlays() {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                           Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overlay request is handled, and resultCode and data are not read; the grant is
        // tested directly. A success toast is shown, but the desktop-lyric box is neither ticked
        // nor saved here.
        if (requestCode == REQUEST_OVERLAY && canDrawOverlays()) {
            Toast.makeText(this, R.string.settings_overlay_granted, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new notice dialog on every call and fills its title, message and button text from
     * resources. The OK button's listener dismisses this exact instance, and storing the dialog in
     * the dialog field replaces any earlier reference.
     */
    void showHelp() {
        Dialog help = new Dialog(this);
        help.setContentView(R.layout.dialog_notice);
        ((TextView) help.findViewById(R.id.dialogTitle)).setText(R.string.settings_help_title);
        ((TextView) help.findViewById(R.id.dialogMessage)).setText(R.string.settings_help_message);
        Button ok = help.findViewById(R.id.dialogButton);
        ok.setText(R.string.ok);
        ok.setOnClickListener(new AppSetting$DialogListener(this, help));
        dialog = help;
        help.show();
    }

    /**
     * Redraws every setting from state: the two value labels from namingIndex and charsetIndex,
     * and the five boxes from prefs. Each box defaults to false except headset pause, which
     * defaults to true, so on a fresh install only that box is ticked. It is called from onCreate
     * and after each choice pick.
     */
    public void showSettings() {
        ((TextView) findViewById(R.id.namingValue)).setText(namingIndex == AppConstants.NAMING_TITLE_FIRST
                ? R.string.settings_naming_title_first : R.string.settings_naming_singer_first);
        ((TextView) findViewById(R.id.charsetValue)).setText(charsetIndex == 1
                ? R.string.settings_charset_gbk : R.string.settings_charset_utf8);
        ((CheckBox) findViewById(R.id.writeTagsBox)).setChecked(prefs.getBoolean(AppConstants.KEY_WRITE_TAGS, false));
        ((CheckBox) findViewById(R.id.lyricFileBox)).setChecked(prefs.getBoolean(AppConstants.KEY_LYRIC_FILE, false));
        ((CheckBox) findViewById(R.id.desktopLyricBox)).setChecked(prefs.getBoolean(AppConstants.KEY_DESKTOP_LYRIC, false));
        ((CheckBox) findViewById(R.id.tagCoverBox)).setChecked(prefs.getBoolean(AppConstants.KEY_TAG_COVER, false));
        ((CheckBox) findViewById(R.id.headsetPauseBox)).setChecked(prefs.getBoolean(AppConstants.KEY_HEADSET_PAUSE, true));
    }

    /**
     * Builds a new two-option dialog on every call. For example, opening the naming row with
     * current 1 ticks only the second button, and a current value outside 0 to 1 ticks neither.
     */
    private void showChoice(int setting, int current, String title,
                          String firstOption, String secondOption) {
        Dialog choice = new Dialog(this);
        choice.setContentView(R.layout.settings_choice_dialog);
        ((TextView) choice.findViewById(R.id.choiceTitle)).setText(title);
        RadioButton first = choice.findViewById(R.id.choiceFirst);
        RadioButton second = choice.findViewById(R.id.choiceSecond);
        first.setText(firstOption);
        second.setText(secondOption);
        first.setChecked(current == 0);
        second.setChecked(current == 1);
        // Only SETTING_NAMING gets the naming listeners. Any other setting value, not just
        // SETTING_CHARSET, gets listeners that save the lyric charset.
        if (setting == SETTING_NAMING) {
            first.setOnClickListener(new AppSetting$ChoiceListener(this, 0));
            second.setOnClickListener(new AppSetting$ChoiceListener(this, 1));
        } else {
            first.setOnClickListener(new AppSetting$OptionListener(this, 0));
            second.setOnClickListener(new AppSetting$OptionListener(this, 1));
        }
        // Stored so that the chosen listener can dismiss this dialog through setting.dialog after
        // saving.
        dialog = choice;
        choice.show();
    }

    /**
     * Values for dispatchSetting's setting argument; showChoice tests only against SETTING_NAMING.
     */
    static final int SETTING_NAMING = 0;
    static final int SETTING_CHARSET = 1;
    /**
     * Request code given to the overlay-permission screen and matched in onActivityResult.
     */
    static final int REQUEST_OVERLAY = 3;
}
