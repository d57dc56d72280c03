/*
 * Unchecked, message-less exception caught and ignored by the sound setting fragment's handlers.
 */
package com.ixdadex.newremote.ui.fragment.setting;

public class SoundSettingException extends RuntimeException
{
    public SoundSettingException()
    {
        
    }
}
