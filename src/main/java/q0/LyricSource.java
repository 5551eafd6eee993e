/*
 * Five constants, one of which LyricParser.parse takes as its first argument.
 */
package q0;

/**
 * The music sites a song can come from.
 */
public enum LyricSource {
    QQ,
    WYY,
    KUGOU,
    MIGU,
    KUWO
}
