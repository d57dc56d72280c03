/*
 * An unchecked exception that adds nothing to RuntimeException.
 */
package com.ixdadex.newremote.ui.fragment.setting;

public class NotificationSettingException extends RuntimeException {
}
