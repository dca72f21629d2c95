// Stand-in for the Dropbox Android SDK's AuthParameters (minified dc.a_2), handed to AuthActivity.o
// before the sign-in starts.
package dc;

import java.util.List;

public final class a_2 {
    public final String appKey;
    public final List<String> alreadyAuthedUids;
    public final bc.n_2 requestConfig;
    public final bc.k_2 host;
    public final String scope;

    public a_2(String appKey, List<String> alreadyAuthedUids, bc.n_2 requestConfig, bc.k_2 host, String scope) {
        this.appKey = appKey;
        this.alreadyAuthedUids = alreadyAuthedUids;
        this.requestConfig = requestConfig;
        this.host = host;
        this.scope = scope;
    }
}
