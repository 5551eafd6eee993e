/*
 * Routes each selection in the Music activity's navigation drawer. The drawer is closed first,
 * then the item id picks one action. The actions are a notice dialog, the feedback web page, a
 * login screen or an already-logged-in message for the two account types, the donate dialog,
 * logout, or one of several plain screens. Account state comes from the Music activity's shared
 * preferences.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class MusicNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    private static final short[] short_;
    static {
        Protexy.classesInit0(24);
        short_ = new short[] {293, 308, 308, 20394, 26190, 22092, 20383, 20017, 24343, 21140, 21578, 21042, -408, 28101,
                26221, 20383, 20017, 24347, 21806, -408, 20283, 28101, 26221, 25682, -29603, 12645, 28101, 26221, 20997,
                23202, 20271, 32031, 30688, -408, 20324, 30608, -28263, 26443, 23272, 20492, 20521, -29603, -408, 22758,
                26360, 26443, 20244, 26113, 30688, -408, -30064, 26474, -30257, -25613, 20450, -411, 26974, 29620,
                32053, 24257, 1480, 1487, 1489, 2348, 2352, 2352, 2356, 2359, 2430, 2411, 2411, 2359, 2353, 2356, 2356,
                2347, 2358, 2352, 2410, 2357, 2357, 2410, 2343, 2347, 2345, 2411, 2337, 2345, 2342, 2337, 2336, 2411,
                2418, 2418, 2429, 2418, 2418, 2411, 1750, 1750, 1746, 1742, 1737, 2041, 2021, 2021, 2017, 2018, 1963,
                1982, 1982, 2038, 2019, 2032, 2017, 2041, 1983, 2016, 2016, 1983, 2034, 2046, 2044, 1982, 2046, 2032,
                2020, 2021, 2041, 1955, 1983, 1953, 1982, 2018, 2041, 2046, 2022, 1966, 2022, 2041, 2040, 2034, 2041,
                1964, 2013, 2046, 2038, 2040, 2047, 1975, 2037, 2040, 2018, 2017, 2045, 2032, 2024, 1964, 2017, 2034,
                1975, 2019, 2036, 2018, 2017, 2046, 2047, 2018, 2036, 1998, 2021, 2024, 2017, 2036, 1964, 2034, 2046,
                2037, 2036, 1975, 2034, 2045, 2040, 2036, 2047, 2021, 1998, 2040, 2037, 1964, 1952, 1953, 1953, 1957,
                1960, 1958, 1954, 1953, 1961, 1975, 2019, 2036, 2037, 2040, 2019, 2036, 2034, 2021, 1998, 2020, 2019,
                2040, 1964, 2041, 2021, 2021, 2017, 2018, 1972, 1954, 2000, 1972, 1955, 2007, 1972, 1955, 2007, 2024,
                1983, 2016, 2016, 1983, 2034, 2046, 2044, 1972, 1955, 2007, 2017, 2046, 2019, 2021, 2032, 2045, 1972,
                1955, 2007, 2022, 2025, 1998, 2019, 2036, 2037, 2040, 2019, 2036, 2034, 2021, 1983, 2041, 2021, 2044,
                2045, 1972, 1954, 2007, 2045, 2046, 2038, 2040, 2047, 1998, 2021, 2024, 2017, 2036, 1972, 1954, 2005,
                1952, 1972, 1955, 1959, 2018, 2020, 2019, 2045, 1972, 1954, 2005, 2041, 2021, 2021, 2017, 2018, 1972,
                1954, 2000, 1972, 1955, 2007, 1972, 1955, 2007, 2024, 1983, 2016, 2016, 1983, 2034, 2046, 2044, 1972,
                1955, 2007, 2047, 1972, 1955, 2007, 2019, 2024, 2016, 2016, 1972, 1955, 2007, 2021, 2046, 2017, 2045,
                2040, 2018, 2021, 1972, 1955, 2007, 1959, 1955, 1975, 2018, 2021, 2032, 2021, 2036, 1964, 2018, 2021,
                2032, 2021, 2036, 1975, 2037, 2040, 2018, 2017, 2045, 2032, 2024, 1964, 2017, 2034, 1975, 2018, 2034,
                2046, 2017, 2036, 1964, 2038, 2036, 2021, 1998, 2020, 2018, 2036, 2019, 1998, 2040, 2047, 2039, 2046,
                1972, 1955, 2002, 2038, 2036, 2021, 1998, 2032, 2017, 2017, 1998, 2039, 2019, 2040, 2036, 2047, 2037,
                2018, 3001, 2999, 2999, 3003, 2983, 2986, 1836, 1840, 1840, 1844, 1847, 1918, 1899, 1899, 1833, 1841,
                1847, 1837, 1831, 1898, 1909, 1906, 1911, 1898, 1831, 1835, 1833, 1899, 1833, 1899, 1832, 1835, 1827,
                1837, 1834};
    }

    final Music music;

    MusicNavigationListener(Music music) {
        this.music = music;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Ids are compared in an if/else chain, so their order matters only when two branches
        // could share an id. Here each id appears once.
        int id = item.getItemId();
        SharedPreferences prefs = music.preferences;
        // Passing false closes the drawer without animation, so it is already gone when a dialog
        // or new screen appears.
        music.drawerLayout.closeDrawer(Gravity.START, false);
        if (id == R.id.navNotice) {
            // Each selection builds a fresh notice dialog, and the OK button's listener is given
            // both the activity and this dialog instance.
            Dialog dialog = new Dialog(music);
            dialog.setContentView(R.layout.dialog_notice);
            ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(R.string.nav_notice);
            ((TextView) dialog.findViewById(R.id.dialogMessage)).setText(R.string.drawer_about_notice);
            Button button = dialog.findViewById(R.id.dialogButton);
            button.setText(R.string.ok);
            button.setOnClickListener(new DialogOkClickListener(music, dialog));
            dialog.show();
        } else if (id == R.id.navFeedback) {
            // Same feedback URL as the error screen's feedback button, but titled with the
            // drawer's own string resource.
            music.startActivity(new Intent(music, web.class)
                    .putExtra(AppConstants.EXTRA_URL, AppConstants.server() + AppConstants.PATH_FEEDBACK)
                    .putExtra(AppConstants.EXTRA_TITLE, music.getString(R.string.drawer_feedback_title)));
        } else if (id == R.id.navQqLogin || id == R.id.navWyyLogin) {
            // The chosen item decides the key: KEY_QQ_UIN for navQqLogin, KEY_WYY_UID otherwise.
            // An empty string, also the default when the key is missing, counts as logged out, and
            // the matching login screen opens. Any other value is shown in the logged-in message.
            boolean qq = id == R.id.navQqLogin;
            String account = prefs.getString(qq ? AppConstants.KEY_QQ_UIN : AppConstants.KEY_WYY_UID, "");
            if (!account.isEmpty()) {
                Music.showMessage(music, music.getString(R.string.drawer_logged_in, account));
            } else {
                music.startActivity(new Intent(music, qq ? qqlogin.class : wyylogin.class));
            }
        } else if (id == R.id.navDonate) {
            // Showing and handling the donate dialog is left entirely to Music.
            music.showDonateDialog();
        } else if (id == R.id.navLogout) {
            // The confirmation message is shown only after logout() returns without throwing.
            music.logout();
            Music.showMessage(music, music.getString(R.string.drawer_logged_out));
        } else {
            // Any id not matched earlier reaches this chain, and whatever it does not name ends on
            // About. For example, navHistory opens DownloadHistory, while an unexpected id also
            // opens About instead of being ignored.
            Class<?> screen = id == R.id.navPlaylists ? wyyplaylist.class : id == R.id.navHistory ? DownloadHistory.class
                    : id == R.id.navDirectory ? DownDirectory.class : id == R.id.navCloud ? CloudDisk.class
                    : id == R.id.navSettings ? AppSetting.class : About.class;
            music.startActivity(new Intent(music, screen));
        }
        // Returning true for every id tells NavigationView to mark the item selected, including
        // ids that fell through to About.
        return true;
    }
    public static native SharedPreferences ۥۥ۠ۢ(Object obj);
    public static native Music ۦۢۥۡ(Object obj);
    public static native short[] _ۣ۟۟۠();
}
