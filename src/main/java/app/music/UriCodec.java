/*
 * Builds the package: URI for this app and URL-encodes text as UTF-8, where a space becomes +
 * rather than %20.
 */
package app.music;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UriCodec {

    /**
     * The package URI of the app, as the system settings screens take it.
     */
    public static String build(Context context) {
        return "package:" + context.getPackageName();
    }

    /**
     * The text URL-encoded as UTF-8; null stays null.
     */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        // Every Java platform must support UTF-8, so the checked exception is rethrown unchecked
        // instead of being declared.
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
