/*
 * Unchecked exception with no message and only the implicit default constructor.
 */
package com.ixdadex.newremote;

public class ValueRangeException extends RuntimeException {
}
