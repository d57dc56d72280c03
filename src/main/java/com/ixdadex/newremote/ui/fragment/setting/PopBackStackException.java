/*
 * Unchecked exception with no message; ChangePasscordFragment catches it around the back button's
 * popBackStack.
 */
package com.ixdadex.newremote.ui.fragment.setting;

public class PopBackStackException extends RuntimeException {
	public PopBackStackException(){
		super();
	}
}
