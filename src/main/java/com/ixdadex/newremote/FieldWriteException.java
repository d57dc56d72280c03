/*
 * Unchecked exception with no members of its own; LabelHolder's setters catch it.
 */
package com.ixdadex.newremote;

public class FieldWriteException extends RuntimeException {
}
