/*
 * Unchecked exception with only the implicit constructor and no message.
 */
package com.ixdadex.newremote;

public class SessionTimeoutException extends RuntimeException {

}
