// Stand-in for the Dropbox SDK's UploadSessionStartError (minified nc.c1_2; a = reason).
package nc;

public final class c1_2 {
    public final String a;

    public c1_2(String reason) {
        this.a = reason;
    }

    @Override
    public String toString() {
        return a;
    }

    public static final class a_2 extends hc.m_2<c1_2> {
        public static final a_2 b = new a_2();
    }
}
