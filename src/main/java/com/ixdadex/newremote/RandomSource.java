package com.ixdadex.newremote;

import java.security.SecureRandom;

/**
 * readInto takes an explicit length, which may differ from buffer.length.
 */
public interface RandomSource {

    void seed(SecureRandom initialSeed) throws IllegalArgumentException;

    int nextBytes(byte[] output) throws PaddingException;

    int readInto(byte[] buffer, int length);

    String getAlgorithm();
}
