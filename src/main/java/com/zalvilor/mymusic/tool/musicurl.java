/*
 * A client for the app's server. requestJson builds a JSON body that holds the song request and a
 * nested client block (user id and login token from preferences, device id, app version, device
 * model and OS release). post sends it and parses the JSON answer, and fetchUrl checks the
 * answer's code, stores its bitrate in lastBitrate and returns its url. get builds a URL-encoded
 * query string for GET requests. The static initializer fills the short table before passing a
 * decoded slice of it to AccessCalls.runInit, and each new instance decodes its token field from
 * the same table.
 */
package com.zalvilor.mymusic.tool;

import android.content.SharedPreferences;
import android.os.Build;

import access.AccessCalls;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import me.solrario.Protexy;

import org.jaudiotagger.tag.asf._u6dfu6e6u6e5u6dfu6e1;
import org.jaudiotagger.tag.mp4._u6e0u6e4u6e1u6e2;
import org.json.JSONException;
import org.json.JSONObject;

public class musicurl {
    // Encoded text, read back by offset, length and XOR key
    private static final short[] shortTable;
    /**
     * Decoded from slice 7 to 55 (49 values) on each construction, which relies on the static
     * initializer having filled the table first. This field is separate from clientJson's token
     * parameter.
     */
    String token = _u6e0u6e4u6e1u6e2._ۣ۟ۢۧ۠(_ۣۥۦۢ(), 7, 49, 2738);

    static {
        Protexy.classesInit0(168);
        shortTable = new short[]{3327, 3268, 3287, 3264, 3291, 3284, 3275, 2778, 2758, 2758, 2754, 2753, 2696, 2717, 2717,
                2754, 2782, 2778, 2783, 2716, 2772, 2781, 2782, 2782, 2758, 2781, 2753, 2778, 2775, 2716, 2769, 2781,
                2783, 2717, 2769, 2782, 2779, 2775, 2780, 2758, 2717, 2769, 2773, 2779, 2719, 2768, 2779, 2780, 2717,
                2771, 2754, 2779, 2716, 2772, 2769, 2773, 2341, 2345, 2338, 2339, 2967, 2962, 2951, 2962, 1812, 1795,
                1795, 1822, 1795, 1838, 1820, 1794, 1814, 3106, 3104, 3104, 3022, 3026, 3029, 2558, 2533, 2529, 2543,
                2532, 2740, 1557, 1591, 1574, 1567, 1575, 1569, 1595, 1585, 1543, 1568, 1598, 1618, 1612, 1630, 1622,
                1612, 2882, 2912, 2929, 2888, 2928, 2934, 2924, 2918, 2896, 2935, 2921, 648, 662, 660, 652, 2504, 2509,
                2520, 2509, 1002, 993, 1020, 1018, 1001, 1020, 1005, 2266, 1270, 1265, 1263, 22322, -27041, 25018,
                21526, 20703, -27730, -29352, -1605, 1778, 1670, 1352, 1386, 1403, 1346, 1402, 1404, 1382, 1388, 1370,
                1405, 1379, 1537, 1547, 1561, 1761, 1731, 1746, 1771, 1747, 1749, 1743, 1733, 1779, 1748, 1738, 1004,
                1004, 387, 415, 402, 3289, 3266, 3270, 3272, 3267, 1966, 1967, 1980, 1955, 1961, 1967, 1955, 1966, 740,
                757, 757, 723, 736, 759, 758, 748, 746, 747, 1321, 1338, 1325, 1340, 1328, 1339, 1338, 2234, 2235, 2216,
                2231, 2237, 2235, 847, 851, 886, 837, 850, 851, 841, 847, 846, 2926, 2918, 2935, 2923, 2924, 2919, 2619,
                2599, 2602, 2623, 2605, 2596, 2617, 2598, 3073, 3140, 2583, 2641, 1760, 1730, 1747, 1770, 1746, 1748,
                1742, 1732, 1778, 1749, 1739, 1026, 1036, 1036, 1012, 1016, 995, 960, 994, 1011, 970, 1010, 1012, 1006,
                996, 978, 1013, 1003, 442, 420, 438, 446, 420, 2751, 2747, 2741, 2727, 391, 409, 411, 387, 1996, 1984,
                2011, 266, 260, 260, 2374, 2374};
        // Must come after the table is assigned, because static initializers run in order and
        // _ۣۥۦۢ() would otherwise return null and the decode would fail.
        AccessCalls.runInit(_u6dfu6e6u6e5u6dfu6e1._۟ۥۣۤۢ(_ۣۥۦۢ(), 0, 7, 3250));
    }

    /**
     * The lowercase instance methods are private. Only fetchUrl and tmc below can be called directly on
     * an instance.
     */
    private native byte[] a(String input);

    private native String b(String input);

    private native String c();

    private native String d(String first, String second);

    private native String e(String lyricId, String musicId);

    private native String f(String musicId, String artistId);

    private native String g(String base, String urls);

    private String clientJson(String uid, String token, String device, String version, String build, String model,
            String os) {
        // The client block: user id, login token, device id, app version and build, device, OS version.
        try {
            // org.json's put removes the key when the value is null, so a null argument leaves its
            // key out of the block.
            return new JSONObject().put("uid", uid).put("token", token).put("device", device).put("version", version)
                    .put("build", build).put("model", model).put("os", os).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    private String requestJson(String kind, String source, String id, String quality) {
        // The request: its kind, the song's source, its id and the quality, with the client block.
        try {
            SharedPreferences prefs = APPAplication.preferences;
            // With no preferences object, or with a key missing, the user id and login are sent as
            // empty strings.
            String uid = prefs == null ? "" : prefs.getString(AppConstants.KEY_QQ_UIN, "");
            String login = prefs == null ? "" : prefs.getString(AppConstants.KEY_TOKEN, "");
            // The build is always "1". The block is parsed back into a JSONObject so that it nests
            // as an object; putting the string itself would embed it as an escaped string.
            String client = clientJson(uid, login, APPAplication.deviceId, APPAplication.versionName, "1", Build.MODEL,
                    Build.VERSION.RELEASE);
            return new JSONObject().put("kind", kind).put("source", source).put("id", id).put("quality", quality)
                    .put("client", new JSONObject(client)).toString();
        } catch (JSONException e) {
            // The fallback body has no kind or id, so the server receives an empty request.
            return "{}";
        }
    }

    private native String k(String first, String second);

    private native String l(String input);

    public static native String _۟ۢۦۢۤ(Object instance);

    public static native String _ۣ۟ۢۦۢ(Object instance, Object first, Object second);

    public static native String _ۣ۟ۤۤۢ(Object instance, Object first, Object second);

    public static native String _۟ۥ۟ۧ(Object instance, Object first, Object second, Object third, Object fourth);

    public static native String _۟ۥۦ۟۟(Object instance, Object part1, Object part2, Object part3, Object part4, Object part5, Object part6,
            Object part7);

    public static native byte[] _ۣ۟ۧۧۨ(Object instance, Object input);

    public static native String _۠۟۠۟(Object instance, Object input);

    public static native String _ۡۡۡ۟(Object instance, Object input);

    public static native String _ۢۦۦۧ(Object instance);

    public static short[] _ۣۥۦۢ() {
        return shortTable;
    }

    public static native String ۦۢۢۥ(Object instance, Object first, Object second);

    public static native String _ۧ۟ۧ۠(Object instance, Object first, Object second);

    public static native String _ۣۨۤۡ(Object instance, Object first, Object second);

    /**
     * Asks the song-URL service for a playable URL of song {@code id} at {@code quality} from
     * {@code source}. Argument order matters, since all three are Strings and a swap still
     * compiles. Returns the URL, or the service's message when it has none.
     */
    public String fetchUrl(String id, String quality, String source) {
        try {
            // Reset first, so every failure path leaves 0, except when the answer has a br but no
            // url.
            lastBitrate = 0;
            JSONObject answer = post(AppConstants.PATH_SONG_URL, requestJson("url", source, id, quality));
            // A missing code reads as 0 and counts as a failure. Without a url, the service's msg
            // is returned, or "server error" if there is none, so callers get a String in either
            // case.
            if (answer.optInt("code") != 200) return answer.optString("msg", SERVER_ERROR);
            lastBitrate = answer.optInt("br");
            // getString throws when url is absent; the catch then returns SERVER_ERROR, but
            // lastBitrate keeps the br just read. For example, {"code":200,"br":320,"url":"u"}
            // sets 320 and returns "u".
            return answer.getString("url");
        } catch (Exception e) {
            return SERVER_ERROR;
        }
    }

    /** The bitrate (kbps) of the URL fetchUrl gave last, 0 when it gave none. */
    public int lastBitrate;

    /**
     * Returned both for failed requests and for answers without msg, so callers compare against
     * this text to tell an error from a URL.
     */
    private static final String SERVER_ERROR = "server error";

    /** GETs path from the app's server with the query's name/value pairs (URL-encoded here) and reads its JSON answer. */
    public static JSONObject get(String path, String... query) throws IOException, JSONException {
        StringBuilder url = new StringBuilder(AppConstants.server()).append(path);
        // Pairs are read two at a time and an odd trailing element is ignored; for example,
        // ("id","7","q") gives "?id=7". Only the values are URL-encoded, with a space becoming
        // '+'.
        for (int i = 0; i + 1 < query.length; i += 2) {
            url.append(i == 0 ? '?' : '&').append(query[i]).append('=').append(URLEncoder.encode(query[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        // getInputStream throws IOException for an error status, so unlike post, get never parses
        // an error body.
        try (InputStream in = conn.getInputStream()) {
            return new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        } finally {
            // The connection is closed even when reading or parsing fails.
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // Reads to the end of the stream in 4 KB chunks; InputStream.read returns -1 at the end,
        // which stops the loop.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }

    /** POSTs a JSON body to the app's server and reads its JSON answer. */
    public static JSONObject post(String path, String body) throws IOException, JSONException {
        HttpURLConnection conn = (HttpURLConnection) new URL(AppConstants.server() + path).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // Writing the body before asking for the response code is required, because
        // getResponseCode sends the request and no output can be written after that. The UTF-8
        // bytes match the declared charset.
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // A status of 400 or above reads the error body so that the server's JSON message still
        // reaches fetchUrl. getErrorStream can return null; try-with-resources skips closing a
        // null resource, and the empty text then makes JSONObject throw JSONException.
        try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
            return new JSONObject(bytes.toString("UTF-8"));
        } finally {
            conn.disconnect();
        }
    }

    public native String tmc(String token, String params);

    /**
     * The playable URL of song songId at the given quality from the given source; see fetchUrl.
     */
    public String getUrl(String songId, String quality, String source) {
        // Delegates with the same argument order, so lastBitrate is set just as it is for
        // fetchUrl.
        return fetchUrl(songId, quality, source);
    }
}
