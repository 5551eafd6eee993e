package com.zalvilor.mymusic.activity;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.solrario.Protexy;

class ChromeClient extends WebChromeClient {
    final web activity;

    static {
        Protexy.classesInit0(186);
    }

    ChromeClient(web owner) {
        activity = owner;
    }

    /**
     * newProgress runs from 0 to 100.
     */
    @Override
    public native void onProgressChanged(WebView view, int newProgress);

    @Override
    public native void onReceivedTitle(WebView view, String title);

    /**
     * Returning true commits to calling filePathCallback exactly once later, with null when the
     * user cancels.
     */
    @Override
    public native boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    public static native void _ۣ۟ۤ۟(Object target);

    public static native TextView _ۧۦ۠ۤ(Object target);

    public static native web _ۢ۠۠ۧ(Object client);

    public static native ProgressBar _ۤۤ۟ۤ(Object target);

    public static native void _ۣ۟ۥ۟ۧ(Object target, Object value);

}
