/*
 * Unchecked, message-less exception that the reserve valid time fragment's save-and-close handlers
 * catch and ignore.
 */
package com.ixdadex.newremote.ui.fragment.setting;

public class ReserveValidTimeException extends RuntimeException
{     
    public ReserveValidTimeException()
    {
        
    }
}
