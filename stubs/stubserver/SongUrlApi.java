// Part of the stand-in server (see StubServer): the song-URL service. A POSTed JSON request
// {kind: "url", source, id, quality, client} gets {code: 200, url, br, size} for a song of that
// source offering that quality, else {code: 404, msg}.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SongUrlApi {

    private SongUrlApi() {
    }

    static void register(HttpServer server, Catalogue catalogue) {
        server.createContext("/song/url", exchange -> {
            String body = new String(StubServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Catalogue.Song song = catalogue.byId(field(body, "id"));
            int quality = Catalogue.qualityIndex(field(body, "quality"));
            String msg = null;
            if (song == null || !song.source.equals(field(body, "source"))) {
                msg = "no such song";
            } else if (!song.playable) {
                msg = "this song can't be played";
            } else if (quality < 0 || quality > song.maxQuality) {
                msg = "this quality is not offered";
            }
            if (msg != null) {
                StubServer.sendJson(exchange, 200, "{\"code\":404,\"msg\":" + StubServer.quote(msg) + "}");
                return;
            }
            String url = StubServer.baseUrl(server) + "/media/" + song.id + "/" + Catalogue.QUALITIES[quality];
            StubServer.sendJson(exchange, 200, "{\"code\":200,\"url\":" + StubServer.quote(url) + ",\"br\":"
                    + Catalogue.BITRATES[quality] + ",\"size\":" + MediaApi.audio(song, quality).length + "}");
        });
    }

    /** A top-level string field of a flat JSON object. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : "";
    }
}
