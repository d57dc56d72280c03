/*
 * Unchecked exception type with no fields or custom constructors.
 */
package com.ixdadex.newremote;

public class DataOverflowException extends RuntimeException {

}
