/*
 * Unchecked exception with no state of its own, recognised only by type.
 */
package com.ixdadex.newremote;

public class DeviceBusyException extends RuntimeException {
}
