/*
 * Unchecked exception that adds nothing to RuntimeException.
 */
package com.ixdadex.newremote;

public class CipherRuntimeException extends java.lang.RuntimeException {
}
