/*
 * Reports whether a context is usable: a non-Activity context always passes, and an Activity
 * passes only while it is alive.
 */
package app.common;

import android.app.Activity;
import android.content.Context;

public class ContextUtils {

    /**
     * False for a null context and for an activity that is finishing or destroyed.
     */
    public static boolean isReady(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Application and service contexts have no finishing state, so any non-null one passes.
        return true;
    }
}
