/*
 * Checks whether a byte array carries a fixed 16-byte sequence, forwards or reversed, and formats
 * an int's low byte as two uppercase hex digits.
 */
package com.ixdadex.newremote;

public class PacketMatcher {
    
    //パターンマッチ
    public static boolean isSignatureMatch(byte[] payload) {
        // Only indices 5 through 20 are compared, yet 29 bytes are required, so shorter arrays
        // return false even if they hold the sequence.
        if (payload.length >= 29) {
            // The second group holds the same 16 bytes in reverse order, so either byte order
            // matches.
            return (payload[5] == (byte)0x2a
                 && payload[6] == (byte)0xf0
                 && payload[7] == (byte)0x60
                 && payload[8] == (byte)0x5b
                 && payload[9] == (byte)0x01
                 && payload[10] == (byte)0x6d
                 && payload[11] == (byte)0x35
                 && payload[12] == (byte)0x5f
                 && payload[13] == (byte)0xa5
                 && payload[14] == (byte)0x34
                 && payload[15] == (byte)0xc9
                 && payload[16] == (byte)0xc8
                 && payload[17] == (byte)0xfb
                 && payload[18] == (byte)0x73
                 && payload[19] == (byte)0xbc
                 && payload[20] == (byte)0x96)
            ||
            (payload[5] == (byte)0x96
                 && payload[6] == (byte)0xbc
                 && payload[7] == (byte)0x73
                 && payload[8] == (byte)0xfb
                 && payload[9] == (byte)0xc8
                 && payload[10] == (byte)0xc9
                 && payload[11] == (byte)0x34
                 && payload[12] == (byte)0xa5
                 && payload[13] == (byte)0x5f
                 && payload[14] == (byte)0x35
                 && payload[15] == (byte)0x6d
                 && payload[16] == (byte)0x01
                 && payload[17] == (byte)0x5b
                 && payload[18] == (byte)0x60
                 && payload[19] == (byte)0xf0
                 && payload[20] == (byte)0x2a);
        } else {
            return false;
        }
    }
    
    /**
     * Only the low 8 bits are used. For example, 300 gives nibbles (300>>4)&0xf = 2 and 300&0xf =
     * 12, which yields "2C", and -1 yields "FF".
     */
    public static String toHexByte(int val) {
        char[] hex = new char[2];
        hex[0] = Character.forDigit((val>>4)&0xf, 16);
        hex[1] = Character.forDigit((val)&0xf, 16);
        // Character.forDigit returns lowercase letters, so the result is uppercased here.
        return new String(hex).toUpperCase();
    }
}
