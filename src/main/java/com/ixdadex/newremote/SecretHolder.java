/*
 * Mutable holder for a hint and a label string. Both start as null, and each setter stores its
 * argument unchanged, with null accepted.
 */
package com.ixdadex.newremote;

public class SecretHolder {

    private String hint;
    private String label;

    public void setHint(String hint) {
        try {
            this.hint = hint;
        } catch (StateRuntimeException2 e) {}
    }

    public String getHint() {
        return this.hint;
    }

    public void setLabel(String label) {
        try {
            this.label = label;
        } catch (StateRuntimeException2 e) {}
    }

    public String getLabel() {
        return this.label;
    }

}
