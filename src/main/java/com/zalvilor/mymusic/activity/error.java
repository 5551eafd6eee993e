/*
 * Error screen that shows the message passed in the launching intent under EXTRA_MESSAGE. One
 * button copies the token to the clipboard and the other opens the feedback page. Pressing back
 * does more than close the screen: it finishes every activity in the task and kills the app's
 * process.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import app.ui2.ViewCommands;

import android.os.Process;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

public class error extends Activity {
    private static final short[] short_;
    static {
        Protexy.classesInit0(191);
        short_ = new short[] {3060, 3050, 3070};
    }

    Button primaryButton;

    Button secondaryButton;

    /**
     * Read once when the activity is constructed; ErrorRetryClickListener copies this value when
     * tapped.
     */
    String token = ViewCommands.getToken();
    TextView textView;

    public static native TextView _ۣۥۥۢ(Object obj);
    public static native Button _۟ۤۧۨۨ(Object obj);
    public static native int _ۧۢۢ۟(Object obj);
    public static native short[] _ۨ۟ۤۤ();
    public static native Button ۦۣۢۨ(Object obj);
    public void showMessage() {
        // If the extra is missing, getStringExtra returns null and the text view shows an empty
        // message.
        textView.setText(getIntent().getStringExtra(AppConstants.EXTRA_MESSAGE));
    }
    public void messageView() {
        showMessage();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        textView = findViewById(R.id.errorMessage);
        primaryButton = findViewById(R.id.errorCopy);
        secondaryButton = findViewById(R.id.errorFeedback);
        primaryButton.setOnClickListener(new ErrorRetryClickListener(this));
        secondaryButton.setOnClickListener(new ErrorExitClickListener(this));
        showMessage();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys get the default handling. Back ends the whole app instead of returning to an
        // earlier screen.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        finishAffinity();
        // finishAffinity alone would leave the process running. Killing it right after means
        // nothing held in memory outlives the error screen.
        Process.killProcess(Process.myPid());
        return true;
    }
}
