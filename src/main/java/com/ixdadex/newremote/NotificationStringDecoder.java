/*
 * Rebuilds text by XOR-ing each character with a rolling key masked to 95. Its first key is i1 +
 * 1, and i2 is added after each character, the reverse argument order of NewRemoteStringDecoder.
 */
package com.ixdadex.newremote;

// Decodes an XOR-obfuscated string.
public class NotificationStringDecoder {
    /**
     * The traced branches give offset 5, so mask is 4 << 5 = 128, then 127 after the decrement,
     * and 127 ^ 32 = 95. For example, i1 = 10 and i2 = 3 give keys 11, 14 and 17, each ANDed with
     * 95.
     */
    public static String decode(String val, int i1, int i2) {
        String decode = "0";
        int parsedDecode = Integer.parseInt("0");
        int mask = 4;
        int i;
        int offset;
        if (parsedDecode != 0) {
            i = 6;
            offset = 4;
        } else {
            i = 14;
            offset = 5;
            decode = "25";
        }
        int i9;
        char[] chars;
        int i5;
        if (i != 0) {
            chars = val.toCharArray();
            decode = "0";
            i1++;
            i9 = 0;
            i5 = 0;
        } else {
            i5 = i + 13;
            chars = null;
            i9 = 1;
        }
        int valLength;
        if (Integer.parseInt(decode) != 0) {
            i5 += 11;
            valLength = 1;
        } else {
            valLength = chars.length;
            i5 += 13;
        }
        if (i5 != 0) {
            mask = 4 << offset;
        } else {
            chars = null;
            i9 = 1;
        }
        mask--;
        int i8 = mask ^ 32;
        // Decode loop
        for (; i9 != valLength; i9++) {
            int decoded = chars[i9] ^ (i1 & i8);
            i1 += i2;
            chars[i9] = (char) decoded;
        }
        // Empty input skips the loop and returns an empty string, which is interned like every
        // result.
        return String.valueOf(chars, 0, valLength).intern();
    }

    public static String copyValueOf(String val, int i1, int i2) {
        return decode(val, i1, i2);
    }
}
