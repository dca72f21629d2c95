// Stand-in for the Dropbox SDK's SpaceAllocation (minified qc.g_2; a = tag, b = the INDIVIDUAL value).
package qc;

public final class g_2 {
    public final b_2 a;
    public final d_2 b;

    public g_2(b_2 tag, d_2 individual) {
        this.a = tag;
        this.b = individual;
    }

    public enum b_2 {
        INDIVIDUAL,
        TEAM,
        OTHER
    }
}
