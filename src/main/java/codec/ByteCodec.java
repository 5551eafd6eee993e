/*
 * Decodes Base64 input with Android's DEFAULT flags; malformed input throws
 * IllegalArgumentException.
 */
package codec;

import android.util.Base64;

public class ByteCodec {

    /**
     * Decodes Base64 bytes.
     */
    public static byte[] decode(byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
