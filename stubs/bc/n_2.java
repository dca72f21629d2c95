// Stand-in for the Dropbox SDK's DbxRequestConfig (minified bc.n_2; ctor(clientId, requestor)); one
// type with bc.RequestConfig.
package bc;

public final class n_2 extends RequestConfig {
    public n_2(String clientIdentifier, ec.b_2 requestor) {
        super(clientIdentifier, requestor);
    }
}
