/*
 * Unchecked exception with no message; only the implicit default constructor builds it.
 */
package com.ixdadex.newremote;

public class ScheduleException extends RuntimeException {
}
