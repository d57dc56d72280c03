/*
 * Pairs a key, or other cipher parameters, with an IV for chaining modes.
 */
package com.ixdadex.newremote;

/**
 * Cipher parameters together with an initialisation vector.
 */
public class IvParameter implements ByteSource {

    private final byte[] iv;
    private final ByteSource parameters;

    public IvParameter(ByteSource parameters, byte[] iv) {
        this.parameters = parameters;
        // Copied, so later changes to the caller's array do not alter the stored IV.
        this.iv = iv.clone();
    }

    public byte[] getIv() {
        // Returns the stored array itself, which callers then share.
        return iv;
    }

    public ByteSource getParameters() {
        return parameters;
    }
}
