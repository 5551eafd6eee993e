package org.jaudiotagger.logging;

/**
 * This class has utility functions for logging e.g. printing hex numbers.
 */
public class Hex {
    /**
     * Return string with value as hex string.
     *
     * @param id to be returned as a hex string.
     * @return id as a hex string.
     */
    public static String asHex(final byte id) {
        // A negative byte is sign-extended first, so -1 prints as 0xffffffff, not 0xff.
        return "0x" + Integer.toHexString(id);
    }

    /**
     * Negative values print as their 64-bit two's complement, so -1 gives sixteen f digits.
     */
    public static String asHex(final long id) {
        return "0x" + Long.toHexString(id);
    }

    public static String asHex(final int id) {
        return "0x" + Integer.toHexString(id);
    }

    public static String asDecAndHex(final long id) {
        return id + " (" + asHex(id) + ")";
    }
}
