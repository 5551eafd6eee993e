/*
 * A value holder whose three final fields are set once by the constructor, with no null checks.
 */
package model;

import java.io.File;

/** One quality of an MV to download: its label, its address and the file it is saved to. */
public class SongFolder {
    public final String label;
    public final String url;
    public final File file;

    public SongFolder(String label, String url, File file) {
        this.label = label;
        this.url = url;
        this.file = file;
    }
}
