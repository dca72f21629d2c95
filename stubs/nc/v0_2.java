// Stand-in for the Dropbox SDK's UploadSessionFinishArg (minified nc.v0_2; a = cursor, b = commit).
package nc;

public final class v0_2 {
    public final u0_2 a;
    public final nc.a_2 b;

    public v0_2(u0_2 cursor, nc.a_2 commit, String contentHash) {
        this.a = cursor;
        this.b = commit;
    }

    public static final class a_2 extends hc.m_2<v0_2> {
        public static final a_2 b = new a_2();
    }
}
