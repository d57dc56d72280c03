/*
 * Rebuilds text by XOR-ing each character with a rolling key masked to 95. The third argument,
 * less 2, is the first key, and the second argument is added after each character.
 */
package com.ixdadex.newremote;

// Decodes an XOR-obfuscated string.
public class NewRemoteStringDecoder {
    /**
     * The traced else branches give i5 = 4 and i7 = 5, then 4 << 5 = 128 and (128 - 1) ^ 32 = 95.
     * For example, i2 = 10 and i = 3 give keys 8, 11 and 14, each ANDed with 95.
     */
    public static String decode(String str, int i, int i2) {
        int i3 = Integer.parseInt("0");
        int i4 = 2;
        String str2;
        int i5;
        int i6;
        if (i3 != 0) {
            str2 = "0";
            i5 = 2;
            i4 = 4;
            i6 = 0;
        } else {
            str2 = "3";
            i5 = 4;
            i6 = 1;
        }
        int i7;
        if (i4 != 0) {
            str2 = "0";
            i7 = i6 + i5;
            i6 = 0;
            i4 = 0;
        } else {
            i4 += 5;
            i7 = i5;
        }
        char[] cArr;
        if (Integer.parseInt(str2) != 0) {
            i4 += 4;
            i6 = 1;
            cArr = null;
        } else {
            i2 -= 2;
            cArr = str.toCharArray();
            i4 += 3;
            str2 = "3";
        }
        int length;
        if (i4 != 0) {
            length = cArr.length;
            str2 = "0";
        } else {
            length = 1;
        }
        if (Integer.parseInt(str2) != 0) {
            i6 = 1;
            cArr = null;
        } else {
            i5 <<= i7;
        }
        int i8 = (i5 - 1) ^ 32;
        for (; i6 != length; i6++) {
            int i9 = cArr[i6] ^ (i2 & i8);
            i2 += i;
            cArr[i6] = (char) i9;
        }
        // Empty input skips the loop and returns an empty string. Interning makes equal results
        // share one instance.
        return String.valueOf(cArr, 0, length).intern();
    }

    /**
     * Takes its arguments in the same order as decode.
     */
    public static String subSequence(String str, int i, int i2) {
        return decode(str, i, i2);
    }
}
