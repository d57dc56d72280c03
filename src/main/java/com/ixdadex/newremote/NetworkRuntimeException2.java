/*
 * Unchecked exception with only a no-argument constructor, so it has no message.
 */
package com.ixdadex.newremote;

public class NetworkRuntimeException2 extends RuntimeException {
    public NetworkRuntimeException2() {
    }
}
