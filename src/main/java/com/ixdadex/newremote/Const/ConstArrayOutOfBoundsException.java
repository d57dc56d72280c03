/*
 * Unchecked exception with no fields, message or constructors of its own.
 */
package com.ixdadex.newremote.Const;

public class ConstArrayOutOfBoundsException extends RuntimeException {

}
