// Stand-in for the Dropbox SDK's UploadSessionStartArg (minified nc.b1_2).
package nc;

public final class b1_2 {
    public static final class a_2 extends hc.m_2<b1_2> {
        public static final a_2 b = new a_2();
    }
}
