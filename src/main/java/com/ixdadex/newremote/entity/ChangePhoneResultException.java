/*
 * Unchecked exception with no message, cause or state of its own.
 */
package com.ixdadex.newremote.entity;

public class ChangePhoneResultException extends RuntimeException {

}
