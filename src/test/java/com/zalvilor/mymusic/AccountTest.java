/*
 * Robolectric tests of account handling on the Music, qqlogin and web screens, checked through the
 * shared preferences and, for the avatar, through one sampled pixel. Each test starts a server
 * from TestSupport and marks the notice as read first. A helper opens the number dialog by
 * long-pressing the avatar, saves a number and waits for the avatar to redraw.
 */
package com.zalvilor.mymusic;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.zalvilor.mymusic.activity.Music;
import com.zalvilor.mymusic.activity.qqlogin;
import com.zalvilor.mymusic.activity.web;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The saved number and its avatar, qqlogin, the web sign-in's cookies, logout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    private HttpServer server;
    /**
     * The tests read the saved account keys back from this preferences object.
     */
    private final SharedPreferences prefs = APPAplication.preferences;

    @Before
    public void startServer() throws IOException {
        server = TestSupport.server();
        // The notice flag is set before any screen starts, so every test begins with the notice
        // already read.
        prefs.edit().putBoolean(AppConstants.KEY_NOTICE_READ, true).commit();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static int avatar(Music music) {
        ImageView view = music.findViewById(R.id.avatarView);
        // The colour at pixel (5, 5) is used to tell avatars apart; NATIVE graphics mode draws
        // real pixels, and a drawable that isn't a BitmapDrawable makes the cast throw.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5);
    }

    private static int saveNumber(Music music, String number) {
        music.findViewById(R.id.avatarView).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.numberInput)).setText(number);
        dialog.findViewById(R.id.numberSaveButton).performClick();
        // Waits 1000 ms for the new avatar to load before sampling it.
        TestSupport.waitFor(1000);
        return avatar(music);
    }

    @Test
    public void aSavedNumberShowsItsAvatarAndSurvivesARestart() {
        Music music = TestSupport.startMusic();
        TestSupport.waitFor(500);
        int first = saveNumber(music, "12345");
        int second = saveNumber(music, "67890");
        // Two different numbers must give different avatars, and a fresh Music screen must show
        // the one saved last.
        assertNotEquals(first, second);
        Music again = TestSupport.startMusic();
        TestSupport.waitFor(1000);
        assertEquals(second, avatar(again));
    }

    @Test
    public void qqloginRefusesAnEmptyNumberAndSavesAGivenOne() {
        // Removing the saved uin makes the screen start with no account.
        prefs.edit().remove(AppConstants.KEY_QQ_UIN).commit();
        qqlogin screen = Robolectric.buildActivity(qqlogin.class).setup().get();
        screen.findViewById(R.id.loginButton).performClick();
        // An empty number brings a toast and leaves the screen open.
        assertEquals("Please enter a valid account number", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        ((EditText) screen.findViewById(R.id.accountInput)).setText("24680");
        screen.findViewById(R.id.loginButton).performClick();
        // A given number is saved under KEY_QQ_UIN and the screen closes.
        assertEquals("24680", prefs.getString(AppConstants.KEY_QQ_UIN, ""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theWebSignInSavesItsCookiesAndLogoutClearsThem() {
        String landing = AppConstants.server() + AppConstants.PATH_QQ_LANDING;
        web screen = Robolectric.buildActivity(web.class, new Intent().putExtra(AppConstants.EXTRA_URL,
                AppConstants.server() + "/qq/login")).setup().get();
        for (String cookie : new String[] {"uin=o13579", "skey=k1", "access_token=t1"}) {
            CookieManager.getInstance().setCookie(landing, cookie);
        }
        WebView view = screen.findViewById(R.id.webView);
        // The page-finished callback is called by hand for the landing URL, where the cookies were
        // stored just before.
        shadowOf(view).getWebViewClient().onPageFinished(view, landing);
        // The uin cookie "o13579" must be saved as "13579", while the key and the token are saved
        // as sent.
        assertEquals("13579", prefs.getString(AppConstants.KEY_QQ_UIN, ""));
        assertEquals("k1", prefs.getString(AppConstants.KEY_QQ_KEY, ""));
        assertEquals("t1", prefs.getString(AppConstants.KEY_QQ_TOKEN, ""));
        assertTrue(screen.isFinishing());

        TestSupport.startMusic().findViewById(R.id.navLogout).performClick();
        // Logout must remove both the saved uin and the token.
        assertFalse(prefs.contains(AppConstants.KEY_QQ_UIN) || prefs.contains(AppConstants.KEY_QQ_TOKEN));
    }
}
