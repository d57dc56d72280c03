/*
 * Unchecked exception caught and ignored by the reserve confirmation fragment's save-and-back
 * handlers.
 */
package com.ixdadex.newremote.ui.fragment.setting;

public class ReserveConfirmException extends RuntimeException {
}
