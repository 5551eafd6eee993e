// Part of the stand-in server (see StubServer): the music site the app's wyy* screens log in to.
// Stands in for its sign-in page (a form that sets a session cookie and redirects to the landing
// page the app watches for), its account service and its playlist service (a user's playlists,
// a playlist's songs, the songs recommended to the user). The site's songs are the catalogue's
// WYY rows; its playlists are their albums. A user's id comes from the name signed in with; users
// with an even id follow the albums at even positions, the others those at odd positions, and are
// recommended the songs of the albums they don't follow. Every answer but the sign-in page needs
// the session cookie; an unknown one gets the login-expired status 301.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class WyyApi {

    static final String SOURCE = "WYY";
    static final String COOKIE = "wyy_session";
    private static final int[] MAX_BR = {128000, 320000, 999000, 1999000};

    private final Catalogue catalogue;
    private final String base;
    /** Session token → the name signed in with. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    private WyyApi(Catalogue catalogue, String base) {
        this.catalogue = catalogue;
        this.base = base;
    }

    static void register(HttpServer server, Catalogue catalogue) {
        WyyApi api = new WyyApi(catalogue, StubServer.baseUrl(server));
        server.createContext("/wyy/login", api::login);
        server.createContext("/wyy/home", e -> html(e, "<p>Signed in.</p>"));
        server.createContext("/wyy/account", e -> api.answer(e, user -> "{\"code\":200,\"account\":{\"id\":"
                + uid(user) + ",\"type\":1},\"profile\":{\"userId\":" + uid(user) + ",\"nickname\":"
                + StubServer.quote(user) + "}}"));
        server.createContext("/wyy/user/playlist", e -> api.answer(e, user -> api.playlists(StubServer.params(e).get("uid"))));
        server.createContext("/wyy/playlist/detail", e -> api.answer(e, user -> api.detail(StubServer.params(e).get("id"))));
        server.createContext("/wyy/recommend/songs", e -> api.answer(e, api::recommended));
    }

    private interface Answer {
        String make(String user) throws IOException;
    }

    /** Answers for the signed-in user of the request's cookie, or the login-expired status. */
    private void answer(HttpExchange e, Answer answer) throws IOException {
        String user = sessions.get(token(e.getRequestHeaders().getFirst("Cookie")));
        StubServer.sendJson(e, 200, user == null ? "{\"code\":301,\"msg\":\"Your login has expired, please sign in again\"}"
                : answer.make(user));
    }

    private static String token(String cookieHeader) {
        if (cookieHeader == null) return "";
        for (String pair : cookieHeader.split(";")) {
            String[] kv = pair.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
        }
        return "";
    }

    private void login(HttpExchange e) throws IOException {
        Map<String, String> form = StubServer.params(e);
        String user = "POST".equals(e.getRequestMethod()) ? form.getOrDefault("user", "").trim() : "";
        if (user.isEmpty() || form.getOrDefault("password", "").isEmpty()) {
            html(e, "<form method=\"post\" action=\"/wyy/login\"><input name=\"user\">"
                    + "<input name=\"password\" type=\"password\"><button>Sign in</button></form>");
            return;
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        e.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/");
        e.getResponseHeaders().add("Location", base + "/wyy/home");
        e.sendResponseHeaders(302, -1);
        e.close();
    }

    private static void html(HttpExchange e, String body) throws IOException {
        StubServer.send(e, 200, "text/html; charset=utf-8",
                ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static long uid(String user) {
        long sum = 0;
        for (char c : user.toCharArray()) sum += c;
        return 10000 + sum;
    }

    private List<String> albums() {
        List<String> albums = new ArrayList<>();
        for (Catalogue.Song s : catalogue.songs) {
            if (s.source.equals(SOURCE) && !albums.contains(s.album)) albums.add(s.album);
        }
        return albums;
    }

    private List<Catalogue.Song> songsOf(String album) {
        List<Catalogue.Song> songs = new ArrayList<>();
        for (Catalogue.Song s : catalogue.songs) {
            if (s.source.equals(SOURCE) && s.album.equals(album)) songs.add(s);
        }
        return songs;
    }

    private String playlists(String uidParam) {
        long uid;
        try {
            uid = Long.parseLong(uidParam);
        } catch (NumberFormatException ex) {
            return "{\"code\":400,\"msg\":\"no such user\"}";
        }
        List<String> albums = albums();
        StringBuilder sb = new StringBuilder("{\"code\":200,\"playlist\":[");
        for (int i = 0, n = 0; i < albums.size(); i++) {
            if (i % 2 != uid % 2) continue;
            List<Catalogue.Song> songs = songsOf(albums.get(i));
            if (n++ > 0) sb.append(',');
            sb.append("{\"id\":").append(uid * 10 + i).append(",\"name\":").append(StubServer.quote(albums.get(i)))
                    .append(",\"coverImgUrl\":").append(StubServer.quote(base + "/cover/" + songs.get(0).id))
                    .append(",\"playCount\":").append(uid * (i + 1) * 3).append(",\"trackCount\":").append(songs.size())
                    .append(",\"subscribedCount\":").append(i).append(",\"creator\":{\"userId\":").append(uid)
                    .append(",\"nickname\":").append(StubServer.quote(songs.get(0).singer)).append("}}");
        }
        return sb.append("]}").toString();
    }

    private String detail(String idParam) {
        List<String> albums = albums();
        int album;
        try {
            album = (int) (Long.parseLong(idParam) % 10);
        } catch (NumberFormatException ex) {
            album = -1;
        }
        if (album < 0 || album >= albums.size()) return "{\"code\":404,\"msg\":\"no such playlist\"}";
        StringBuilder tracks = new StringBuilder();
        StringBuilder privileges = new StringBuilder();
        for (Catalogue.Song s : songsOf(albums.get(album))) {
            if (tracks.length() > 0) {
                tracks.append(',');
                privileges.append(',');
            }
            tracks.append(track(s));
            privileges.append(privilege(s));
        }
        return "{\"code\":200,\"playlist\":{\"id\":" + idParam + ",\"name\":" + StubServer.quote(albums.get(album))
                + ",\"tracks\":[" + tracks + "]},\"privileges\":[" + privileges + "]}";
    }

    private String recommended(String user) {
        List<String> albums = albums();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < albums.size(); i++) {
            if (i % 2 == uid(user) % 2) continue;
            for (Catalogue.Song s : songsOf(albums.get(i))) {
                String t = track(s);
                sb.append(sb.length() > 0 ? "," : "").append(t, 0, t.length() - 1).append(",\"privilege\":")
                        .append(privilege(s)).append('}');
            }
        }
        return "{\"code\":200,\"data\":{\"dailySongs\":[" + sb + "]}}";
    }

    private String track(Catalogue.Song s) {
        return "{\"id\":" + s.id + ",\"name\":" + StubServer.quote(s.name) + ",\"ar\":[{\"name\":"
                + StubServer.quote(s.singer) + "}],\"al\":{\"name\":" + StubServer.quote(s.album) + ",\"picUrl\":"
                + StubServer.quote(base + "/cover/" + s.id) + "},\"dt\":" + s.seconds * 1000 + ",\"mv\":"
                + (s.hasMv() ? s.mvid.replaceAll("\\D", "") : "0") + "}";
    }

    private static String privilege(Catalogue.Song s) {
        return "{\"id\":" + s.id + ",\"maxbr\":" + MAX_BR[s.maxQuality] + ",\"st\":" + (s.playable ? 0 : -200) + "}";
    }
}
