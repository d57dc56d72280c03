// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package com.ixdadex.newremote;

public class TextPrefixer {
    public static String decode(int key, int start, String text) {
        return text;
    }

    public static String startsWith(int key, int start, String text) {
        return text;
    }
}
