// Part of the stand-in server (see StubServer): the search engines' song search and search
// suggestions, answered from the catalogue.
//   GET /search/suggest?keyword=K&source=S  -> {code: 200, keywords: [...]}: names and singers of
//       the engine's songs that start with K first, then those that contain it (at most 8).
//   GET /search?keyword=K&source=S&page=P&size=N -> {code: 200, total, page, songs: [...]}: the
//       engine's songs whose name, singer or album contains K, page P (from 1) of N rows each.
//   A blank keyword gets {code: 400, msg}.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SearchApi {

    private static final int MAX_SUGGESTIONS = 8;

    private SearchApi() {
    }

    static void register(HttpServer server, Catalogue catalogue) {
        server.createContext("/search/suggest", exchange -> {
            Map<String, String> p = StubServer.params(exchange);
            String keyword = p.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
            if (keyword.isEmpty()) {
                StubServer.sendJson(exchange, 200, "{\"code\":400,\"msg\":\"empty keyword\"}");
                return;
            }
            Set<String> starting = new LinkedHashSet<>();
            Set<String> containing = new LinkedHashSet<>();
            for (Catalogue.Song s : catalogue.songs) {
                if (!s.source.equals(p.get("source"))) continue;
                for (String text : new String[] {s.name, s.singer}) {
                    String lower = text.toLowerCase(Locale.ROOT);
                    if (lower.startsWith(keyword)) starting.add(text);
                    else if (lower.contains(keyword)) containing.add(text);
                }
            }
            starting.addAll(containing);
            StringBuilder json = new StringBuilder("{\"code\":200,\"keywords\":[");
            int n = 0;
            for (String k : starting) {
                if (n == MAX_SUGGESTIONS) break;
                json.append(n++ == 0 ? "" : ",").append(StubServer.quote(k));
            }
            StubServer.sendJson(exchange, 200, json.append("]}").toString());
        });
        server.createContext("/search", exchange -> {
            Map<String, String> p = StubServer.params(exchange);
            String keyword = p.getOrDefault("keyword", "").trim();
            if (keyword.isEmpty()) {
                StubServer.sendJson(exchange, 200, "{\"code\":400,\"msg\":\"empty keyword\"}");
                return;
            }
            List<Catalogue.Song> found = new ArrayList<>();
            for (Catalogue.Song s : catalogue.songs) {
                if (s.source.equals(p.get("source")) && s.matches(keyword)) found.add(s);
            }
            int page = Math.max(1, number(p.get("page"), 1));
            int size = Math.max(1, number(p.get("size"), 10));
            StringBuilder json = new StringBuilder("{\"code\":200,\"total\":" + found.size() + ",\"page\":" + page
                    + ",\"songs\":[");
            for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                Catalogue.Song s = found.get(i);
                json.append(i == (page - 1) * size ? "" : ",").append("{\"id\":").append(StubServer.quote(s.id))
                        .append(",\"source\":").append(StubServer.quote(s.source))
                        .append(",\"name\":").append(StubServer.quote(s.name))
                        .append(",\"singer\":").append(StubServer.quote(s.singer))
                        .append(",\"album\":").append(StubServer.quote(s.album))
                        .append(",\"seconds\":").append(s.seconds)
                        .append(",\"quality\":").append(StubServer.quote(Catalogue.QUALITIES[s.maxQuality]))
                        .append(",\"bitrate\":").append(Catalogue.BITRATES[s.maxQuality])
                        .append(",\"mvid\":").append(StubServer.quote(s.hasMv() ? s.mvid : ""))
                        .append(",\"cover\":").append(StubServer.quote(StubServer.baseUrl(server) + "/cover/" + s.id))
                        .append('}');
            }
            StubServer.sendJson(exchange, 200, json.append("]}").toString());
        });
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }
}
