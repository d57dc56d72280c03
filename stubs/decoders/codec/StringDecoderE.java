// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package codec;

public class StringDecoderE {
    public static String decode(String text, int key) {
        return text;
    }

    public static int seed() {
        return 1;
    }
}
