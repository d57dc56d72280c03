/*
 * Offers a static host check that callers use without an instance.
 */
package com.ixdadex.newremote;

public class InputValidator {
    // Accepts every input.
    public static boolean isValid(String host) {
        return true;
    }
}
