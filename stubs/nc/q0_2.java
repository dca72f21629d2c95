// Stand-in for the Dropbox SDK's UploadSessionAppendArg (minified nc.q0_2; a = cursor, b = close).
package nc;

public final class q0_2 {
    public final u0_2 a;
    public final boolean b;

    public q0_2(u0_2 cursor, boolean close, String contentHash) {
        this.a = cursor;
        this.b = close;
    }

    public static final class a_2 extends hc.m_2<q0_2> {
        public static final a_2 b = new a_2();
    }
}
