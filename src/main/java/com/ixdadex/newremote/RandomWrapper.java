/*
 * Pairs a ByteSource delegate with a SecureRandom instance and exposes both through getters.
 */
package com.ixdadex.newremote;

import java.security.SecureRandom;

public class RandomWrapper implements ByteSource {

    private ByteSource delegate;
    private SecureRandom random;

    public RandomWrapper(ByteSource bs) {
        // When no generator is supplied, a fresh SecureRandom is created for this wrapper.
        this(bs, new SecureRandom());
    }

    public RandomWrapper(ByteSource bs, SecureRandom rand) {
        this.random = rand;
        this.delegate = bs;
    }
    
    public ByteSource getDelegate() {
        return this.delegate;
    }
    public SecureRandom getRandom() {
        return this.random;
    }
}
