/*
 * Unchecked exception declaring no members, so only its type distinguishes it.
 */
package com.ixdadex.newremote;

public class UnsupportedDeviceException extends RuntimeException{

}
