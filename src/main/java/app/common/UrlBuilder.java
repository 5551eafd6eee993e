/*
 * Two overloads extend a base address. One appends raw UTF-8 bytes unchanged; the other encodes a
 * map into key=value pairs and joins them with ? or &, depending on whether the base already has a
 * query.
 */
package app.common;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Builds request addresses from a base address and their parameters.
 */
public class UrlBuilder {

    /**
     * Appends the bytes, read as UTF-8 text, to the base address.
     */
    public static String build(String base, byte[] data) {
        // Null data returns the base as it is; the bytes are not escaped, so they must already be
        // URL-safe.
        return data == null ? base : base + new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Appends the parameters as a URL-encoded query string.
     */
    public static String build(String base, Map params) {
        StringBuilder url = new StringBuilder(base);
        if (params == null || params.isEmpty()) {
            return url.toString();
        }
        // Example: base "a?x=1" with {k: "v w"} gives "a?x=1&k=v+w"; a base without ? would start
        // the pairs with ?k=.
        char separator = base.indexOf('?') < 0 ? '?' : '&';
        try {
            for (Object entry : params.entrySet()) {
                Map.Entry pair = (Map.Entry) entry;
                url.append(separator).append(URLEncoder.encode(String.valueOf(pair.getKey()), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(pair.getValue()), "UTF-8"));
                separator = '&';
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return url.toString();
    }
}
