/*
 * Unchecked exception that HelpHistoryFragment catches while building its view.
 */
package com.ixdadex.newremote;

public class HelpContentException extends RuntimeException {
}
