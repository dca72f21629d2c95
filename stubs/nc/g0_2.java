// Stand-in for the Dropbox SDK's RelocationError (minified nc.g0_2; a = tag, b = the FROM_LOOKUP
// error). TO means the destination is taken.
package nc;

public final class g0_2 {
    public final b_2 a;
    public final y_2 b;

    public g0_2(b_2 tag, y_2 fromLookup) {
        this.a = tag;
        this.b = fromLookup;
    }

    @Override
    public String toString() {
        return a + (b == null ? "" : "(" + b + ")");
    }

    public enum b_2 {
        FROM_LOOKUP,
        TO,
        OTHER
    }
}
