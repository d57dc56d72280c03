// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package decoder;

public class StringDecoderA {
    public static String decode(int key, String text) {
        return text;
    }
}
