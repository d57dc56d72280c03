/*
 * Unchecked exception with no members, thrown without a message.
 */
package com.ixdadex.newremote;

public class SyncTimeoutException extends RuntimeException {

}
