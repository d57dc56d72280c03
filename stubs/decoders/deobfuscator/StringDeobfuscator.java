// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package deobfuscator;

public class StringDeobfuscator {
    public static String decode(String text, int key) {
        return text;
    }
}
