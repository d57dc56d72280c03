/*
 * Unchecked exception that TextLogger.logError catches around its Log.e call.
 */
package com.ixdadex.newremote;

public class LogWriteException extends RuntimeException {
}
