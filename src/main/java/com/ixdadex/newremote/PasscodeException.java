/*
 * Unchecked exception declaring no members; only its type carries meaning.
 */
package com.ixdadex.newremote;

public class PasscodeException extends RuntimeException{

}
