// Stand-in for Compose's FontFamily (minified j3.e_2): l = Default (sans-serif); a_2 = the font
// family Resolver.
package j3;

public final class e_2 {
    public static final c_2 l = new c_2("sans-serif");

    private e_2() {
    }

    /** FontFamily.Resolver: turns a family and weight into a typeface. */
    public static class a_2 {
        public android.graphics.Typeface resolve(c_2 family, o_2 weight) {
            return (family != null ? family : l).typeface(weight);
        }
    }
}
