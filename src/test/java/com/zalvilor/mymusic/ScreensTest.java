/*
 * Drives the About, web, error and Splash activities under Robolectric and checks what each screen
 * shows and which intents, dialogs, toasts or files its controls produce. The browser helper
 * builds a web activity with its URL in the AppConstants.EXTRA_URL extra. The web tests then reach
 * into the WebView's shadow and call the chrome client, view client and download listener the
 * activity installed, as the WebView itself would. The error test relies on the app's
 * uncaught-exception handling to start the error activity, and then rebuilds that screen from the
 * captured intent.
 */
package com.zalvilor.mymusic;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalvilor.mymusic.activity.About;
import com.zalvilor.mymusic.activity.Splash;
import com.zalvilor.mymusic.activity.error;
import com.zalvilor.mymusic.activity.web;
import com.zalvilor.mymusic.tool.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Any well-formed URL works here, because ShadowWebView only records loadUrl calls; the "2",
     * "3" and ".zip" suffixes derive distinct URLs from it.
     */
    private static final String PAGE = "http://localhost:1/page";

    /**
     * Runs the web activity through create, start and resume, with the URL passed in the same
     * extra the error screen uses for its feedback link.
     */
    private web browser(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), web.class).putExtra(AppConstants.EXTRA_URL, url);
        return Robolectric.buildActivity(web.class, intent).setup().get();
    }

    /**
     * A back press needs a down and then an up event: the framework calls onBackPressed on the
     * key-up of a down it tracked, so a single event would not trigger it.
     */
    private static void back(android.app.Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void aboutShowsTheVersionAndContactActions() throws Exception {
        About about = Robolectric.buildActivity(About.class).setup().get();
        // The expected text is built from the installed package's versionName, so the check holds
        // whatever version the build sets.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals(about.getString(R.string.about_version, version),
                ((TextView) about.findViewById(R.id.versionText)).getText().toString());
        about.findViewById(R.id.layoutShare).performClick();
        // getNextStartedActivity consumes the recorded intent, so each click is checked before the
        // next click records another.
        Intent group = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, group.getAction());
        assertTrue(group.getData().toString().endsWith("=614582391"));
        about.findViewById(R.id.layoutFeedback).performClick();
        // The feedback click opens a dialog whose platform message view holds the contact text; it
        // must be selectable so the user can copy it.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(about.getString(R.string.about_contact_message), message.getText().toString());
        assertTrue(message.isTextSelectable());
        about.findViewById(R.id.aboutBack).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void browserBackGoesBackInHistoryThenCloses() {
        web page = browser(PAGE);
        WebView view = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(view);
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        // Two history entries allow exactly one step back in the shadow's history. The first press
        // is therefore counted as a goBack and leaves the screen open, and the second press
        // finishes it.
        shadow.pushEntryToHistory(PAGE);
        shadow.pushEntryToHistory(PAGE + "2");
        back(page);
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void browserShowsProgressAndTitleAndHandsOtherLinksOut() {
        web page = browser(PAGE);
        WebView view = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(view);
        // The progress bar takes values below 100 as they come and is hidden at 100, so the test
        // reads back 40 first and then expects GONE.
        shadow.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, ((android.widget.ProgressBar) page.findViewById(R.id.webProgress)).getProgress());
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, page.findViewById(R.id.webProgress).getVisibility());
        shadow.getWebChromeClient().onReceivedTitle(view, "Help");
        assertEquals("Help", ((TextView) page.findViewById(R.id.webTitle)).getText().toString());
        // Another page URL stays inside the WebView (false). The other scheme is handed out as an
        // intent carrying the same URI, and true stops the WebView from loading it.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(view, PAGE + "3"));
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(view, "mailto:me@example.org"));
        assertEquals("mailto:me@example.org", shadowOf(page).getNextStartedActivity().getDataString());
        // The listener gets an empty content disposition and a length of 10; the activity answers
        // with an ACTION_VIEW intent on the download URL instead of downloading the file itself.
        shadow.getDownloadListener().onDownloadStart(PAGE + ".zip", "agent", "", "application/zip", 10);
        Intent download = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(PAGE + ".zip", download.getDataString());
    }

    @Test
    public void browserFileInputGetsThePickedPicture() {
        web page = browser(PAGE);
        WebView view = page.findViewById(R.id.webView);
        // A one-slot array lets the lambda store the result, since a lambda can only capture
        // effectively final locals.
        Uri[][] got = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> got[0] = value;
        // True tells the WebView that the activity keeps the callback and will call it later; the
        // chooser params are null here and the call must still succeed.
        assertTrue(shadowOf(view).getWebChromeClient().onShowFileChooser(view, callback, null));
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picture = Uri.parse("content://pictures/1");
        // A RESULT_OK result whose data is the picture must reach the saved callback as a
        // one-element array.
        shadowOf(page).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(picture));
        assertArrayEquals(new Uri[] {picture}, got[0]);
    }

    @Test
    public void anUncaughtFailureOpensTheErrorScreenThatCopiesTheIdentifierAndOpensFeedback() throws Exception {
        // Throwing on its own thread sends the exception to the default uncaught-exception handler
        // instead of failing the test thread; join waits until that handler has run on the worker.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("disk full");
        });
        worker.start();
        worker.join();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(error.class.getName(), intent.getComponent().getClassName());
        error screen = Robolectric.buildActivity(error.class, intent).setup().get();
        String shown = ((TextView) screen.findViewById(R.id.errorMessage)).getText().toString();
        // The text must start with the exception's toString form, class name then message;
        // anything after that is not checked, and shown is the failure message.
        assertTrue(shown, shown.startsWith(IllegalStateException.class.getName() + ": disk full"));
        screen.findViewById(R.id.errorCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the value of app.ui2.ViewCommands.getToken on the clipboard and
        // confirms it with the error_copied toast.
        assertEquals(app.ui2.ViewCommands.getToken(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.error_copied), ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.errorFeedback).performClick();
        Intent feedback = shadowOf(screen).getNextStartedActivity();
        assertEquals(web.class.getName(), feedback.getComponent().getClassName());
        // Feedback reopens the web activity with the server's feedback path as its URL.
        assertEquals(AppConstants.server() + AppConstants.PATH_FEEDBACK, feedback.getStringExtra(AppConstants.EXTRA_URL));
    }

    @Test
    public void longPressOnTheSplashPictureSavesIt() throws Exception {
        // The permission is granted before start so that writing to external storage is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(splash.findViewById(R.id.splashImage).performLongClick());
        File saved = new File(Environment.getExternalStorageDirectory(), "mymusic_splash.png");
        File shown = new File(AppConstants.tempFolder(), AppConstants.SPLASH_FILE);
        // The saved copy must match, byte for byte, the splash file Splash shows from the temp
        // folder, so both files exist once setup and the long click have run.
        assertArrayEquals(Files.readAllBytes(shown.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(splash.getString(R.string.splash_saved, saved.getPath()), ShadowToast.getTextOfLatestToast());
    }
}
