/*
 * Padding-specific CryptoException, built bare or with a message passed to its parent.
 */
package com.ixdadex.newremote;

public class PaddingException extends CryptoException {

	
	public PaddingException() {
	}
	
	public PaddingException(String detailMessage) {
		super(detailMessage);
	}
}
