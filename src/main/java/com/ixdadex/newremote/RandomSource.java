package com.ixdadex.newremote;

import java.security.SecureRandom;

/**
 * A block padding: addPadding fills a block from an offset on, padCount reads the pad length.
 */
public interface RandomSource {

    void seed(SecureRandom initialSeed) throws IllegalArgumentException;

    int padCount(byte[] block) throws PaddingException;

    int addPadding(byte[] block, int offset);

    String getAlgorithm();
}
