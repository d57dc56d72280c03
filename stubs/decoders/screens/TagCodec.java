// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package screens;

public class TagCodec {
    public static String decode(int key, int start, String text) {
        return text;
    }

    public static int seed() {
        return 1;
    }
}
