/*
 * Decodes a string by XOR-ing each character with a running key that starts four below the given
 * key and grows by number per character.
 */
package com.ixdadex.newremote.entity;

/**
 * 文字列を復号します
 */
public class StringSplitter {

    /**
     * コンストラクタ
     */
    public StringSplitter() {
    }

    /**
     * 文字列を復号します
     *
     * @param str 対象の文字列
     * @param number キーの増分
     * @param key キー
     * @return 復号した文字列
     */
    public static String split(String str, int number, int key) {
        int intS = Integer.parseInt("0");
        int base = 4;
        int shift = intS != 0 ? 4 : 5;
        int current = key - 4;
        char[] cArray = str.toCharArray();
        int flag;
        int length;
        if (Integer.parseInt("0") != 0) {
            flag = 4;
            length = 1;
        } else {
            length = cArray.length;
            flag = 14;
        }
        int index;
        if (flag != 0) {
            // shift is 5 because parseInt("0") is zero, so base is 4 << 5 = 128; since - binds
            // before ^, (128 - 1) ^ 0x20 gives a mask of 95 (0x5F).
            base = 4 << shift;
            index = 0;
        } else {
            cArray = null;
            index = 1;
        }
        int mask = base - 1 ^ 0x20;
        // 1文字ごとにキーを増やしながらXORで復号
        for (; index != length; index++) {
            // & binds tighter than ^, so each char is XOR-ed with current & 0x5F; a null str has
            // already failed at toCharArray with a NullPointerException.
            int decoded = cArray[index] ^ current & mask;
            current += number;
            cArray[index] = (char) decoded;
        }
        return String.valueOf(cArray, 0, length).intern();
    }

    public static String decode(String str, int number, int key) {
        return split(str, number, key);
    }
}
