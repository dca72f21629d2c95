// Stand-in for the Dropbox SDK's DeleteError (minified nc.f_2; a = tag, a() = the PATH_LOOKUP error).
package nc;

public final class f_2 {
    public final b_2 a;
    private final y_2 lookup;

    public f_2(b_2 tag, y_2 lookup) {
        this.a = tag;
        this.lookup = lookup;
    }

    public y_2 a() {
        if (a != b_2.PATH_LOOKUP) {
            throw new IllegalStateException("Invalid tag: required Tag.PATH_LOOKUP, but was Tag." + a.name());
        }
        return lookup;
    }

    @Override
    public String toString() {
        return a + "(" + lookup + ")";
    }

    public enum b_2 {
        PATH_LOOKUP,
        OTHER
    }
}
