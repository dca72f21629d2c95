// Stand-in for the Dropbox SDK's DbxUserUsersRequests (minified qc.b_2; a = the client, whose rpc
// routes the callers use directly).
package qc;

public final class b_2 {
    public final jc.e_2 a;

    public b_2(jc.e_2 client) {
        this.a = client;
    }
}
