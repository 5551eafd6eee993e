/*
 * Prefixes each path with AppConstants.server() and sends it through get, a single blocking GET
 * whose body is read as UTF-8. list and search always pass a null cookie.
 */
package cloud;

import com.zalvilor.mymusic.tool.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The HTTP helper of the listing services: the cloud-disk listing and search, and plain GETs (with
 * the music site's login cookie when given).
 */
public class CloudApi {

    private static final String PATH_LIST = "/cloud/list?page=%d&size=%d";
    private static final String PATH_SEARCH = "/cloud/search?keyword=";

    /** Page page (from 1) of the cloud-disk listing, size songs a page: the service's JSON answer. */
    public static String list(int page, int size) throws IOException {
        // Locale.ROOT keeps the digits in ASCII; for example, page 2 and size 20 give
        // /cloud/list?page=2&size=20.
        return get(AppConstants.server() + String.format(java.util.Locale.ROOT, PATH_LIST, page, size), null);
    }

    /** The cloud-disk songs matching keyword: the service's JSON answer. */
    public static String search(String keyword) throws IOException {
        // Encoding stops spaces and & in the keyword from breaking the query.
        return get(AppConstants.server() + PATH_SEARCH + URLEncoder.encode(keyword, "UTF-8"), null);
    }

    /** GETs address, sending cookie when it has one, and returns the body. */
    public static String get(String address, String cookie) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        // An empty cookie is skipped as well as a null one, so no blank Cookie header is sent.
        if (cookie != null && !cookie.isEmpty()) conn.setRequestProperty("Cookie", cookie);
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Disconnect runs after the body is read, and also after getInputStream throws, which
            // it does for HTTP error statuses.
            conn.disconnect();
        }
    }
}
