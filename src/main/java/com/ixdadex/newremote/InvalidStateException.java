/*
 * Unchecked exception type with only the implicit constructor and no message.
 */
package com.ixdadex.newremote;

public class InvalidStateException extends RuntimeException {

}
