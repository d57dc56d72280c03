/*
 * Unchecked exception type with no members; it carries no message.
 */
package com.ixdadex.newremote;

public class ConnectionLostException extends RuntimeException {

}
