// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package com.ixdadex.newremote;

public class BuildConfigStringDecoder {
    public static String insert(int key, String text) {
        return text;
    }
}
