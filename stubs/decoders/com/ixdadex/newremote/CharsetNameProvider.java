// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package com.ixdadex.newremote;

public class CharsetNameProvider {
    public static String decode(String text, int key) {
        return text;
    }

    public static String endsWith(String text, int key) {
        return text;
    }
}
