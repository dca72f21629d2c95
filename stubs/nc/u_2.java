// Stand-in for the Dropbox SDK's ListFolderArg (minified nc.u_2) and its Builder (a_2): a = path,
// b = recursive, d = includeDeleted.
package nc;

public final class u_2 {
    public final String a;
    public final boolean b;
    public final boolean d;

    public u_2(String path, boolean recursive, boolean includeDeleted) {
        this.a = path;
        this.b = recursive;
        this.d = includeDeleted;
    }

    public static final class a_2 {
        public final String a;
        public boolean b;
        public boolean d;

        public a_2(String path) {
            this.a = path;
        }
    }
}
