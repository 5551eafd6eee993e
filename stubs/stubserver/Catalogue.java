// Part of the stand-in server (see StubServer): the song catalogue, read from catalogue.tsv.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Catalogue {

    /** Quality levels, lowest first; a song offers those up to its maxQuality. */
    public static final String[] QUALITIES = {"128k", "320k", "flac", "hires"};
    public static final int[] BITRATES = {128, 320, 900, 2000};

    public static final class Song {
        public String id, source, name, singer, album, mvid, lyric, translation;
        public int seconds, maxQuality;
        public boolean playable;

        public boolean matches(String keyword) {
            String k = keyword.toLowerCase(Locale.ROOT);
            return name.toLowerCase(Locale.ROOT).contains(k) || singer.toLowerCase(Locale.ROOT).contains(k)
                    || album.toLowerCase(Locale.ROOT).contains(k);
        }

        public boolean hasMv() {
            return !"-".equals(mvid);
        }
    }

    public final List<Song> songs = new ArrayList<>();

    /** Reads the catalogue from the file the property mymusic.catalogue names, else stubs/stubserver/catalogue.tsv. */
    public static Catalogue load() throws IOException {
        File file = new File(System.getProperty("mymusic.catalogue", "stubs/stubserver/catalogue.tsv"));
        Catalogue catalogue = new Catalogue();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            Song s = new Song();
            s.id = f[0];
            s.source = f[1];
            s.name = f[2];
            s.singer = f[3];
            s.album = f[4];
            s.seconds = Integer.parseInt(f[5]);
            s.maxQuality = Integer.parseInt(f[6]);
            s.mvid = f[7];
            s.playable = "1".equals(f[8]);
            s.lyric = f[9].replace('|', '\n');
            s.translation = f[10].replace('|', '\n');
            catalogue.songs.add(s);
        }
        return catalogue;
    }

    public Song byId(String id) {
        for (Song s : songs) {
            if (s.id.equals(id)) return s;
        }
        return null;
    }

    public Song byMv(String mvid) {
        for (Song s : songs) {
            if (s.mvid.equals(mvid)) return s;
        }
        return null;
    }

    public static int qualityIndex(String code) {
        for (int i = 0; i < QUALITIES.length; i++) {
            if (QUALITIES[i].equals(code)) return i;
        }
        return -1;
    }
}
