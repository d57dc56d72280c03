/*
 * Unchecked exception caught by NewRemoteApplication's accessors; it adds no members.
 */
package com.ixdadex.newremote;

public class NewRemoteApplicationStateException extends RuntimeException {}
