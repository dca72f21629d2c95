// Stand-in for the Dropbox SDK's DbxUserAuthRequests (a = tokenRevoke), for the local Dropbox store.
package lc;

public final class a_2 {
    public final jc.e_2 client;

    public a_2(jc.e_2 client) {
        this.client = client;
    }

    public void a() throws bc.s_2, gc.d_2, bc.f_2 {
        try {
            client.g("api.dropboxapi.com", "2/auth/token/revoke", null, hc.n_2.b, hc.n_2.b, hc.n_2.b);
        } catch (bc.q_2 e) {
            throw new bc.f_2("Unexpected error response for \"token/revoke\":" + e.l);
        }
    }
}
