// Stand-in for the Dropbox SDK's UploadSessionOffsetError (a = correctOffset).
package nc;

public final class a1_2 {
    public final long a;

    public a1_2(long correctOffset) {
        this.a = correctOffset;
    }
}
