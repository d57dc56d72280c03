/*
 * Unchecked exception declaring no members; callers need not declare or catch it.
 */
package com.ixdadex.newremote;

public class ChecksumException extends RuntimeException {

}
