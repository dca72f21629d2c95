package gmsservice;

import gmsclient.ApiDescriptor;

/**
 * A client bound to a Play services service, as call reporting sees it: the version of the client,
 * the details its connection brought (if any) and whether it is bound now.
 */
public abstract class ServiceClient implements ApiDescriptor.Binding {
    public final int clientVersion;
    public volatile ConnectionDetails connectionDetails;

    protected ServiceClient(int clientVersion) {
        this.clientVersion = clientVersion;
    }

    public abstract boolean isBound();
}
