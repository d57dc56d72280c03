// Stand-in for a string decoder class: it returns the text it is given and decodes nothing
// (its seed methods return a non-zero constant).
package com.github.mikephil.charting.charts;

public class e_2 {
    public static int a() {
        return 1;
    }

    public static String b(int key, int start, String text) {
        return text;
    }
}
