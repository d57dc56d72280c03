/*
 * Unchecked exception with no members beyond those of RuntimeException.
 */
package com.ixdadex.newremote;

public class NetworkStateException extends RuntimeException{

}
