package com.ixdadex.newremote;

/**
 * Marker for the parameters a block cipher is initialised with (a key, a key with an IV, ...).
 */
public interface ByteSource {
}
