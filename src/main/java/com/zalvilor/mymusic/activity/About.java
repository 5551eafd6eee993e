/*
 * Shows the about screen. onCreate inflates the layout, looks up the rows and the version label,
 * and attaches listener objects to the back button, the share row and the feedback row; each
 * listener holds this activity so that its click can call back into it. showVersion reads the
 * installed package's version name through getPackageInfo and writes it into the label. The
 * handler's message callback and refresh both call showVersion to redraw the label. joinGroup
 * opens a view intent on a link built from GROUP_LINK plus a key, and reports whether any activity
 * accepted it.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.APPAplication;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

public class About extends Activity {
    // Encoded text table, read through the native getter.
    private static final short[] encodedText;

    RelativeLayout layoutUpdate;
    RelativeLayout layoutFeedback;

    RelativeLayout layoutRate;
    RelativeLayout layoutShare;
    RelativeLayout layoutLicense;

    TextView versionText;

    /**
     * The handler runs on the looper handed to its constructor, and every message it receives
     * redraws the version label, whatever the message's what value.
     */
    Handler messageHandler=new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        // Protexy registers the native code of this class here.
        static {
            Protexy.classesInit0(223);
        }

        public static native About _۟۠ۨۨ۟(Object target);

        @Override
        public void handleMessage(Message msg) {
            showVersion();
        }
    };

    // Protexy registers the native code of this class here.
    static {
        Protexy.classesInit0(112);
        encodedText = new short[]{29922, 24966, 21853, 1680, 1407, 1392, 1402, 1388, 1393, 1399, 1402, 1328, 1399, 1392,
                1386, 1403, 1392, 1386, 1328, 1407, 1405, 1386, 1399, 1393, 1392, 1328, 1352, 1367, 1371, 1353, 1158,
                1178, 1178, 1156, 1179, 1166, 1157, 1176, 1167, 1152, 1162, 1179, 1154, 1233, 1220, 1220, 1161, 1154,
                1169, 1194, 1164, 1166, 1157, 1183, 1220, 1178, 1158, 1220, 1178, 1177, 1236, 1182, 1177, 1159, 1238,
                1155, 1183, 1183, 1179, 1230, 1240, 1194, 1230, 1241, 1197, 1230, 1241, 1197, 1178, 1158, 1221, 1178,
                1178, 1221, 1160, 1156, 1158, 1230, 1241, 1197, 1160, 1164, 1154, 1222, 1161, 1154, 1157, 1230, 1241,
                1197, 1178, 1158, 1230, 1241, 1197, 1178, 1177, 1230, 1240, 1197, 1165, 1177, 1156, 1158, 1230, 1240,
                1199, 1162, 1179, 1179, 1230, 1241, 1245, 1179, 1230, 1240, 1199, 1162, 1157, 1167, 1177, 1156, 1154,
                1167, 1230, 1241, 1245, 1152, 1230, 1240, 1199};
    }

    public static native RelativeLayout _۟۠ۤۨۧ(Object target);

    public static native TextView _۟۠ۥۣۡ(Object target);

    public static native short[] _۟ۥۨۧۡ();

    public static native RelativeLayout _۠ۡۤۢ(Object target);

    public static native RelativeLayout ۦۢ۠ۥ(Object target);

    public static native int ۦۢۢ۟(Object target);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before the findViewById calls, otherwise they return null and
        // the listener wiring below throws.
        setContentView(R.layout.activity_about);
        layoutUpdate = findViewById(R.id.layoutUpdate);
        layoutFeedback = findViewById(R.id.layoutFeedback);
        layoutRate = findViewById(R.id.layoutRate);
        layoutShare = findViewById(R.id.layoutShare);
        layoutLicense = findViewById(R.id.layoutLicense);
        versionText = findViewById(R.id.versionText);
        // Only the back button, the share row and the feedback row get listeners here. Back
        // finishes this activity, share calls joinGroup with the group key, and feedback shows the
        // contact dialog.
        findViewById(R.id.aboutBack).setOnClickListener(new AboutBackListener(this));
        layoutShare.setOnClickListener(new AboutLinkListener(this));
        layoutFeedback.setOnClickListener(new AboutMailListener(this));
        // Fills the version label once at creation; later redraws come through refresh or
        // messageHandler.
        showVersion();
    }


    /**
     * Only delegates to the superclass; no state is released when the screen stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Formats the about_version string with the package's version name. If the package lookup
     * returned null, the argument is an empty string, so the label still appears with a blank
     * version.
     */
    public void showVersion() {
        PackageInfo info = getPackageInfo(this);
        versionText.setText(getString(R.string.about_version, info == null ? "" : info.versionName));
    }

    /**
     * Pointer-capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Asks the package manager for this app's own package with flags 0. On NameNotFoundException
     * it returns null instead of throwing, and showVersion handles that null.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Every getResources call on this activity returns what APPAplication.lockFontScale makes of
     * the base resources, so the layout and strings above are read through that helper.
     */
    @Override
    public Resources getResources() {
        return APPAplication.lockFontScale(super.getResources());
    }

    /**
     * Appends text to GROUP_LINK, parses the result as a URI and starts an ACTION_VIEW intent. It
     * returns true when the start succeeds and false when no installed activity can handle the
     * link. Other failures from startActivity are not caught.
     */
    public boolean joinGroup(String text) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GROUP_LINK + text)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** The messenger's join-group link; the group's key follows it. */
    private static final String GROUP_LINK = "mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&source=qrcode&uin=";

    /**
     * Public hook that only redraws the version label; it has the same effect as sending any
     * message to messageHandler.
     */
    public void refresh() {
        showVersion();
    }
}
