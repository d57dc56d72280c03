/*
 * Unchecked exception with no message; LanguageSettingFragment catches it around popBackStack and
 * its cell setters.
 */
package com.ixdadex.newremote.ui.fragment.setting;

public class LanguageSettingException extends RuntimeException {
    public LanguageSettingException() {
        super();
    }

}
