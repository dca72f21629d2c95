// Stand-in for the Dropbox SDK's SpaceUsage (minified qc.h_2; a = used bytes, b = allocation).
package qc;

public final class h_2 {
    public final long a;
    public final g_2 b;

    public h_2(long used, g_2 allocation) {
        this.a = used;
        this.b = allocation;
    }

    public static final class a_2 extends hc.m_2<h_2> {
        public static final a_2 b = new a_2();
    }
}
