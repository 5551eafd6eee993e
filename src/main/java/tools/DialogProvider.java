/*
 * Declares a single method that builds a Dialog for a given Context.
 */
package tools;

import android.app.Dialog;
import android.content.Context;

public interface DialogProvider {
    Dialog createDialog(Context context);
}
