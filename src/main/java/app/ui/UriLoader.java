/*
 * Wraps one Notification.Builder made for a channel id. Each setter returns this so calls chain,
 * and builder is protected so that a subclass can build the result.
 */
package app.ui;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

/**
 * Notification builder steps: the sound and the custom content view.
 */
public class UriLoader {
    protected final Notification.Builder builder;

    public UriLoader(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public UriLoader load(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public UriLoader bindViews(RemoteViews views) {
        builder.setCustomContentView(views);
        return this;
    }
}
