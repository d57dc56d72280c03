/*
 * Unchecked exception with no members of its own, so throwing it needs no throws clause.
 */
package com.ixdadex.newremote;

public class CommandParseException extends RuntimeException {

}
