// Stand-in for the Dropbox SDK's DbxUserListFolderBuilder (minified nc.c_2; a = start).
package nc;

public final class c_2 {
    private final b_2 files;
    private final u_2.a_2 builder;

    public c_2(b_2 files, u_2.a_2 builder) {
        this.files = files;
        this.builder = builder;
    }

    public x_2 a() throws w_2 {
        try {
            return files.a.listFolder(new u_2(builder.a, builder.b, builder.d));
        } catch (bc.q_2 e) {
            throw new w_2("Exception in 2/files/list_folder: " + e.l);
        }
    }
}
