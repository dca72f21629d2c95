// Stand-in for the Dropbox SDK's UploadSessionFinishError (minified nc.w0_2; a = tag,
// a() = the LOOKUP_FAILED error, c = why the PATH write failed).
package nc;

public final class w0_2 {
    public final b_2 a;
    public final String c;
    private final z0_2 lookup;

    public w0_2(b_2 tag, z0_2 lookup, String reason) {
        this.a = tag;
        this.lookup = lookup;
        this.c = reason;
    }

    public z0_2 a() {
        if (a != b_2.LOOKUP_FAILED) {
            throw new IllegalStateException("Invalid tag: required Tag.LOOKUP_FAILED, but was Tag." + a.name());
        }
        return lookup;
    }

    @Override
    public String toString() {
        return a + "(" + (lookup != null ? lookup : c) + ")";
    }

    public enum b_2 {
        LOOKUP_FAILED,
        PATH,
        OTHER
    }

    public static final class a_2 extends hc.m_2<w0_2> {
        public static final a_2 b = new a_2();
    }
}
