// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package com.ixdadex.newremote;

public class VerticalSeekBarDecoder {
    public static String decode(int key, String text) {
        return text;
    }

    public static String lastIndexOf(int key, String text) {
        return text;
    }
}
