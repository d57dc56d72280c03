/*
 * Unchecked exception with only a no-argument constructor, so it has no message.
 */
package com.ixdadex.newremote;

public class ValidationRuntimeException extends RuntimeException {
    public ValidationRuntimeException(){

    }
}
