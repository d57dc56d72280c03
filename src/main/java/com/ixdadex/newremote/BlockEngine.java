/*
 * Encrypts or decrypts one 16-byte block per call. init must come first: it fixes the direction
 * and the key until it is called again, and processBlock refuses to run before it.
 */
package com.ixdadex.newremote;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES on single 16-byte blocks (the platform's AES in ECB mode without padding); CbcMode chains
 * the blocks and BlockPadding pads them.
 */
public class BlockEngine implements BlockCipher {

    private static final int BLOCK_SIZE = 16;

    private Cipher cipher;

    public void init(boolean encrypting, ByteSource parameters) throws IllegalArgumentException {
        // Only a bare key is accepted, so an IvParameter is refused too; ECB uses no IV.
        if (!(parameters instanceof KeyParameter)) {
            throw new IllegalArgumentException("AES needs a key");
        }
        try {
            cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(encrypting ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec(((KeyParameter) parameters).getPayload(), "AES"));
        } catch (GeneralSecurityException e) {
            // Key errors from the platform, such as a key that is not 16, 24 or 32 bytes long,
            // surface as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public String getAlgorithmName() {
        return "AES";
    }

    public int getBlockSize() {
        return BLOCK_SIZE;
    }

    public int processBlock(byte[] in, int inOffset, byte[] out, int outOffset)
            throws DataLengthException, IllegalStateException {
        if (cipher == null) {
            throw new IllegalStateException("AES not initialised");
        }
        // Both arrays are checked. For example, a 20-byte input at offset 8 needs bytes up to 24,
        // so it throws.
        if (inOffset + BLOCK_SIZE > in.length || outOffset + BLOCK_SIZE > out.length) {
            throw new DataLengthException("block too short");
        }
        try {
            // Returns the number of bytes written, which is 16 for one whole block.
            return cipher.update(in, inOffset, BLOCK_SIZE, out, outOffset);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ECB without padding keeps no state between blocks, so there is nothing to clear.
     */
    public void reset() {
    }
}
