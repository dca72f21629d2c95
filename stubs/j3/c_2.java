// Stand-in for Compose's SystemFontFamily (minified j3.c_2): a platform typeface family by name.
package j3;

public class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }

    public android.graphics.Typeface typeface(o_2 weight) {
        android.graphics.Typeface base = android.graphics.Typeface.create(name, android.graphics.Typeface.NORMAL);
        return weight != null && weight.weight >= 600 ? android.graphics.Typeface.create(base, android.graphics.Typeface.BOLD) : base;
    }
}
