/*
 * Unchecked exception that the parking location fragment's back handler catches and ignores.
 */
package com.ixdadex.newremote.ui.fragment.setting;

public class ParkingLocationException extends RuntimeException {
}
