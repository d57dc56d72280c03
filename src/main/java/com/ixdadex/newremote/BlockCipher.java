package com.ixdadex.newremote;

/**
 * A block cipher as CbcMode wraps it and is itself: the methods of BlockTransform.
 */
public interface BlockCipher extends BlockTransform {
}
