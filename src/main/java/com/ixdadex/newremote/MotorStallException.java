/*
 * Unchecked exception type with only the default constructor and no state.
 */
package com.ixdadex.newremote;

public class MotorStallException extends RuntimeException {

}
