// Stand-in for the Dropbox SDK's UploadSessionAppendError (minified nc.r0_2; a = the session lookup
// error).
package nc;

public final class r0_2 {
    public final z0_2 a;

    public r0_2(z0_2 lookup) {
        this.a = lookup;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }

    public static final class a_2 extends hc.m_2<r0_2> {
        public static final a_2 b = new a_2();
    }
}
