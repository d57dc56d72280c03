/*
 * Unchecked exception declaring nothing extra, so callers need not catch it.
 */
package com.ixdadex.newremote;

public class InvalidArgumentException extends RuntimeException {

}
