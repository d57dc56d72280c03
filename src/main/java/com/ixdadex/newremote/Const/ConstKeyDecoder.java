/*
 * Decodes a string by XOR-ing each character with a running key that starts two above the given
 * key and drops by one per character, masked to selected low bits.
 */
package com.ixdadex.newremote.Const;

/**
 * 文字列を復号します
 */
public class ConstKeyDecoder {

    /**
     * コンストラクタ
     */
    public ConstKeyDecoder() {
    }

    /**
     * 文字列を復号します
     *
     * @param s 対象の文字列
     * @param decodeKey キー
     * @return 復号した文字列
     */
    public static String concat(String s, int decodeKey) {
        String str;
        int i1;
        int decodeNumber2;
        int i;
        if (Integer.parseInt("0") != 0) {
            str = "0";
            i1 = 5;
            decodeNumber2 = 2;
            i = 0;
        } else {
            i1 = 7;
            str = "20";
            decodeNumber2 = 4;
            i = 1;
        }
        int shift;
        int decodeNumber;
        if (i1 != 0) {
            str = "0";
            // parseInt("0") is zero, so the else branch above set i to 1 and decodeNumber2 to 4,
            // giving a shift of 5 here before i is reset to 0.
            shift = i + decodeNumber2;
            i = 0;
            decodeNumber = 0;
        } else {
            decodeNumber = i1 + 5;
            shift = decodeNumber2;
        }
        char[] chars;
        if (Integer.parseInt(str) != 0) {
            decodeNumber += 13;
            i = 1;
            chars = null;
        } else {
            decodeKey += 2;
            chars = s.toCharArray();
            decodeNumber += 2;
            str = "20";
        }
        int length;
        if (decodeNumber != 0) {
            length = chars.length;
            str = "0";
        } else {
            length = 1;
        }
        if (Integer.parseInt(str) != 0) {
            i = 1;
            chars = null;
        } else {
            decodeNumber2 <<= shift;
        }
        // decodeNumber2 is now 4 << 5 = 128; minus one gives 127 (0x7F), and XOR with 0x20 clears
        // bit 5, so decodeNumber1 is 95 (0x5F).
        decodeNumber2--;
        int decodeNumber1 = decodeNumber2 ^ 0x20;
        // 1文字ごとにキーを減らしながらXORで復号
        for (; i != length; i++) {
            // ^ binds looser than &, so each char is XOR-ed with decodeKey & 0x5F; a null s has
            // already failed at toCharArray with a NullPointerException.
            int decoded = chars[i] ^ decodeKey & decodeNumber1;
            decodeKey--;
            chars[i] = (char) decoded;
        }
        return String.valueOf(chars, 0, length).intern();
    }

    public static String decode(String s, int decodeKey) {
        return concat(s, decodeKey);
    }
}
