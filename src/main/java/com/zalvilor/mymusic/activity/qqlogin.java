/*
 * Screen for entering an account number and storing it in the app's shared preferences under
 * KEY_QQ_UIN. onCreate fills the field from the stored value and wires the submit and cancel
 * listeners. onRestart refills the field, so returning to the screen shows the saved number again.
 * A valid submission reaches saveNumber through setAccount and a static helper. onDestroy
 * dismisses any loading dialog and clears the handler's queue.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

public class qqlogin extends Activity {
    private static final short[] encodedStrings;

    static {
        Protexy.classesInit0(88);
        encodedStrings = new short[]{2530, 2559, 2529, 2905, 2905, 2909, 2881, 2886, 969, 969, 973, 977, 982};
    }

    /**
     * Package-private so QqLoginSubmitClickListener can read the typed number.
     */
    EditText accountInput ;
    Button loginButton;
    /**
     * The application's preferences object, the same one the player screen stores its play mode
     * in.
     */
    private SharedPreferences accountPrefs;

    public native void g();
@Override
protected void onRestart() {
    super.onRestart();
    // An empty string when nothing is stored, so the field is cleared.
    accountInput.setText(accountPrefs.getString(AppConstants.KEY_QQ_UIN, ""));
}
private native void c();
/**
 * Static entry for the submit listener; it reaches saveNumber through the static helper below.
 */
static void setAccount(final qqlogin activity,String val) {
    _۟ۥۣۤۧ(activity, val);
}

    static void setPassword(final qqlogin activity,String val) {
        ۦۣۤۧ(activity, val);
    }
/**
 * apply updates the in-memory preferences at once and writes to disk in the background, so later
 * reads through the same object see the number even after finish.
 */
private void saveNumber(final String value) {
    accountPrefs.edit().putString(AppConstants.KEY_QQ_UIN, value).apply();
    Toast.makeText(this, R.string.qq_saved, Toast.LENGTH_SHORT).show();
    finish();
}
private native void e(final String value);

    private native void f();

@Override
protected void onDestroy() {
    super.onDestroy();
    // The dialog may never have been created, hence the null check. Dismissing it keeps the window
    // from outliving the activity.
    if (loadingDialog != null) loadingDialog.dismiss();
    // Drops pending messages so handleMessage does not run against a destroyed screen.
    handler.removeCallbacksAndMessages(null);
}

    @Override
    protected void onCreate(final Bundle barInfo) {
        super.onCreate(barInfo);
        setContentView(R.layout.qq_login);
        accountPrefs = APPAplication.preferences;
        accountInput = findViewById(R.id.accountInput);
        loginButton = findViewById(R.id.loginButton);
        accountInput.setText(accountPrefs.getString(AppConstants.KEY_QQ_UIN, ""));
        loginButton.setOnClickListener(new QqLoginSubmitClickListener(this));
        findViewById(R.id.qqCancelButton).setOnClickListener(new QqLoginCancelClickListener(this));
    }

    public static native Dialog _۟۟ۡ۠ۢ(Object instance);

    public static native Button _ۣ۟۠ۥۥ(Object instance);

    public static native int _ۣۣ۟ۨ(Object instance);

    public static native SharedPreferences _ۣۣ۟ۤۥ(Object instance);

    /**
     * The instance must be a qqlogin and the value a String, or a cast throws ClassCastException.
     */
    public static void _۟ۥۣۤۧ(Object instance, Object value) {
        ((qqlogin) instance).saveNumber((String) value);
    }

    public static native void _ۣۥۢ(Object instance);

    public static native EditText _ۣۨۦۦ(Object instance);

    public static native Handler ۥۥۦ۟(Object instance);

    public static native void ۥۨۢۤ(Object instance);

    public static native void ۦۣۤۧ(Object instance, Object value);

    public static native short[] _ۧۧۢۤ();

     String password;
     /**
      * Null until something shows a dialog; onDestroy checks for that.
      */
     Dialog loadingDialog;
     /**
      * Bound to the looper given in its constructor; onDestroy clears everything queued on it.
      */
     Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
         static {
             Protexy.classesInit0(149);
         }

         public static native Dialog _۟ۡۦۨۦ(Object instance);

         public static native qqlogin _ۣۣ۟ۡ(Object instance);

         @Override
         public native void handleMessage(final Message msg);
     };
}
