// Stand-in for the Dropbox SDK's UploadError (minified nc.o0_2; a = tag, c = why the write failed).
package nc;

public final class o0_2 {
    public final b_2 a;
    public final String c;

    public o0_2(b_2 tag, String reason) {
        this.a = tag;
        this.c = reason;
    }

    @Override
    public String toString() {
        return a + "(" + c + ")";
    }

    public enum b_2 {
        PATH,
        OTHER
    }

    public static final class a_2 extends hc.m_2<o0_2> {
        public static final a_2 b = new a_2();
    }
}
