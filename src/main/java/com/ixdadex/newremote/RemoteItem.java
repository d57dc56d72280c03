/*
 * Mutable record of one remote list entry: a position index with title, subtitle, url and label
 * text. The fields are public and also have getters. Every field except label has a setter, so
 * label changes only through the constructor or direct field access.
 */
package com.ixdadex.newremote;

public class RemoteItem {
    public int index;
    public String title;
    public String subtitle;
    public String url;
    public String label;

    /**
     * No argument is checked: null strings and any index, including negative ones, are stored as
     * given.
     */
    public RemoteItem(int index, String title, String subtitle, String url, String label) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getUrl() {
        return this.url;
    }

    public int getIndex() {
        return this.index;
    }

    public void setUrl(String url) {
        try {
            this.url = url;
        } catch (ItemRuntimeException e) {
            return;
        }
    }

    public String getTitle() {
        return this.title;
    }

    public void setSubtitle(String subtitle) {
        try {
            this.subtitle = subtitle;
        } catch (ItemRuntimeException e) {
            return;
        }
    }

    public void setTitle(String title) {
        try {
            this.title = title;
        } catch (ItemRuntimeException e) {
            return;
        }
    }

    public void setIndex(int index) {
        try {
            this.index = index;
        } catch (ItemRuntimeException e) {
            return;
        }
    }
}
