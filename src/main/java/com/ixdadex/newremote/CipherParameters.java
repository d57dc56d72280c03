package com.ixdadex.newremote;

/**
 * The parameters KeyParameter stands for; a ByteSource, so a key can be handed to a cipher.
 */
public interface CipherParameters extends ByteSource {
}
