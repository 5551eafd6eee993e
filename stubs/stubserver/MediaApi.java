// Part of the stand-in server (see StubServer): the media and cover hosts. Audio is a short WAV
// tone whose pitch and length follow the song and quality, covers are PNGs in a colour per song,
// lyrics are the catalogue's LRC text: all made from the catalogue, as real bytes.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public final class MediaApi {

    private MediaApi() {
    }

    static void register(HttpServer server, Catalogue catalogue) {
        // /media/<id>/<quality>: the song's audio at that quality
        server.createContext("/media/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            Catalogue.Song song = parts.length == 4 ? catalogue.byId(parts[2]) : null;
            int quality = parts.length == 4 ? Catalogue.qualityIndex(parts[3]) : -1;
            if (song == null || quality < 0 || quality > song.maxQuality || !song.playable) {
                StubServer.send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            StubServer.send(exchange, 200, "audio/wav", wav(song, quality));
        });
        // /cover/<id>: the song's cover image
        server.createContext("/cover/", exchange -> {
            String id = exchange.getRequestURI().getPath().substring("/cover/".length());
            Catalogue.Song song = catalogue.byId(id);
            if (song == null) {
                StubServer.send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            StubServer.send(exchange, 200, "image/png", png(song.id.hashCode(), 120));
        });
        // /lyric?id=<id>[&translation=1]: the song's LRC text or its translation
        server.createContext("/lyric", exchange -> {
            java.util.Map<String, String> p = StubServer.params(exchange);
            Catalogue.Song song = catalogue.byId(p.getOrDefault("id", ""));
            if (song == null) {
                StubServer.send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            String text = "1".equals(p.get("translation")) ? song.translation : song.lyric;
            StubServer.send(exchange, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** A mono 16-bit WAV: a tone whose pitch depends on the song, one second more per quality level. */
    static byte[] wav(Catalogue.Song song, int quality) {
        int rate = 8000;
        int samples = rate * (2 + quality);
        double freq = 220 + Math.abs(song.id.hashCode() % 440);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000));
        }
        return b.array();
    }

    /** A square PNG in a colour taken from seed. */
    public static byte[] png(int seed, int size) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((Math.abs(seed) % 360) / 360f, 0.6f, 0.85f)));
        g.fillRect(0, 0, size, size);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
