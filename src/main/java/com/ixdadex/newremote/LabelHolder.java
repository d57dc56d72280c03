/*
 * Mutable holder pairing a name with a description. Both start null and are set independently
 * through their setters.
 */
package com.ixdadex.newremote;

public class LabelHolder {
    private String name;
    private String description;

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        try {
            this.description = description;
        } catch (FieldWriteException e) {
            return;
        }
    }

    public void setName(String name) {
        try {
            this.name = name;
        } catch (FieldWriteException e) {
            return;
        }
    }
}
