// Stand-in for the Dropbox SDK's UploadSessionCursor (minified nc.u0_2; a = offset, b = sessionId).
package nc;

public final class u0_2 {
    public final long a;
    public final String b;

    public u0_2(long offset, String sessionId) {
        this.a = offset;
        this.b = sessionId;
    }
}
