// Stand-in for the Dropbox SDK's DbxUserFilesRequests (minified nc.b_2): a = the client,
// a(path) = deleteV2, b(path) = download, c(from, to) = moveV2; the work is done by the local
// Dropbox store jc.e_2.
package nc;

public final class b_2 {
    public final jc.e_2 a;

    public b_2(jc.e_2 client) {
        this.a = client;
    }

    public b0_2 a(String path) throws g_2 {
        try {
            return a.delete(path);
        } catch (bc.q_2 e) {
            throw new g_2((f_2) e.l);
        }
    }

    public bc.i_2<p_2> b(String path) throws m_2, bc.j {
        try {
            return a.download(path);
        } catch (bc.q_2 e) {
            throw new m_2((l_2) e.l);
        }
    }

    public b0_2 c(String fromPath, String toPath) throws h0_2 {
        try {
            return a.move(fromPath, toPath);
        } catch (bc.q_2 e) {
            throw new h0_2((g0_2) e.l);
        }
    }
}
