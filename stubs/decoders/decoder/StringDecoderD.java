// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package decoder;

public class StringDecoderD {
    public static String decode(String text, int key, int start) {
        return text;
    }

    public static int getKey() {
        return 1;
    }
}
