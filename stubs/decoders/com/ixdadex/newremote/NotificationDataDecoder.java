// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package com.ixdadex.newremote;

public class NotificationDataDecoder {
    public static String copyValueOf(String text, int key, int start) {
        return text;
    }

    public static String decode(String text, int key, int start) {
        return text;
    }
}
