// Stand-in for the Dropbox SDK's UploadSessionLookupError (minified nc.z0_2; a = tag, b = the
// INCORRECT_OFFSET details).
package nc;

public final class z0_2 {
    public final b_2 a;
    public final a1_2 b;

    public z0_2(b_2 tag, a1_2 offset) {
        this.a = tag;
        this.b = offset;
    }

    @Override
    public String toString() {
        return a + (b == null ? "" : "(correct offset " + b.a + ")");
    }

    public enum b_2 {
        NOT_FOUND,
        INCORRECT_OFFSET,
        OTHER
    }
}
