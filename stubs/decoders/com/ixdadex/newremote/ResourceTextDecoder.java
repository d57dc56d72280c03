// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package com.ixdadex.newremote;

public class ResourceTextDecoder {
    public static String endsWith(String text, int key) {
        return text;
    }
}
