// Part of the stand-in server (see StubServer): the services behind the main screen's drawer and
// MV entry, whose real addresses are hidden in the app. The tip-poster service (GET /poster?type=A|B:
// that channel's text, image address and payment link) and its poster images; the MV service
// (POST /song/mv {kind: "mv", source, id: mvid}: four video addresses for an MV of the catalogue)
// and the videos themselves (MP4 files whose frames are coloured after the MV and sized after the
// quality); the avatar-image service (GET /avatar?number=N&size=S: a PNG coloured after the
// number); the qq site's sign-in page (a form that sets the user number, key and access-token
// cookies and redirects to its landing page); the notice and feedback pages.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class DrawerApi {

    /** Video qualities of an MV, lowest first; frame width in pixels per quality. */
    public static final String[] MV_QUALITIES = {"360p", "480p", "720p", "1080p"};

    private DrawerApi() {
    }

    static void register(HttpServer server, Catalogue catalogue) {
        server.createContext("/poster", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String type = StubServer.params(exchange).getOrDefault("type", "");
            boolean a = "A".equals(type);
            if (!a && !"B".equals(type)) {
                StubServer.sendJson(exchange, 200, "{\"code\":404,\"msg\":\"no such channel\"}");
            } else if (path.equals("/poster/image")) {
                StubServer.send(exchange, 200, "image/png", MediaApi.png(a ? 40 : 200, 240));
            } else {
                String base = StubServer.baseUrl(server);
                StubServer.sendJson(exchange, 200, "{\"code\":200,\"text\":" + StubServer.quote(a
                        ? "Scan this code in the messenger to buy the author a coffee"
                        : "Open the pay app to send the author a tip")
                        + ",\"image\":" + StubServer.quote(base + "/poster/image?type=" + type)
                        + ",\"link\":" + StubServer.quote(base + "/tip/" + type) + "}");
            }
        });
        server.createContext("/song/mv", exchange -> {
            String body = new String(StubServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Catalogue.Song song = catalogue.byMv(SongUrlApi.field(body, "id"));
            if (song == null || !song.hasMv() || !song.source.equals(SongUrlApi.field(body, "source"))) {
                StubServer.sendJson(exchange, 200, "{\"code\":404,\"msg\":\"no such MV\"}");
                return;
            }
            List<String> urls = new ArrayList<>();
            for (String q : MV_QUALITIES) {
                urls.add(StubServer.quote(StubServer.baseUrl(server) + "/mv/" + song.mvid + "/" + q));
            }
            StubServer.sendJson(exchange, 200, "{\"code\":200,\"urls\":" + urls + "}");
        });
        server.createContext("/mv/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            Catalogue.Song song = parts.length == 4 ? catalogue.byMv(parts[2]) : null;
            int q = parts.length == 4 ? List.of(MV_QUALITIES).indexOf(parts[3]) : -1;
            if (song == null || q < 0) {
                StubServer.send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            StubServer.send(exchange, 200, "video/mp4", mp4(song.mvid.hashCode(), 32 * (q + 1), 3));
        });
        server.createContext("/avatar", exchange -> {
            Map<String, String> p = StubServer.params(exchange);
            String number = p.getOrDefault("number", "");
            if (!number.matches("[0-9]{5,12}")) {
                StubServer.send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            int size = Math.max(16, Math.min(640, Integer.parseInt(p.getOrDefault("size", "100"))));
            StubServer.send(exchange, 200, "image/png", MediaApi.png((int) (Long.parseLong(number) * 47 % 360), size));
        });
        server.createContext("/qq/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> p = StubServer.params(exchange);
            String number = p.getOrDefault("number", "");
            if (path.equals("/qq/signin") && number.matches("[0-9]{5,12}")) {
                String key = Integer.toHexString(("key" + number).hashCode());
                String token = Integer.toHexString(("token" + number).hashCode());
                exchange.getResponseHeaders().add("Set-Cookie", "uin=o" + number + "; Path=/");
                exchange.getResponseHeaders().add("Set-Cookie", "skey=" + key + "; Path=/");
                exchange.getResponseHeaders().add("Set-Cookie", "access_token=" + token + "; Path=/");
                exchange.getResponseHeaders().set("Location", "/qq/landing");
                StubServer.send(exchange, 302, "text/plain", new byte[0]);
            } else if (path.equals("/qq/landing")) {
                page(exchange, "Signed in", "You are signed in.");
            } else {
                page(exchange, "Sign in", "<form method=\"post\" action=\"/qq/signin\">"
                        + "<input name=\"number\" inputmode=\"numeric\"><button>Sign in</button></form>");
            }
        });
        server.createContext("/notice", exchange -> page(exchange, "Notice",
                "This player searches " + catalogue.songs.size() + " songs of the catalogue."));
        server.createContext("/feedback", exchange -> page(exchange, "Feedback",
                "<form method=\"post\"><textarea name=\"text\"></textarea><button>Send</button></form>"));
    }

    private static void page(HttpExchange exchange, String title, String body) throws IOException {
        String html = "<html><head><title>" + title + "</title></head><body>" + body + "</body></html>";
        StubServer.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** An MP4 of seconds one-second Photo-JPEG frames, width x width*9/16, coloured after seed. */
    static byte[] mp4(int seed, int width, int seconds) throws IOException {
        int height = width * 9 / 16;
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < seconds; i++) {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB((Math.abs(seed) % 360) / 360f, 0.6f, 0.4f + 0.2f * i)));
            g.fillRect(0, 0, width, height);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            frames.add(out.toByteArray());
        }
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), new byte[] {0, 0, 2, 0},
                "isommp41".getBytes(StandardCharsets.US_ASCII));
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        ByteBuffer sizes = ByteBuffer.allocate(12 + 4 * seconds).putInt(0).putInt(0).putInt(seconds);
        for (byte[] f : frames) {
            data.write(f);
            sizes.putInt(f.length);
        }
        byte[] mdat = box("mdat", data.toByteArray());
        int duration = seconds * 1000;
        byte[] entry = box("jpeg", new byte[] {0, 0, 0, 0, 0, 0, 0, 1}, new byte[16], ByteBuffer.allocate(4).putShort((short) width)
                .putShort((short) height).array(), ints(72 << 16, 72 << 16, 0), new byte[] {0, 1}, new byte[32],
                new byte[] {0, 24, -1, -1});
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), entry), box("stts", ints(0, 1, seconds, 1000)),
                box("stsc", ints(0, 1, 1, seconds, 1)), box("stsz", sizes.array()),
                box("stco", ints(0, 1, ftyp.length + 8)));
        byte[] minf = box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1),
                box("url ", ints(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 1000, duration), new byte[] {0x55, (byte) 0xc4, 0, 0}),
                box("hdlr", ints(0, 0), "vide".getBytes(StandardCharsets.US_ASCII), new byte[13]), minf);
        byte[] matrix = ints(1 << 16, 0, 0, 0, 1 << 16, 0, 0, 0, 1 << 30);
        byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, duration, 0, 0, 0, 0), matrix, ints(width << 16, height << 16));
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, duration, 1 << 16), new byte[] {1, 0, 0, 0}, new byte[8],
                matrix, new byte[24], ints(2));
        return concat(ftyp, mdat, box("moov", mvhd, box("trak", tkhd, mdia)));
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(4 * values.length);
        for (int v : values) b.putInt(v);
        return b.array();
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(ints(8 + body.length), type.getBytes(StandardCharsets.US_ASCII), body);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}
