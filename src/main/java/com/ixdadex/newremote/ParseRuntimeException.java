/*
 * Unchecked exception that adds no fields, constructors or methods.
 */
package com.ixdadex.newremote;

public class ParseRuntimeException extends RuntimeException {
}
