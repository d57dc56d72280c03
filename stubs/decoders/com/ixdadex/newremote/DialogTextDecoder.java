// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package com.ixdadex.newremote;

public class DialogTextDecoder {
    public static String valueOf(int key, int start, String text) {
        return text;
    }
}
