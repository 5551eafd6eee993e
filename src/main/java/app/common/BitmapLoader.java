/*
 * Chooses between a file decode and a network fetch by the address's scheme prefix, and both paths
 * return null instead of throwing. test and sameValue are only aliases that route to matches.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a bitmap from a file path or an http(s) address, and compares two strings.
 */
public class BitmapLoader {

    /**
     * Returns null when the image can't be read.
     */
    public static Bitmap load(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            return BitmapFactory.decodeFile(path);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(path).openConnection();
            // Connect and read limits, in milliseconds, stop a dead host from blocking the caller
            // without end.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * True when both are null or both hold the same text.
     */
    public static boolean matches(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean test(String first, String second) {
        return matches(first, second);
    }

    public static boolean sameValue(String first, String second) {
        return matches(first, second);
    }
}
