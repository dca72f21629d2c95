// Stand-in for the Dropbox SDK's DownloadError (minified nc.l_2; a = tag, b = the PATH lookup error).
package nc;

public final class l_2 {
    public final b_2 a;
    public final y_2 b;

    public l_2(b_2 tag, y_2 path) {
        this.a = tag;
        this.b = path;
    }

    @Override
    public String toString() {
        return a + "(" + b + ")";
    }

    public enum b_2 {
        PATH,
        OTHER
    }
}
