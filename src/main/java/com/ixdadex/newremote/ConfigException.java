/*
 * Unchecked exception with no fields; only the implicit default constructor builds it.
 */
package com.ixdadex.newremote;

public class ConfigException extends RuntimeException {
}
