// Stand-in for Media3's text Cue (minified t6.a_2): its fields and the Bundle keys (s..L) that
// SpannedTextBundler writes them under.
package t6;

import android.graphics.Bitmap;
import android.text.Layout;

public final class a_2 {
    public static final String s = key(0);  // text
    public static final String t = key(1);  // custom spans
    public static final String u = key(2);  // text alignment
    public static final String v = key(3);  // multi-row alignment
    public static final String x = key(4);  // bitmap bytes
    public static final String y = key(5);  // line
    public static final String z = key(6);  // line type
    public static final String A = key(7);  // line anchor
    public static final String B = key(8);  // position
    public static final String C = key(9);  // position anchor
    public static final String D = key(10); // text size type
    public static final String E = key(11); // text size
    public static final String F = key(12); // size
    public static final String G = key(13); // bitmap height
    public static final String H = key(14); // window colour
    public static final String I = key(15); // window colour set
    public static final String J = key(16); // vertical type
    public static final String K = key(17); // shear degrees
    public static final String L = key(18); // z-index

    public CharSequence a;
    public Layout.Alignment b;
    public Layout.Alignment c;
    public Bitmap d;
    public float e;
    public int f;
    public int g;
    public float h;
    public int i;
    public float j;
    public float k;
    public boolean l;
    public int m;
    public int n;
    public float o;
    public int p;
    public float q;
    public int r;

    static String key(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
