/*
 * Unchecked exception declaring nothing beyond what RuntimeException provides.
 */
package com.ixdadex.newremote;

public class ResponseFormatException extends RuntimeException {
}
