package com.ixdadex.newremote;

/**
 * A symmetric key, as CryptoUtils hands it to the cipher.
 */
public class ByteBlock extends KeyParameter {

    public ByteBlock(byte[] key) {
        super(key);
    }
}
