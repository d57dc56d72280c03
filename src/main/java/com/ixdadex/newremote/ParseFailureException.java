/*
 * Unchecked exception with no fields, messages or constructors of its own.
 */
package com.ixdadex.newremote;

public class ParseFailureException extends RuntimeException {
}
