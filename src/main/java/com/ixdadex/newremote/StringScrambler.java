package com.ixdadex.newremote;

public class StringScrambler {

	/**
	 * decodes a string using the specified key.
	 * @param k xor key for string characters.
	 * @param enc encoded string.
	 * @return decoded string.
	 */
	public static String scramble(int k, String enc) {
		int shiftBits = Integer.parseInt("0")!=0?4:5;
		
		char[] chars = enc.toCharArray();
		int clen = 0;
		if(Integer.parseInt("0")!=0){
			clen = 1;
		}else{
			
			clen= chars.length;
		}

		
		
		// shiftBits is always 5, so mask is 127 ^ 32 = 0x5F. Each char is XORed with k & 0x5F, and
		// k rises by one per char.
		int mask = ((4 << shiftBits) - 1) ^ 0x20;
		for (int i = 0; i != clen; i++) {
			int x = (chars[i] ^ (k & mask));
			k++;
			chars[i] = (char)x;
		}
		
		return String.valueOf(chars, 0, clen).intern();
	}
}
