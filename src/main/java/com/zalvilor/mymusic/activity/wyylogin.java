/*
 * On creation, builds a dialog with no title that can't be cancelled, showing a caution title and
 * text, a continue button and a cancel button, and then has its handler show the dialog. The
 * continue button gets WyyLoginDialogCancelListener and the cancel button gets
 * DialogConfirmListener, whose click runs close(). The dialog field is shared by showCaution,
 * close and the handler: it must be built before the handler's message runs or before close is
 * called, and onCreate ensures this by calling showCaution first.
 */
package com.zalvilor.mymusic.activity;

import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import com.zalvilor.mymusic.R;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

public class wyylogin extends Activity {
    // Encoded string table, read by the native side
    private static final short[] short_;

    static {
        Protexy.classesInit0(61);
        short_ = new short[]{26286, -28369, 27479, 29117, -29473, 18725, -29015, 20480, 18728, 24065, 22189, -24647,
                31081, 29100, 27584, -28120, 18726, 29011, 22653, -2012, 21262, 21809, 18482, -28797, 30841, 24891,
                18873, 21772, 23730, 18706, 22570, 22800, 22840, 21727, -2016, 18482, -28797, 25002, 23730, 22163,
                31227, -2015, -2012, 24234, 24756, 26135, 26151, 25741, 21759, -24602, -28351, -2012, -29473, 30609,
                22227, 32582, 23730, 1800, 21595, 21703, 31183, 31173, 25573, 18548, -2012, 18725, 26135, 26151, 25741,
                21759, -24602, -28351, -29473, 30609, 21758, 27296, 14122, 31452, 22824};
    }

    private void showCaution() {
        // The caution dialog: continue opens the site's sign-in page, cancel leaves.
        dialog = new Dialog(this);
        // requestWindowFeature must come before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lists_dialog);
        // Back presses and outside touches can't dismiss the dialog, so only its buttons lead out.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.listsDialogTitle)).setText(R.string.lists_caution_title);
        ((TextView) dialog.findViewById(R.id.listsDialogMessage)).setText(R.string.lists_caution_text);
        ((Button) dialog.findViewById(R.id.listsDialogOk)).setText(R.string.lists_continue);
        dialog.findViewById(R.id.listsDialogOk).setOnClickListener(new WyyLoginDialogCancelListener(this, dialog));
        dialog.findViewById(R.id.listsDialogCancel).setOnClickListener(new DialogConfirmListener(this, dialog));
        // The dialog is not shown here; it appears when the handler processes SHOW on its looper.
        handler.sendEmptyMessage(SHOW);
    }

    /**
     * The only message code the handler checks; any other code dismisses the dialog.
     */
    private static final int SHOW = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCaution();
    }

    public void close() {
        // The dialog is dismissed before finishing so its window does not outlive the activity.
        dialog.dismiss();
        finish();
    }

    public static native Dialog _ۢ۠۠ۨ(Object target);

    public static native void _ۧۡۥۡ(Object target);

    public static native short[] _ۨۤۨۥ();

    public static native int ۦۡۢۢ(Object target);

    /**
     * Created when the activity object is constructed, before onCreate. Its looper comes from the
     * call passed to the constructor.
     */
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        static {
            Protexy.classesInit0(7);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == SHOW) dialog.show();
            else dialog.dismiss();
        }

        public static native Dialog _۟۟ۦ۠ۨ(Object target);

        public static native wyylogin _ۣ۟ۤ۠ۤ(Object target);

    };
    /**
     * Assigned in showCaution; close and the handler both read it without a null check.
     */
    Dialog dialog;
}
