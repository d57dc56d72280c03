// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package com.ixdadex.newremote;

public class NewRemoteApplicationStringDecoder {
    public static String subSequence(String text, int key, int start) {
        return text;
    }
}
