/*
 * Additive checksum: each update adds into an int sum, and getValue reports only its low eight
 * bits. For example, update(200) then update(100) gives a sum of 300, and getValue returns 300 &
 * 0xFF = 44.
 */
package com.ixdadex.newremote;

import java.util.zip.Checksum;

/**
 * Simple Checksum
 */
public class SimpleChecksum implements Checksum {

	private int sum;
 	
	public SimpleChecksum() {
		reset();
	}
	
	@Override
	public long getValue() {
		
		try {
			return (sum & 0xFF);
		}catch (WriteFailureException e) {
		}
		return 0;
	}

	@Override
	public void reset() {
		
		try{
			sum = 0;
		} catch (WriteFailureException e) {
		}

	}

	@Override
	public void update(int b) {
		
		try {
			sum += b;
		} catch (WriteFailureException e) {
		}

	}

	@Override
	public void update(byte[] b, int off, int len) {
		
		try {

			int i = off;
			
			while(0 < len--) {
				// Bytes are sign-extended, so 0x80 adds -128; adding 0x01 and 0xFF gives 0.
				sum += b[i];
				++i;
			}
			
		} catch (WriteFailureException e) {
		}
	}

	
	public void updateBytes(byte buff[]) {
		
		try {
			
			update(buff, 0, buff.length);
			
		} catch (WriteFailureException e) {
		}
	}

}
