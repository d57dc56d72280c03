package com.ixdadex.newremote.entity;

import java.io.Serializable;

/**
 * Base of the result entities. Results travel as Serializable extras of the BLE broadcasts.
 */
public class DefaultError implements Serializable {
}
