// Stand-in for the Dropbox SDK's UploadSessionStartResult (minified nc.e1_2; a = sessionId).
package nc;

public final class e1_2 {
    public final String a;

    public e1_2(String sessionId) {
        this.a = sessionId;
    }

    public static final class a_2 extends hc.m_2<e1_2> {
        public static final a_2 b = new a_2();
    }
}
