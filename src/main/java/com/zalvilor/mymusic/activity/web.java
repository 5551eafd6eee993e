/*
 * Hosts a WebView that loads the URL, and optionally the title, given in its intent extras.
 * onCreate wires four helper objects to it: a page client, a chrome client, a download listener
 * and a close-button listener, and it also exposes a page bridge. The helpers reach back into the
 * activity's progressBar, titleView and upload callback. A file-chooser request from a page starts
 * an image picker whose result is routed to the stored callback. Back navigation steps through the
 * page history before leaving, and a new intent loads its URL into the same activity.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.content.ClipData;
import android.webkit.WebSettings;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

public class web extends Activity {
    // Encoded string table, read by the native side
    private static final short[] short_;
    WebView webView;
    ProgressBar progressBar;
    TextView titleView;
    private ValueCallback<Uri> fileCallback;
    /**
     * Set by ChromeClient when a page opens a file chooser, and cleared once a result has been
     * delivered.
     */
    private ValueCallback<Uri[]> uploadCallbacks;
    View contentView;

    static {
        Protexy.classesInit0(8);
        short_ = new short[]{3291, 3284, 3294, 3272, 3285, 3283, 3294, 3220, 3283, 3284, 3278, 3295, 3284, 3278, 3220,
                3291, 3289, 3278, 3283, 3285, 3284, 3220, 3325, 3327, 3310, 3301, 3321, 3317, 3316, 3310, 3327, 3316,
                3310, 2529, 2542, 2532, 2546, 2543, 2537, 2532, 2478, 2537, 2542, 2548, 2533, 2542, 2548, 2478, 2531,
                2529, 2548, 2533, 2535, 2543, 2546, 2553, 2478, 2511, 2512, 2501, 2510, 2497, 2498, 2508, 2501, 3096,
                3100, 3088, 3094, 3092, 3166, 3163, 1267, 1239, 1243, 1245, 1247, 1178, 1273, 1234, 1237, 1237, 1225,
                1247, 1224, 1428, 1431, 1435, 1433, 1428, 1447, 1431, 1434, 1426, 1153, 1158, 1176, 2295, 2277, 2274,
                2294, 2281, 2277, 2295, 2222, 2276, 2274, 443, 425, 430, 442, 421, 425, 443, 399, 429, 431, 420, 425,
                482, 424, 430};
    }

    /**
     * Asks for any openable image through a system chooser; the result comes back in
     * onActivityResult under REQUEST_FILE.
     */
    private void pickImage() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        startActivityForResult(Intent.createChooser(pick, getString(R.string.web_pick_image)), REQUEST_FILE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        contentView = findViewById(R.id.webContent);
        titleView = findViewById(R.id.webTitle);
        progressBar = findViewById(R.id.webProgress);
        // All views are looked up before the helpers are attached, because the helpers use
        // progressBar and titleView in their callbacks.
        webView = findViewById(R.id.webView);
        findViewById(R.id.webClose).setOnClickListener(new ClickHandler(this));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The clients are set before openUrl so that the first page already goes through them.
        webView.setWebViewClient(new PageClient(this));
        webView.setWebChromeClient(new ChromeClient(this));
        webView.setDownloadListener(new DownloadStarter(this));
        webView.addJavascriptInterface(new SourceBridge(), BRIDGE_NAME);
        String title = getIntent().getStringExtra(AppConstants.EXTRA_TITLE);
        // Without a title extra, the layout's own text stays in place.
        if (title != null) titleView.setText(title);
        // With no URL extra, openUrl does nothing and the WebView stays empty.
        openUrl(getIntent().getStringExtra(AppConstants.EXTRA_URL));
    }

    // Accessors used by the helper classes of this activity
    static void setUploadCallback(web activity, ValueCallback callback) {
        activity.uploadCallbacks = callback;
    }

    static void setPageTitle(web activity, String text) {
        _ۧۥ۟ۧ(activity, text);
    }

    static void resetWebState(web activity) {
        _۟ۤۤۨۤ(activity);
    }

    private void onFileChosen(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored here.
        if (requestCode != REQUEST_FILE) return;
        Uri[] picked = null;
        // A cancelled picker or empty result leaves picked null, and WebView reads a null value as
        // a cancelled choice.
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            // A multi-item result arrives as ClipData; otherwise the single Uri comes from
            // getData.
            if (clip != null) {
                picked = new Uri[clip.getItemCount()];
                for (int i = 0; i < picked.length; i++) picked[i] = clip.getItemAt(i).getUri();
            } else if (data.getData() != null) {
                picked = new Uri[] {data.getData()};
            }
        }
        if (uploadCallbacks != null) {
            // Each callback is answered once and then cleared, so a later result cannot reach a
            // stale request.
            uploadCallbacks.onReceiveValue(picked);
            uploadCallbacks = null;
        } else if (fileCallback != null) {
            fileCallback.onReceiveValue(picked == null ? null : picked[0]);
            fileCallback = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onFileChosen(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, not the one the activity
        // started with.
        setIntent(intent);
        openUrl(intent.getStringExtra(AppConstants.EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through page history and leaves only when there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key path mirrors onBackPressed; any other key, or back with no history, goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup in this activity, including strings and layouts, goes through
        // APPAplication.lockFontScale.
        return APPAplication.lockFontScale(super.getResources());
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the database files are deleted; deleteDatabase simply
        // returns false if a file does not exist.
        webView.destroy();
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
        super.onDestroy();
    }

    private void openUrl(String url) {
        if (url != null) webView.loadUrl(url);
    }

    public static native ValueCallback _ۣ۟۠ۦ۠(Object target);

    /**
     * resetWebState reaches pickImage through this method, so the chooser opens as soon as
     * ChromeClient stores its callback.
     */
    public static void _۟ۤۤۨۤ(Object target) {
        ((web) target).pickImage();
    }

    public static native short[] _۟ۦۥۤ۟();

    public static native View _ۡ۟ۤۡ(Object target);

    public static native ValueCallback _ۢۤ۠ۥ(Object target);

    public static native WebView _ۤۦۣۤ(Object target);

    public static native int _ۣۧۡ۠(Object target);

    /**
     * setPageTitle calls this with the received title; value must be a String, or the cast throws.
     */
    public static void _ۧۥ۟ۧ(Object target, Object value) {
        ((web) target).titleView.setText((String) value);
    }

    public static native void _ۨۥۤۤ(Object target, int requestCode, int resultCode, Object data);

    /**
     * Ties pickImage's request to the check in onFileChosen.
     */
    static final int REQUEST_FILE = 7;
    /** The name pages call the bridge by. */
    private static final String BRIDGE_NAME = "mymusic";

    final class SourceBridge {
        private static final short[] short_;

        static {
            Protexy.classesInit0(182);
            short_ = new short[]{2279, 2281, 2281, 2277, 2297, 2292, 1152, 1158, 1168, 1159, 1212, 1169, 2073, 2079,
                    2057, 2078, 2104, 2069, 2076, 2057, 28736, 22894, 25643, 21668, -1737, -29236, -26634, 25483,
                    -31348, 21997};
        }

        public static native web _۟۠ۧۡۧ(Object bridge);

        public static native short[] _۟ۤۦۨۤ();

        @JavascriptInterface
        public native void showSource(String source);
    }
}
