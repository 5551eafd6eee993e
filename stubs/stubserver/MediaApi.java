// Part of the stand-in server (see StubServer): the media and cover hosts. Audio is a few seconds
// of silence, longer per quality level, as real MP3 frames for the lossy levels (128k, 320k) and
// a real FLAC stream for the lossless ones; covers are PNGs in a colour per song; lyrics are the
// catalogue's LRC text: all made from the catalogue, as real bytes.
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
            StubServer.send(exchange, 200, quality < 2 ? "audio/mpeg" : "audio/flac", audio(song, quality));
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

    /** The song's audio at a quality level: 2 + level seconds, MP3 below level 2, else FLAC. */
    static byte[] audio(Catalogue.Song song, int quality) {
        int seconds = 2 + quality;
        return quality < 2 ? mp3(quality == 0 ? 128 : 320, seconds) : flac(seconds);
    }

    /** Silent MPEG-1 Layer III frames, mono, 44.1 kHz, at 128 or 320 kbps. */
    static byte[] mp3(int kbps, int seconds) {
        int frameLength = 144 * kbps * 1000 / 44100;
        int frames = seconds * 44100 / 1152;
        byte[] out = new byte[frameLength * frames];
        for (int f = 0; f < frames; f++) {
            int at = f * frameLength;
            out[at] = (byte) 0xFF;
            out[at + 1] = (byte) 0xFB; // MPEG-1, Layer III, no CRC
            out[at + 2] = (byte) ((kbps == 128 ? 9 : 14) << 4); // bitrate index, 44.1 kHz, no padding
            out[at + 3] = (byte) 0xC0; // mono; side info and main data stay zero: silence
        }
        return out;
    }

    /** A FLAC stream of silence: STREAMINFO, then 4096-sample frames of one CONSTANT subframe. */
    static byte[] flac(int seconds) {
        int block = 4096;
        int frames = (seconds * 44100 + block - 1) / block;
        ByteBuffer b = ByteBuffer.allocate(42 + frames * 16);
        b.put("fLaC".getBytes(StandardCharsets.US_ASCII));
        b.put((byte) 0x80).put((byte) 0).put((byte) 0).put((byte) 34); // last block, STREAMINFO, 34 bytes
        b.putShort((short) block).putShort((short) block).put(new byte[6]); // block sizes; frame sizes unknown
        long total = (long) frames * block;
        b.putLong(44100L << 44 | 15L << 36 | total); // rate, 1 channel, 16 bits, total samples
        b.put(new byte[16]); // no MD5
        for (int f = 0; f < frames; f++) {
            int start = b.position();
            b.put((byte) 0xFF).put((byte) 0xF8).put((byte) 0xC9).put((byte) 0x08).put((byte) f);
            b.put(crc8(b.array(), start, 5));
            b.put((byte) 0).putShort((short) 0); // CONSTANT subframe, value 0
            b.putShort((short) crc16(b.array(), start, b.position() - start));
        }
        byte[] out = new byte[b.position()];
        System.arraycopy(b.array(), 0, out, 0, out.length);
        return out;
    }

    private static byte crc8(byte[] data, int from, int length) {
        int crc = 0;
        for (int i = from; i < from + length; i++) {
            crc ^= data[i] & 0xFF;
            for (int k = 0; k < 8; k++) crc = (crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1;
        }
        return (byte) crc;
    }

    private static int crc16(byte[] data, int from, int length) {
        int crc = 0;
        for (int i = from; i < from + length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int k = 0; k < 8; k++) crc = ((crc & 0x8000) != 0 ? (crc << 1) ^ 0x8005 : crc << 1) & 0xFFFF;
        }
        return crc;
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
