/*
 * Unchecked exception with no members of its own; callers need not declare it.
 */
package com.ixdadex.newremote;

public class ValidationException extends RuntimeException {

}
