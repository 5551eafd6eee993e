// Part of the stand-in server (see StubServer): the cloud-disk listing service and its help page.
// GET /cloud/list?page=N&size=S gives page N (from 1) of the catalogue's songs, S a page;
// GET /cloud/search?keyword=K gives the songs whose name, singer or album holds K;
// both answer {code: 200, songs: [{id, source, name, singer, album, seconds, quality}]}, where
// quality is the best level the song offers. GET /cloud/help is the help page. A song's link
// comes from the song-URL service (SongUrlApi).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CloudDiskApi {

    private CloudDiskApi() {
    }

    static void register(HttpServer server, Catalogue catalogue) {
        server.createContext("/cloud/list", e -> {
            Map<String, String> p = StubServer.params(e);
            int page = number(p.get("page"), 1);
            int size = number(p.get("size"), 10);
            if (page < 1 || size < 1) {
                StubServer.sendJson(e, 200, "{\"code\":400,\"msg\":\"bad page\"}");
                return;
            }
            List<Catalogue.Song> all = catalogue.songs;
            int from = Math.min(all.size(), (page - 1) * size);
            send(e, all.subList(from, Math.min(all.size(), from + size)));
        });
        server.createContext("/cloud/search", e -> {
            String keyword = StubServer.params(e).getOrDefault("keyword", "").trim();
            if (keyword.isEmpty()) {
                StubServer.sendJson(e, 200, "{\"code\":400,\"msg\":\"no keyword\"}");
                return;
            }
            List<Catalogue.Song> found = new ArrayList<>();
            for (Catalogue.Song s : catalogue.songs) {
                if (s.matches(keyword)) found.add(s);
            }
            send(e, found);
        });
        server.createContext("/cloud/help", e -> StubServer.send(e, 200, "text/html; charset=utf-8",
                ("<html><body><h1>Cloud disk</h1><p>Scroll to the end for more songs, search by name, singer or"
                        + " album, and tap a song to get its link.</p></body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException ex) {
            return -1;
        }
    }

    private static void send(HttpExchange e, List<Catalogue.Song> songs) throws IOException {
        StringBuilder sb = new StringBuilder("{\"code\":200,\"songs\":[");
        for (int i = 0; i < songs.size(); i++) {
            Catalogue.Song s = songs.get(i);
            sb.append(i > 0 ? "," : "").append("{\"id\":").append(StubServer.quote(s.id)).append(",\"source\":")
                    .append(StubServer.quote(s.source)).append(",\"name\":").append(StubServer.quote(s.name))
                    .append(",\"singer\":").append(StubServer.quote(s.singer)).append(",\"album\":")
                    .append(StubServer.quote(s.album)).append(",\"seconds\":").append(s.seconds)
                    .append(",\"quality\":").append(s.maxQuality).append('}');
        }
        StubServer.sendJson(e, 200, sb.append("]}").toString());
    }
}
