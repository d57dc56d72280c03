/*
 * Unchecked exception with only the default constructor, so no message.
 */
package com.ixdadex.newremote;

public class AddViewException extends RuntimeException {
}
