/*
 * XORs each char with the key ANDed with 0x5F, raising the key by one per char, so a second call
 * with the same starting key restores the input.
 */
package com.ixdadex.newremote;

/**
 * 文字列ユーティリティ
 */
public class StringUtil {

	/**
	 * 文字列をXORで暗号化/複合化
	 * 
	 * @param sourceStr 暗号化対象文字列
	 * @param xorKey マスクキー
	 * @return 暗号化された文字列
	 */
	public static String xorString(String sourceStr, int xorKey) {

		int fant;
		
		char[] work = sourceStr.toCharArray();
		int max = work.length;

		for (int i=0;i<max;i++)
		{
			fant = 0x5F & xorKey;
			xorKey++;
			work[i] ^= fant;
		}

		// Interning makes equal results share one String instance.
		String strEncoded = String.valueOf(work, 0, max).intern();
		return strEncoded;
	}

	public static String slice(String sourceStr, int xorKey) {
		return xorString(sourceStr, xorKey);
	}
}
