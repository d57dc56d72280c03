package com.ixdadex.newremote;

/**
 * Unchecked base of the crypto errors.
 */
public class CryptoException extends RuntimeException {
    public CryptoException() {
    }

    public CryptoException(String message) {
        super(message);
    }
}
