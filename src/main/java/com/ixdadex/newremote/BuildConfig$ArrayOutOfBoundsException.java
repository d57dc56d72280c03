package com.ixdadex.newremote;

/**
 * Unchecked exception adding no fields or constructors of its own.
 */
public class BuildConfig$ArrayOutOfBoundsException extends RuntimeException {
}
