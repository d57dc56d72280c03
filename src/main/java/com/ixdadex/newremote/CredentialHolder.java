/*
 * Mutable holder for two independent strings. Both start as null, and each setter stores the
 * reference it is given with no validation, so null and empty values are accepted.
 */
package com.ixdadex.newremote;

public class CredentialHolder {

    private String firstText;
    private String secondText;

    public void setFirstText(String firstText) {
        try {
            this.firstText = firstText;
        } catch (SettingWriteException e) {}
    }

    public void setSecondText(String secondText) {
        try {
            this.secondText = secondText;
        } catch (SettingWriteException e) {}
    }

    public String getFirstText() {
        return this.firstText;
    }

    public String getSecondText() {
        return this.secondText;
    }
}
