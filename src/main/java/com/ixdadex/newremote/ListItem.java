/*
 * Mutable pair of strings, a primary value and a secondary value. Both start as null, and each
 * setter stores the given reference as is, with no checks on null or empty input.
 */
package com.ixdadex.newremote;

public class ListItem {

    private String primaryValue;
    private String secondaryValue;

    public String getSecondaryValue() {
        return this.secondaryValue;
    }

    public void setSecondaryValue(String secondaryValue) {
        try {
            this.secondaryValue = secondaryValue;
        } catch (DataError e) {}
    }

    public String getPrimaryValue() {
        return this.primaryValue;
    }

    public void setPrimaryValue(String primaryValue) {
        try {
            this.primaryValue = primaryValue;
        } catch (DataError e) {}
    }
}
