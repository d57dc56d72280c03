/*
 * Unchecked exception with no fields and only the implicit default constructor.
 */
package com.ixdadex.newremote;

public class ChannelException extends RuntimeException {
}
