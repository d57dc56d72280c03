/*
 * Unchecked exception with only a no-argument constructor, so it has no message.
 */
package com.ixdadex.newremote;

public class StateRuntimeException2 extends RuntimeException {
    public StateRuntimeException2() {
    }
}
