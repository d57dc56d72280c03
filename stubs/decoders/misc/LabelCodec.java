// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package misc;

public class LabelCodec {
    public static String decode(int key, String text) {
        return text;
    }
}
