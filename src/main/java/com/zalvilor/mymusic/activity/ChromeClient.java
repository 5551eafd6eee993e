/*
 * Connects the web activity's page events to its views: load progress fills the progress bar and
 * hides it at 100 or above, and each page title received is shown through web.setPageTitle. A
 * file-chooser request stores WebView's callback on the activity and then opens an image picker.
 * The picked result comes back through web.onFileChosen, which hands the Uris to that callback.
 */
package com.zalvilor.mymusic.activity;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.View;

import me.solrario.Protexy;

class ChromeClient extends WebChromeClient {
    final web activity;

    static {
        Protexy.classesInit0(186);
    }

    ChromeClient(web owner) {
        activity = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        activity.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        web.setPageTitle(activity, title);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        web.setUploadCallback(activity, filePathCallback);
        web.resetWebState(activity);
        return true;
    }

    public static native void _ۣ۟ۤ۟(Object target);

    public static native TextView _ۧۦ۠ۤ(Object target);

    public static native web _ۢ۠۠ۧ(Object client);

    public static native ProgressBar _ۤۤ۟ۤ(Object target);

    public static native void _ۣ۟ۥ۟ۧ(Object target, Object value);

}
