/*
 * Finishes the chain: getNotification builds from the configured builder and returns a new
 * Notification on each call.
 */
package app.ui;

import android.app.Notification;
import android.content.Context;

public class UriLoaderJ extends UriLoader {

    public UriLoaderJ(Context context, String channelId) {
        super(context, channelId);
    }

    public Notification getNotification() {
        return builder.build();
    }
}
