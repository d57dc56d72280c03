/*
 * Decodes a string by XOR-ing each character with a running key that starts twelve below the given
 * key and changes by step per character, masked to 0x5F.
 */
package com.ixdadex.newremote.entity;

/**
 * 文字列デコーダ
 */
public class CloseReservationStringDecoder {

    /**
     * コンストラクタ
     */
    public CloseReservationStringDecoder() {
    }

    /**
     * 文字列を復号します
     * 
     * @param step キーの増分
     * @param key キー
     * @param str 対象の文字列
     * @return 復号した文字列
     */
    public static String substring(int step, int key, String str) {
        int base = 2;
        try {
            int flag;
            String str2;
            int extra;
            if (Integer.parseInt("0") != 0) {
                flag = 8;
                str2 = "0";
                extra = 0;
            } else {
                flag = 11;
                str2 = "28";
                base = 4;
                extra = 1;
            }
            char[] charArray;
            int shift;
            int flag2;
            int index;
            if (flag != 0) {
                charArray = str.toCharArray();
                str2 = "0";
                // Since parseInt("0") is zero, the earlier else branch set base to 4 and extra to
                // 1; here the key is lowered by 12 and shift becomes 5.
                key -= 12;
                shift = extra + base;
                flag2 = 0;
                index = 0;
            } else {
                flag2 = flag + 14;
                shift = base;
                charArray = null;
                index = 1;
            }
            int length;
            if (Integer.parseInt(str2) != 0) {
                flag2 += 14;
                length = 1;
            } else {
                length = charArray.length;
                flag2 += 4;
            }
            if (flag2 != 0) {
                // flag2 is 4 at this point, so base becomes 4 << 5 = 128; after the decrement, 127
                // XOR 0x20 yields a mask of 95 (0x5F).
                base <<= shift;
            } else {
                charArray = null;
                index = 1;
            }
            base--;
            int mask = base ^ 0x20;
            // 1文字ごとにキーを増やしながらXORで復号
            for (; index != length; index++) {
                // & binds tighter than ^, so each char is XOR-ed with key & 0x5F before the key
                // moves on by step.
                int decoded = charArray[index] ^ key & mask;
                key += step;
                charArray[index] = (char) decoded;
            }
            return String.valueOf(charArray, 0, length).intern();
        } catch (CloseReservationResultException e) {
            return null;
        }
    }

    public static String decode(int step, int key, String str) {
        return substring(step, key, str);
    }
}
