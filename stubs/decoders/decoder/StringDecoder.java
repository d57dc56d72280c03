// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package decoder;

public class StringDecoder {
    public static String b(int key, int start, String text) {
        return text;
    }

    public static String decode(int key, int start, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }
}
