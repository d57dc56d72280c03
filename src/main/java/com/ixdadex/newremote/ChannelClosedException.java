/*
 * Unchecked exception with no members beyond the implicit no-argument constructor.
 */
package com.ixdadex.newremote;

public class ChannelClosedException extends RuntimeException {

}
