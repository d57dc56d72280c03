/*
 * Unchecked exception that can be created bare or with a detail message.
 */
package com.ixdadex.newremote;

public class BaseDataException extends RuntimeException {
	
	public BaseDataException() {}
	
	public BaseDataException(String detailMessage) {
		super(detailMessage);
	}
}
