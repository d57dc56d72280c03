/*
 * Unchecked exception type with no members beyond the implicit default constructor.
 */
package com.ixdadex.newremote;

public class BuildConfigArrayOutOfBoundsException extends RuntimeException {
}
