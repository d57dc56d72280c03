/*
 * Unchecked exception that NoticeListAdapter catches around item access and row binding.
 */
package com.ixdadex.newremote;

public class ItemAccessException extends RuntimeException {
}
