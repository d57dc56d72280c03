/*
 * Restores text by XOR-ing each character with a key that starts at the given key plus 13 and
 * rises by 3 per character; decode simply forwards to insert.
 */
package com.ixdadex.newremote;

public class TextInserter {
    // Decodes an obfuscated string by XOR-ing each char with a rolling key.
    public static String insert(int key, String str) {
        int stage;
        int maskBase;
        String state;
        int shiftAdd;
        // Parsing "0" gives 0, so the else branch runs and sets maskBase to 4 and shiftAdd to 1.
        if (Integer.parseInt("0") != 0) {
            stage = 7;
            maskBase = 2;
            state = "0";
            shiftAdd = 0;
        } else {
            maskBase = 4;
            stage = 9;
            state = "23";
            shiftAdd = 1;
        }
        char[] chars;
        int shift;
        int check;
        int index;
        if (stage != 0) {
            chars = str.toCharArray();
            state = "0";
            key += 13;
            shift = shiftAdd + maskBase;
            check = 0;
            index = 0;
        } else {
            check = stage + 10;
            index = 1;
            shift = maskBase;
            chars = null;
        }
        int length;
        if (Integer.parseInt(state) != 0) {
            check += 11;
            length = 1;
        } else {
            length = chars.length;
            check += 8;
        }
        if (check != 0) {
            maskBase <<= shift;
        } else {
            index = 1;
            chars = null;
        }
        maskBase--;
        // maskBase is 4<<5 = 128, the decrement makes it 127, and 127 ^ 0x20 gives mask 95.
        int mask = maskBase ^ 0x20;
        for (; index != length; index++) {
            // & binds before ^, so each char is XOR-ed with key & 95; with key 0 the first char
            // uses 13, the next 16.
            int decoded = chars[index] ^ key & mask;
            key += 3;
            chars[index] = (char) decoded;
        }
        // A null str fails at toCharArray, and an empty one returns "".
        return String.valueOf(chars, 0, length).intern();
    }

    public static String decode(int key, String str) {
        return insert(key, str);
    }
}
