// Stand-in for the Dropbox SDK's DbxClientV2 (minified jc.a_2; a = auth, b = files, c = users). It
// talks to the local Dropbox store jc.e_2, which picks the account from the credential.
package jc;

import com.dropbox.core.oauth.DbxCredential;

public final class a_2 {
    public final lc.a_2 a;
    public final nc.b_2 b;
    public final qc.b_2 c;

    public a_2(bc.RequestConfig config, DbxCredential credential) {
        e_2 client = new e_2(credential.getAccessToken());
        this.a = new lc.a_2(client);
        this.b = new nc.b_2(client);
        this.c = new qc.b_2(client);
    }
}
