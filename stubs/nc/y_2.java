// Stand-in for the Dropbox SDK's LookupError (minified nc.y_2; a = tag).
package nc;

public final class y_2 {
    public final b_2 a;

    public y_2(b_2 tag) {
        this.a = tag;
    }

    @Override
    public String toString() {
        return a.name();
    }

    public enum b_2 {
        MALFORMED_PATH,
        NOT_FOUND,
        NOT_FILE,
        NOT_FOLDER
    }
}
