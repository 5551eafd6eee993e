/*
 * encode passes the text to UriCodec.encode and returns its result unchanged.
 */
package tools;

import app.music.UriCodec;

public class TextEncoder {
    public static String encode(String text) {
        return UriCodec.encode(text);
    }
}
