/*
 * Unchecked exception with no members, caught by the color-change screen's handlers.
 */
package com.ixdadex.newremote.ui.fragment.setting;

public class ChangeColorException extends RuntimeException {

}
